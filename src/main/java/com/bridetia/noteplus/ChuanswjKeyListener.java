package com.bridetia.noteplus;

final class ChuanswjKeyListener implements IntFilter {
    private ChuanswjActivity activity;

    ChuanswjKeyListener(ChuanswjActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean test(int keyCode) {
        // Only key code 265 opens shannActivity; always returns false.
        if (keyCode == 265) {
            activity.openPage(activity.shannActivity);
        }
        return false;
    }
}
