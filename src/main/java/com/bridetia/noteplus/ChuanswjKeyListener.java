/*
 * Key filter for ChuanswjActivity that opens its shannActivity page when stem key 1 is pressed.
 */
package com.bridetia.noteplus;

import android.view.KeyEvent;

final class ChuanswjKeyListener implements IntFilter {
    private ChuanswjActivity activity;

    ChuanswjKeyListener(ChuanswjActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean test(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_STEM_1) {
            activity.openPage(activity.shannActivity);
        }
        // Returns false for every key, including after the page was opened.
        return false;
    }
}
