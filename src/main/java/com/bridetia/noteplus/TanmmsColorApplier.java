/*
 * Sets the marquee colour from the saved 弹幕颜色 value, using #FFF9CA43 when there is none, and keeps
 * the screen on through the static instance.
 */
package com.bridetia.noteplus;

final class TanmmsColorApplier implements DoneCallback {
    private TanmmsActivity activity;

    TanmmsColorApplier(TanmmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDone() {
        this.activity.marqueeView.setTextColor(AppUtil.getStringOr("弹幕颜色", "#FFF9CA43"));
        TanmmsActivity.instance.setKeepScreenOn(true);
    }
}
