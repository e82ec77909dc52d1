package com.bridetia.noteplus;

/**
 * Closes this activity and passes the note path on to the gaojbjxx page.
 */
final class WendczOpenerB implements ClickCallback {
    private WendczActivity activity;

    WendczOpenerB(WendczActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
        this.activity.openPageWithName(this.activity.gaojbjxxPage, this.activity.noteName);
    }
}
