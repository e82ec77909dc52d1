/*
 * Shows a list of strings in a ListView using the platform's single-line row layout, through an
 * ArrayAdapter over an internal ArrayList. add and clear change that list and notify the adapter
 * at once. Clicks, long presses and scrolls go to ItemClickListener, ItemLongClickListener and
 * ListScrollListener. Those classes read the public callback fields and the package-private
 * scrolling flag kept here.
 */
package com.bridetia.noteplus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public final class TextListView extends ViewWrapper {
  boolean scrolling = false;
  
  public ItemClickCallback itemClickListener;
  public ItemLongClickCallback itemLongClickListener;
  
  private List items;
  private ArrayAdapter adapter;

  public TextListView(Context context) {
    super(context);
    
    ListView listView = getListView();
    
    items = new ArrayList();
    // The adapter works on the items list itself, so changes to items appear after
    // notifyDataSetChanged without a new adapter.
    adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1,
        items);
    listView.setAdapter(adapter);
    
    // set event handler
    listView.setOnItemClickListener(new ItemClickListener(this));
    listView.setOnItemLongClickListener(new ItemLongClickListener(this));
    listView.setOnScrollListener(new ListScrollListener(this, listView));
    // Blocking descendant focus stops focusable row content from taking focus, so taps reach the
    // item click listener.
    listView.setDescendantFocusability(
       ViewGroup.FOCUS_BLOCK_DESCENDANTS);
  }
  
  @SuppressWarnings("unchecked")
  public final String getItem(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to size - 1.
    return (String) items.get(index);
  }
  
  public final void clear() {
    items.clear();
    adapter.notifyDataSetChanged();
  }
  
  /**
   * Redraws the rows from the current items; add and clear already notify the adapter themselves.
   */
  public final void notifyDataSetChanged() {
    adapter.notifyDataSetChanged();
  }
  
  @SuppressWarnings("unchecked")
  public final void add(String str) {
    items.add(str);
    adapter.notifyDataSetChanged();
  }

  @Override
  public final View createView() {
    return new ListView(context);
  }
    
  public final ListView getListView() {
    return (ListView) super.getView();
  }

}
