package com.bridetia.noteplus;

/**
 * Single-method callback that receives one String through accept.
 */
public interface StringCallback {
    void accept(String s);
}
