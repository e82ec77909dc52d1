/*
 * Click callback that saves the layout-chosen flag, confirms round-screen layout to the user and
 * closes FangyxzqActivity.
 */
package com.bridetia.noteplus;

final class RoundScreenAction implements ClickCallback {
    private FangyxzqActivity activity;

    RoundScreenAction(FangyxzqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppUtil.saveBoolean("设置布局", true);
        activity.showMessage("已设置为圆屏，如设置错误请重装APP");
        activity.finish();
    }
}
