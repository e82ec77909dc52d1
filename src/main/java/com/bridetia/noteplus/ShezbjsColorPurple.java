/*
 * Click callback that saves #FFBB19F5 under whatever colorKey the page holds at tap time, shows
 * 已修改, then closes the page.
 */
package com.bridetia.noteplus;

final class ShezbjsColorPurple implements ClickCallback {
    private ShezbjsActivity activity;

    ShezbjsColorPurple(ShezbjsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppUtil.saveString(this.activity.colorKey, "#FFBB19F5");
        this.activity.showMessage("已修改");
        this.activity.finish();
    }
}
