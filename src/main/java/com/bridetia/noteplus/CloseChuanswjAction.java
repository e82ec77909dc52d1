/*
 * Click callback that closes the ChuanswjActivity passed to its constructor by finishing it.
 */
package com.bridetia.noteplus;

final class CloseChuanswjAction implements ClickCallback {
    private ChuanswjActivity activity;

    CloseChuanswjAction(ChuanswjActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
