/*
 * Click handler that closes the current page, then opens zhongmmwdPage and passes it the note path
 * this page holds.
 */
package com.bridetia.noteplus;

final class WendczRenameOpener implements ClickCallback {
    private WendczActivity activity;

    WendczRenameOpener(WendczActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
        this.activity.openPageWithName(this.activity.zhongmmwdPage, this.activity.notePath);
    }
}
