/*
 * Click callback that only closes the WeizmmActivity it was built with by calling finish.
 */
package com.bridetia.noteplus;

final class WeizmmFinisher implements ClickCallback {
    private WeizmmActivity activity;

    WeizmmFinisher(WeizmmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
