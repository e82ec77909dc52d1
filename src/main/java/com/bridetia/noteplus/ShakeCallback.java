/*
 * Called when a shake is detected.
 */
package com.bridetia.noteplus;

public interface ShakeCallback {
  void onShake();
}
