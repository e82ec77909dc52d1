package com.bridetia.noteplus;

/**
 * Called once a speech download has completed.
 */
public interface DoneListener {
    void onDone();
}
