/*
 * Finishes the WangjmmdhkActivity it was built with whenever its bound view is clicked.
 */
package com.bridetia.noteplus;

final class WangjmmdhkBackListener implements ClickCallback {
    private WangjmmdhkActivity activity;

    WangjmmdhkBackListener(WangjmmdhkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
