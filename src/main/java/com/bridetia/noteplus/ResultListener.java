package com.bridetia.noteplus;

/**
 * Receives the result string of a recognition request.
 */
public interface ResultListener {
    void onResult(String result);
}
