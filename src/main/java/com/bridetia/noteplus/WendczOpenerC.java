package com.bridetia.noteplus;

/**
 * Closes this activity and passes the note path on to the zhongmmwd page.
 */
final class WendczOpenerC implements ClickCallback {
    private WendczActivity activity;

    WendczOpenerC(WendczActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
        this.activity.openPageWithName(this.activity.zhongmmwdPage, this.activity.noteName);
    }
}
