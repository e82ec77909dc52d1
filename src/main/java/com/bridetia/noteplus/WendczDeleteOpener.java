/*
 * Click handler that closes the current page, then opens shancdhkPage and passes it the current
 * note path.
 */
package com.bridetia.noteplus;

final class WendczDeleteOpener implements ClickCallback {
    private WendczActivity activity;

    WendczDeleteOpener(WendczActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
        this.activity.openPageWithName(this.activity.shancdhkPage, this.activity.notePath);
    }
}
