/*
 * Click callback that opens the fanzswPage held by its GexhszActivity, leaving that activity
 * unfinished.
 */
package com.bridetia.noteplus;

final class PersonalSettingsSecondListener implements ClickCallback {
    PersonalSettingsSecondListener(GexhszActivity activity) {
        this.activity = activity;
    }

    private GexhszActivity activity;

    @Override
    public void onClick() {
        activity.openPage(activity.fanzswPage);
    }
}
