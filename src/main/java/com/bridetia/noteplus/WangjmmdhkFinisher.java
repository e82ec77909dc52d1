/*
 * Click callback that only closes the WangjmmdhkActivity it was built with by calling finish.
 */
package com.bridetia.noteplus;

final class WangjmmdhkFinisher implements ClickCallback {
    private WangjmmdhkActivity activity;

    WangjmmdhkFinisher(WangjmmdhkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
