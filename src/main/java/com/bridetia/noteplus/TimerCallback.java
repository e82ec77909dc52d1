package com.bridetia.noteplus;

/**
 * Called by RepeatingTimer once per interval while it runs.
 */
public interface TimerCallback {
    void onTick();
}
