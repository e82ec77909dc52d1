package com.bridetia.noteplus;

/**
 * Single-method callback, onDone, with no arguments or result.
 */
public interface DoneCallback {
    void onDone();
}
