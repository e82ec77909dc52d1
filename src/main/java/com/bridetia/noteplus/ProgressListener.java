/*
 * Callback that receives progress updates as an int percentage.
 */
package com.bridetia.noteplus;

public interface ProgressListener {
    void onProgress(int progressPercent);
}
