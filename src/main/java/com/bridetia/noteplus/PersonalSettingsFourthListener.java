/*
 * Click callback that opens the yinnmsPage held by its GexhszActivity, leaving that activity
 * unfinished.
 */
package com.bridetia.noteplus;

final class PersonalSettingsFourthListener implements ClickCallback {
    PersonalSettingsFourthListener(GexhszActivity activity) {
        this.activity = activity;
    }

    private GexhszActivity activity;

    @Override
    public void onClick() {
        activity.openPage(activity.yinnmsPage);
    }
}
