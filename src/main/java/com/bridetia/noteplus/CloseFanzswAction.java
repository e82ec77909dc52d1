/*
 * Click callback that closes the FanzswActivity passed to its constructor by finishing it.
 */
package com.bridetia.noteplus;

final class CloseFanzswAction implements ClickCallback {
    private FanzswActivity activity;

    CloseFanzswAction(FanzswActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
