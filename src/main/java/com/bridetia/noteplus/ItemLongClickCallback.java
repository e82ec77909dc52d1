/*
 * Receives the position of a list row that was long-pressed.
 */
package com.bridetia.noteplus;

public interface ItemLongClickCallback {
  void onItemLongClick(int position);
}
