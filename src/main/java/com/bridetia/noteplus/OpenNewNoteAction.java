/*
 * Click callback that finishes its CaidActivity first, then opens the xinjwdActivity page held by
 * that same activity.
 */
package com.bridetia.noteplus;

final class OpenNewNoteAction implements ClickCallback {
  private CaidActivity activity; 
  
  OpenNewNoteAction(CaidActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick() {
    activity.finish();
    activity.openPage(activity.xinjwdActivity);
  }

}
