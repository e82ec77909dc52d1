/*
 * Click handler that saves #FF4D9547 under the preference key held in the activity's colorKey,
 * confirms with a message and finishes.
 */
package com.bridetia.noteplus;

final class ShezbjsColorGreen implements ClickCallback {
    private ShezbjsActivity activity;

    ShezbjsColorGreen(ShezbjsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppUtil.saveString(this.activity.colorKey, "#FF4D9547");
        this.activity.showMessage("已修改");
        this.activity.finish();
    }
}
