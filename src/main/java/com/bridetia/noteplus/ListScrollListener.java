/*
 * Tracks whether the TextListView is being scrolled and, while it is, works out from each onScroll
 * call whether the top was reached, the bottom was reached, or the last row is visible.
 * onScrollStateChanged sets the owner's scrolling flag, and onScroll reads it first.
 */
package com.bridetia.noteplus;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

final class ListScrollListener implements AbsListView.OnScrollListener {
  private TextListView owner;
  private ListView listView;
  
  ListScrollListener(TextListView owner, ListView listView) {
    this.owner = owner;
    this.listView = listView;
  }
  
  // 当滚动状态改变时调用
  @Override
  public final void onScrollStateChanged(AbsListView view, int scrollState) {
    // Every state other than idle, touch scrolling or a fling, counts as scrolling.
    switch (scrollState) {
      case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
          owner.scrolling = false;
          break;
      default:
          owner.scrolling = true;
          break;
    }
  }

  // 当滚动时调用
  @Override
  public final void onScroll(AbsListView view, int firstVisibleItem,
      int visibleItemCount, int totalItemCount) {
    // ListView also calls onScroll on layout and adapter changes; the flag filters out calls made
    // while the list is idle.
    if (!owner.scrolling) {
      return;
    }
    // Example: first visible 10, 10 visible, 20 total gives 10 + 10 == 20, true; with 21 items it
    // is false.
    boolean loadMore = /* 滚动到最后一行 */firstVisibleItem + visibleItemCount == totalItemCount;

    if (firstVisibleItem == 0) {
      // Position 0 being first isn't enough; the first child's top must be exactly 0 for the list
      // to sit at its very top.
      View firstVisibleItemView = listView.getChildAt(0);
      if (firstVisibleItemView != null && firstVisibleItemView.getTop() == 0) {
        /* 如果拉到顶端 */
      }
    } else if (loadMore) {
      // childCount - 1 is the last child on screen; its bottom equal to the list height means the
      // last row is fully shown.
      View lastVisibleItemView = listView.getChildAt(listView
          .getChildCount() - 1);
      if (lastVisibleItemView != null
          && lastVisibleItemView.getBottom() == listView.getHeight()) {
        /* 如果拉到最低端 */
      }
    }

    if (firstVisibleItem < listView.getLastVisiblePosition()) {
      /* 如果向上拉 */
    } else if (firstVisibleItem >= listView
        .getLastVisiblePosition()) {
      /* 如果向下拉 */
    }

    if (loadMore) {
      /* 如果滚动到最后一行 */
    }

  }
}
