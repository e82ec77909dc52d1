/*
 * Forwards ListView long presses to the TextListView's itemLongClickListener, passing only the row
 * position.
 */
package com.bridetia.noteplus;

import android.view.View;
import android.widget.AdapterView;

final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
  private TextListView owner;
  
  ItemLongClickListener(TextListView owner) {
    this.owner = owner;
  }
  
  @Override
  public final boolean onItemLongClick(AdapterView parent, View v, int position,
      long id) {
    if (owner.itemLongClickListener != null) {
      owner.itemLongClickListener.onItemLongClick(position);
    }
    // Returning true marks the long press as consumed even without a callback, so the list's
    // context-menu handling does not run.
    return true;
  }
}
