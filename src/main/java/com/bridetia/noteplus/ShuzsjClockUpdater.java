/*
 * Rewrites timeView with the current HH:mm time on each tick, for example 09:05; ShuzsjActivity
 * makes it tick every 1000 ms.
 */
package com.bridetia.noteplus;

final class ShuzsjClockUpdater implements TimerCallback {
    private ShuzsjActivity activity;

    ShuzsjClockUpdater(ShuzsjActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        this.activity.timeView.setText(AppUtil.formatNow("HH:mm"));
    }
}
