/*
 * Click handler that saves #FFA2F793 under the preference key held in the activity's colorKey,
 * confirms with a message and finishes.
 */
package com.bridetia.noteplus;

final class ShezbjsColorMint implements ClickCallback {
    private ShezbjsActivity activity;

    ShezbjsColorMint(ShezbjsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppUtil.saveString(this.activity.colorKey, "#FFA2F793");
        this.activity.showMessage("已修改");
        this.activity.finish();
    }
}
