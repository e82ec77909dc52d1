package com.bridetia.noteplus;

/**
 * Click callback that closes the activity it was built with.
 */
final class WangjmmdhkFinisherAlt implements ClickCallback {
    private WangjmmdhkActivity activity;

    WangjmmdhkFinisherAlt(WangjmmdhkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
