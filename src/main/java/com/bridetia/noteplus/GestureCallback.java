package com.bridetia.noteplus;

/**
 * Receives the integer code GestureHandler produces for a tap, fling or scroll.
 */
public interface GestureCallback {
    void onGesture(int gesture);
}
