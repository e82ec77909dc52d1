/*
 * Click callback that opens the weizmmPage held by its GexhszActivity, leaving that activity
 * unfinished.
 */
package com.bridetia.noteplus;

final class PersonalSettingsFirstListener implements ClickCallback {
    PersonalSettingsFirstListener(GexhszActivity activity) {
        this.activity = activity;
    }

    private GexhszActivity activity;

    @Override
    public void onClick() {
        activity.openPage(activity.weizmmPage);
    }
}
