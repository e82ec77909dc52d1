/*
 * Touch listener that feeds every event to the owner's gesture detector. It consumes the event
 * unless the owner is clickable, so clickable views still get their own click handling.
 */
package com.bridetia.noteplus;

import android.view.MotionEvent;
import android.view.View;

public final class TouchForwardListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        this.owner.gestureDetector.onTouchEvent(event);
        return !this.owner.clickable;
    }

    public TouchForwardListener(final ViewWrapper owner) {
        this.owner = owner;
    }

    private ViewWrapper owner;
}
