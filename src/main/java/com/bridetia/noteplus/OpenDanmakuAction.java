/*
 * Click callback that opens its CaidActivity's sheztmActivity page without finishing the
 * CaidActivity.
 */
package com.bridetia.noteplus;

final class OpenDanmakuAction implements ClickCallback {
    private CaidActivity activity;

    OpenDanmakuAction(CaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.openPage(activity.sheztmActivity);
    }
}
