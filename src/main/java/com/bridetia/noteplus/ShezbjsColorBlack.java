/*
 * Click handler that stores #000000 under the preference key named by the activity's colorKey,
 * shows a confirmation and closes the page.
 */
package com.bridetia.noteplus;

final class ShezbjsColorBlack implements ClickCallback {
    private ShezbjsActivity activity;

    ShezbjsColorBlack(ShezbjsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppUtil.saveString(this.activity.colorKey, "#000000");
        this.activity.showMessage("已修改");
        this.activity.finish();
    }
}
