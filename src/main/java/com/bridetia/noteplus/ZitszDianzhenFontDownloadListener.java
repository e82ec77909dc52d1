/*
 * On click, if dianzhen.ttf is not yet in the app's cache folder, saves that file name under 字体名称
 * and opens zitxztsPage with a share address. If the file already exists, it does nothing.
 */
package com.bridetia.noteplus;

final class ZitszDianzhenFontDownloadListener implements ClickCallback {
  private ZitszActivity activity; 
  
  ZitszDianzhenFontDownloadListener(ZitszActivity activity) {
    this.activity = activity; 
  }
  
  @Override
  public final void onClick() {
    if (!AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/dianzhen.ttf")) {
      // The font name is stored before the page opens, so it is already saved whatever that page
      // does.
      AppUtil.saveString("字体名称", "dianzhen.ttf");
      activity.openPageWithName(activity.zitxztsPage, "https://share.example/iGtrZsmmffc");
    }
  }
}
