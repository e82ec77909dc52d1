/*
 * Click callback that saves the square flag and the layout-chosen flag, shows a confirmation and
 * closes FangyxzqActivity.
 */
package com.bridetia.noteplus;

final class SquareScreenAction implements ClickCallback {
    private FangyxzqActivity activity;

    SquareScreenAction(FangyxzqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // RoundScreenAction never writes this flag, so it separates square from round.
        AppUtil.saveBoolean("方形", true);
        AppUtil.saveBoolean("设置布局", true);
        activity.showMessage("已设置为方屏，如设置错误请重装APP");
        activity.finish();
    }
}
