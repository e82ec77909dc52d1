/*
 * Turns gestures on a wrapped view into integer codes for the owner's gestureCallback: 0 for a
 * confirmed single tap, 1 for a double tap, 2 to 5 for flings and 6 to 9 for scrolls. Each handler
 * returns true, consuming the event, whether or not a callback is set.
 */
package com.bridetia.noteplus;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    private ViewWrapper owner;

    GestureHandler(final ViewWrapper viewWrapper) {
        this.owner = viewWrapper;
    }

    @Override
    public final boolean onDoubleTap(final MotionEvent event) {
        if (this.owner.gestureCallback != null) {
            this.owner.gestureCallback.onGesture(1);
        }
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(final MotionEvent event) {
        if (this.owner.gestureCallback != null) {
            this.owner.gestureCallback.onGesture(0);
        }
        return true;
    }

    @Override
    public final boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
        // Distances are start minus end in raw screen pixels, so a positive X means the finger
        // moved left and a positive Y means it moved up. The larger axis wins and ties count as
        // vertical. Example: start (300,500) and end (100,480) give 200 and 20, which is
        // horizontal and positive, so direction 4.
        final int distanceX = (int)(e1.getRawX() - e2.getRawX());
        final int distanceY = (int)(e1.getRawY() - e2.getRawY());
        int direction;
        if (Math.abs(distanceX) > Math.abs(distanceY)) {
            if (distanceX > 0) {
                direction = 4;
            } else {
                direction = 5;
            }
        } else if (distanceY > 0) {
            direction = 2;
        } else {
            direction = 3;
        }
        if (this.owner.gestureCallback != null) {
            this.owner.gestureCallback.onGesture(direction);
        }
        return true;
    }

    @Override
    public final boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
        int direction;
        // The detector's scroll distances are the previous position minus the current one, so the
        // signs read as in onFling. These events repeat during a drag, so the callback receives a
        // stream of codes. Example: distanceX -12 and distanceY 3 pick the horizontal axis and
        // give 9.
        if (Math.abs(distanceX) > Math.abs(distanceY)) {
            if (distanceX > 0.0) {
                direction = 8;
            } else {
                direction = 9;
            }
        } else if (distanceY > 0.0) {
            direction = 6;
        } else {
            direction = 7;
        }
        if (this.owner.gestureCallback != null) {
            this.owner.gestureCallback.onGesture(direction);
        }
        return true;
    }
}
