/*
 * Click handler that saves #FF9DCCCC under the preference key held in the activity's colorKey,
 * confirms with a message and finishes.
 */
package com.bridetia.noteplus;

final class ShezbjsColorSage implements ClickCallback {
    private ShezbjsActivity activity;

    ShezbjsColorSage(ShezbjsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppUtil.saveString(this.activity.colorKey, "#FF9DCCCC");
        this.activity.showMessage("已修改");
        this.activity.finish();
    }
}
