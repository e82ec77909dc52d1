/*
 * Click callback that finishes its CaidActivity, then opens the sousPdfActivity page that the
 * activity holds.
 */
package com.bridetia.noteplus;

final class OpenPdfListAction implements ClickCallback {
  private CaidActivity activity; 

  OpenPdfListAction(CaidActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick() {
    activity.finish();
    activity.openPage(activity.sousPdfActivity);
  }
}
