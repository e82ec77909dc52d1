/*
 * Click handler that saves #FFFCEAA2 under the preference key held in the activity's colorKey,
 * confirms with a message and finishes.
 */
package com.bridetia.noteplus;

final class ShezbjsColorCream implements ClickCallback {
    private ShezbjsActivity activity;

    ShezbjsColorCream(ShezbjsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppUtil.saveString(this.activity.colorKey, "#FFFCEAA2");
        this.activity.showMessage("已修改");
        this.activity.finish();
    }
}
