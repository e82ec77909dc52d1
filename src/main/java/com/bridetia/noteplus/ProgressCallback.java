package com.bridetia.noteplus;

/**
 * Receives the seek bar's current progress on each change.
 */
public interface ProgressCallback {
    void onProgress(int percent);
}
