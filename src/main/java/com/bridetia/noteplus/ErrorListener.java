package com.bridetia.noteplus;

/**
 * Receives the message text of a failed download.
 */
public interface ErrorListener {
    void onError(String errorMessage);
}
