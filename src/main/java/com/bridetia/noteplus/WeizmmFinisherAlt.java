package com.bridetia.noteplus;

/**
 * Click callback that closes the activity it was built with.
 */
final class WeizmmFinisherAlt implements ClickCallback {
    private WeizmmActivity activity;

    WeizmmFinisherAlt(WeizmmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
