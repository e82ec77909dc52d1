/*
 * Click callback that opens the yuedqszPage held by its GexhszActivity, leaving that activity
 * unfinished.
 */
package com.bridetia.noteplus;

final class PersonalSettingsThirdListener implements ClickCallback {
    PersonalSettingsThirdListener(GexhszActivity activity) {
        this.activity = activity;
    }

    private GexhszActivity activity;

    @Override
    public void onClick() {
        activity.openPage(activity.yuedqszPage);
    }
}
