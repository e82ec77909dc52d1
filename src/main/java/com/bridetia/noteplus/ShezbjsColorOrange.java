/*
 * Click handler that saves #FFFFA000 under the preference key held in the activity's colorKey,
 * confirms with a message and finishes.
 */
package com.bridetia.noteplus;

final class ShezbjsColorOrange implements ClickCallback {
    private ShezbjsActivity activity;

    ShezbjsColorOrange(ShezbjsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppUtil.saveString(this.activity.colorKey, "#FFFFA000");
        this.activity.showMessage("已修改");
        this.activity.finish();
    }
}
