/*
 * Forwards ListView item clicks to the TextListView's itemClickListener, passing only the row
 * position.
 */
package com.bridetia.noteplus;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener implements AdapterView.OnItemClickListener {
  private TextListView owner;
  
  ItemClickListener(TextListView owner) {
    this.owner = owner;
  }
  
  @Override
  public final void onItemClick(AdapterView parent, View v, int position,
      long id) {
    // The field is read on each click, so a callback set later takes effect, and with none set the
    // click is ignored.
    if (owner.itemClickListener != null) {
      owner.itemClickListener.onItemClick(position);
    }
  }
}
