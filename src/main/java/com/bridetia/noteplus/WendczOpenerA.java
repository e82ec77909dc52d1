package com.bridetia.noteplus;

/**
 * Closes this activity and passes the note path on to the shancdhk delete page.
 */
final class WendczOpenerA implements ClickCallback {
    private WendczActivity activity;

    WendczOpenerA(WendczActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
        this.activity.openPageWithName(this.activity.shancdhkPage, this.activity.noteName);
    }
}
