/*
 * Finishes the actions page, then opens gaojbjxxPage with its notePath.
 */
package com.bridetia.noteplus;

final class WendczAdvancedEditOpener implements ClickCallback {
    private WendczActivity activity;

    WendczAdvancedEditOpener(WendczActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // finish() only schedules the close, so the page can still open the next one.
        this.activity.finish();
        this.activity.openPageWithName(this.activity.gaojbjxxPage, this.activity.notePath);
    }
}
