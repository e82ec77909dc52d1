package com.bridetia.noteplus;

/**
 * Timer tick that refreshes the clock label in HH:mm format.
 */
final class ShuzsjTimeInserter implements TimerCallback {
    private ShuzsjActivity activity;

    ShuzsjTimeInserter(ShuzsjActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        this.activity.timeView.setText2(AppUtil.formatNow("HH:mm"));
    }
}
