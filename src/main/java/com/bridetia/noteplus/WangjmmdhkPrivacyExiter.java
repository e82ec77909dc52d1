/*
 * Click handler that deletes the whole privacy folder and its notes, closes this page and opens
 * the page held in shezmmActivity.
 */
package com.bridetia.noteplus;

final class WangjmmdhkPrivacyExiter implements ClickCallback {
    private WangjmmdhkActivity activity;

    WangjmmdhkPrivacyExiter(WangjmmdhkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppUtil.deletePath("/sdcard/WristNotes/noteplus/privacy");
        this.activity.finish();
        this.activity.openPage(this.activity.shezmmActivity);
    }
}
