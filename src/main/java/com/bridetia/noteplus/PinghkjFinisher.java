/*
 * Click callback that only closes the PinghkjActivity it was built with by calling finish.
 */
package com.bridetia.noteplus;

final class PinghkjFinisher implements ClickCallback {
    private PinghkjActivity activity;

    PinghkjFinisher(PinghkjActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
