/*
 * Click handler that saves #FF8E8E8E under the preference key held in the activity's colorKey,
 * confirms with a message and finishes.
 */
package com.bridetia.noteplus;

final class ShezbjsColorGray implements ClickCallback {
    private ShezbjsActivity activity;

    ShezbjsColorGray(ShezbjsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppUtil.saveString(this.activity.colorKey, "#FF8E8E8E");
        this.activity.showMessage("已修改");
        this.activity.finish();
    }
}
