/*
 * When done, clears keep-screen-on through ZitxztsActivity.instance and finishes the activity it
 * was given.
 */
package com.bridetia.noteplus;

final class ZitxztsDoneListener implements DoneListener {
  private ZitxztsActivity activity;
  
  ZitxztsDoneListener(ZitxztsActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onDone() {
    ZitxztsActivity.instance.setKeepScreenOn(false);
    activity.finish();
  }
}
