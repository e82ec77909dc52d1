package com.bridetia.noteplus;

/**
 * Single-method callback, onReady, with no arguments or result.
 */
public interface ReadyCallback {
    void onReady();
}
