package com.bridetia.noteplus;

import android.view.MotionEvent;
import android.view.View;

/**
 * Feeds each touch to the owner's gesture detector and returns false, so the view still processes
 * the event and clicks keep working.
 */
final class TouchListener implements View.OnTouchListener {
    private ViewWrapper owner;

    TouchListener(final ViewWrapper viewWrapper) {
        this.owner = viewWrapper;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        this.owner.gestureDetector.onTouchEvent(event);
        return false;
    }
}
