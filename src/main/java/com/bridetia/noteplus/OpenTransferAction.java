/*
 * Click callback that opens the chuanswjActivity page held by its CaidActivity, which it does not
 * finish.
 */
package com.bridetia.noteplus;

final class OpenTransferAction implements ClickCallback {
    OpenTransferAction(final CaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.openPage(this.activity.chuanswjActivity);
    }

    private CaidActivity activity;
}
