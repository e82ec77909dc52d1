/*
 * Click callback that only closes the WenbthActivity it was built with by calling finish.
 */
package com.bridetia.noteplus;

final class WenbthFinisher implements ClickCallback {
    private WenbthActivity activity;

    WenbthFinisher(WenbthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
