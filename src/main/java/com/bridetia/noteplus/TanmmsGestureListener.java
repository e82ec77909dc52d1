/*
 * Maps gesture codes to actions: 2 and 3 change the marquee text size in steps of 5 within 30 to
 * 70, 1 opens shezbjsActivity with 弹幕颜色, and 5 closes the page.
 */
package com.bridetia.noteplus;

final class TanmmsGestureListener implements GestureCallback {
    private TanmmsActivity activity;

    TanmmsGestureListener(TanmmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGesture(int gesture) {
        if (gesture == 2) {
            // The cap is checked before the step is added, so 68 becomes 73, and from 70 up only
            // the message shows.
            if (this.activity.textSize >= 70) {
                this.activity.showMessage("已放到最大");
            } else {
                activity.textSize = activity.textSize + 5;
            }
        } else if (gesture == 3) {
            if (this.activity.textSize <= 30) {
                this.activity.showMessage("已缩到最小");
            } else {
                activity.textSize = activity.textSize - 5;
            }
        } else if (gesture == 1) {
            this.activity.openPageWithName(this.activity.shezbjsActivity, "弹幕颜色");
        } else if (gesture == 5) {
            this.activity.finish();
        }
        // Runs for every code, including 5 and unknown ones, and reapplies the current size.
        this.activity.marqueeView.setTextSize(this.activity.textSize);
    }
}
