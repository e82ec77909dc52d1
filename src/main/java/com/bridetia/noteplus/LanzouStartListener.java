/*
 * When given a url, sets the download screen to an indeterminate "连接中" state, deletes and
 * recreates the cache folder, and starts a GET to a remote service with the url appended as a
 * query parameter. The task gets the cache path ending in AppUtil.getString("字体名称") as its file
 * name. Its events go to activity.fontDownload through a DownloadEventRouter.
 */
package com.bridetia.noteplus;

final class LanzouStartListener implements StringCallback {
  private ZitxztsActivity activity;
  
  LanzouStartListener(ZitxztsActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void accept(String url) {
    activity.loadingText.setText("连接中");
    activity.progressBar.setIndeterminate(true);
    // Delete then create leaves the folder present and emptied before the new download targets it.
    AppUtil.deletePath("/sdcard/Android/data/com.bridetia.noteplus/cache/");
    AppUtil.createFolder("/sdcard/Android/data/com.bridetia.noteplus/cache/");
    HttpUtil.getWithArg(
        "https://api.pingping6.com/tools/lanzou/?down&url=" + url,
        "/sdcard/Android/data/com.bridetia.noteplus/cache/" + AppUtil.getString("字体名称"),
        new DownloadEventRouter(activity.fontDownload));
  }
}
