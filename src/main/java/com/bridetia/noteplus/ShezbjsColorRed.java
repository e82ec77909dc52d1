/*
 * Click handler that saves #FFFA1616 under the preference key held in colorKey, confirms with a
 * message and finishes.
 */
package com.bridetia.noteplus;

final class ShezbjsColorRed implements ClickCallback {
    private ShezbjsActivity activity;

    ShezbjsColorRed(ShezbjsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppUtil.saveString(this.activity.colorKey, "#FFFA1616");
        this.activity.showMessage("已修改");
        this.activity.finish();
    }
}
