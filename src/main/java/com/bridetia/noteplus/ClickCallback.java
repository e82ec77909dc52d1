package com.bridetia.noteplus;

/**
 * Callback the click listeners run on their owning ViewWrapper.
 */
public interface ClickCallback {
    void onClick();
}
