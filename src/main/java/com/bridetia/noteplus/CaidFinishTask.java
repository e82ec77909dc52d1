package com.bridetia.noteplus;

/**
 * Closes this screen and opens the xinjwdActivity screen in its place.
 */
final class CaidFinishTask implements ClickCallback {
  private CaidActivity activity; 
  
  CaidFinishTask(CaidActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick() {
    activity.finish();
    activity.openPage(activity.xinjwdActivity);
  }

}
