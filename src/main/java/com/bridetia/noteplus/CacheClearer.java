/*
 * Click callback that passes the app's external cache folder to AppUtil.deletePath, then asks the
 * ZitszActivity to refresh its font icons, in that order.
 */
package com.bridetia.noteplus;

final class CacheClearer implements ClickCallback {
  private ZitszActivity activity; 
  
  CacheClearer(ZitszActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick() {
    AppUtil.deletePath("/sdcard/Android/data/com.bridetia.noteplus/cache/");
    activity.updateFontIcons();
  }

}
