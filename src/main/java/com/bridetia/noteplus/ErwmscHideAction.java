/*
 * Hides the QR page on screen when it pauses, through ErwmscActivity.currentActivity.
 */
package com.bridetia.noteplus;

final class ErwmscHideAction implements ReadyCallback {
    @Override
    public final void onReady() {
        ErwmscActivity.currentActivity.setVisible(false);
    }
}
