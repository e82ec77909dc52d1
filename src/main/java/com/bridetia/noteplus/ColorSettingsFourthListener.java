package com.bridetia.noteplus;

/**
 * Opens the yinnms page from the personal settings menu.
 */
final class ColorSettingsFourthListener implements ClickCallback {
    ColorSettingsFourthListener(GexhszActivity activity) {
        this.activity = activity;
    }

    private GexhszActivity activity;

    @Override
    public void onClick() {
        activity.openPage(activity.yinnmsPage);
    }
}
