/*
 * Click handler that saves #FFFFFF under the preference key held in the activity's colorKey,
 * confirms with a message and finishes.
 */
package com.bridetia.noteplus;

final class ShezbjsColorWhite implements ClickCallback {
    private ShezbjsActivity activity;

    ShezbjsColorWhite(ShezbjsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppUtil.saveString(this.activity.colorKey, "#FFFFFF");
        this.activity.showMessage("已修改");
        this.activity.finish();
    }
}
