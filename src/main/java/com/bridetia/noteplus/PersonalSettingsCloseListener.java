/*
 * Click callback that finishes the GexhszActivity it was given, with nothing opened in its place.
 */
package com.bridetia.noteplus;

final class PersonalSettingsCloseListener implements ClickCallback {
    PersonalSettingsCloseListener(GexhszActivity activity) {
        this.activity = activity;
    }

    private GexhszActivity activity;

    @Override
    public void onClick() {
        activity.finish();
    }
}
