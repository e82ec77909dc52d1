package com.bridetia.noteplus;

/**
 * Receives the reply text of a request.
 */
public interface ResultListener {
    void onResult(String result);
}
