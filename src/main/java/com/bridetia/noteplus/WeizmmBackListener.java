/*
 * Closes the given WeizmmActivity when the view it is bound to is clicked.
 */
package com.bridetia.noteplus;

final class WeizmmBackListener implements ClickCallback {
    private WeizmmActivity activity;

    WeizmmBackListener(WeizmmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
