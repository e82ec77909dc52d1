/*
 * Receives the position of a list row that was clicked.
 */
package com.bridetia.noteplus;

public interface ItemClickCallback {
  void onItemClick(int position);
}
