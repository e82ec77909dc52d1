package com.bridetia.noteplus;

/**
 * Called once a download has completed.
 */
public interface DoneListener {
    void onDone();
}
