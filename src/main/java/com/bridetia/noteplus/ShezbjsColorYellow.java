/*
 * Click handler that saves #FFF9CA43 under the preference key held in the activity's colorKey,
 * confirms with a message and finishes.
 */
package com.bridetia.noteplus;

final class ShezbjsColorYellow implements ClickCallback {
    private ShezbjsActivity activity;

    ShezbjsColorYellow(ShezbjsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppUtil.saveString(this.activity.colorKey, "#FFF9CA43");
        this.activity.showMessage("已修改");
        this.activity.finish();
    }
}
