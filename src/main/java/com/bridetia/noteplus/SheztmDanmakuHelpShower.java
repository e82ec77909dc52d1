/*
 * Click handler that opens a one-button dialog listing the swipe and double-tap controls for
 * danmaku mode. It changes no settings.
 */
package com.bridetia.noteplus;

final class SheztmDanmakuHelpShower implements ClickCallback {
    private SheztmActivity activity;

    SheztmDanmakuHelpShower(SheztmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // A new dialog is built on each click, and its title is set through the wrapper's builder
        // directly.
        DialogWrapper dialogWrapper = new DialogWrapper(this.activity);
        dialogWrapper.builder.setTitle("开启弹幕后");
        dialogWrapper.setMessage("上滑：增大字号\n下滑：减小字号\n双击：更换颜色\n右滑：结束滚动");
        dialogWrapper.setPositiveButton("确定");
        dialogWrapper.show();
    }
}
