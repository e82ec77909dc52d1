/*
 * Handles a failed download. It shows a close icon, passes the cached file named by
 * AppUtil.getString("字体名称") to AppUtil.deletePath and clears keep-screen-on through
 * ZitxztsActivity.instance. It then hides the progress bar and shows the error, so "timeout"
 * appears as 内容未下载（timeout）.
 */
package com.bridetia.noteplus;

final class DownloadFailListener implements ErrorListener {
  private ZitxztsActivity activity;
  
  DownloadFailListener(ZitxztsActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onError(String errmsg) {
    activity.progressIcon.loadImage("close_circle_512x512.png");
    AppUtil.deletePath("/sdcard/Android/data/com.bridetia.noteplus/cache/" + AppUtil.getString("字体名称"));
    ZitxztsActivity.instance.setKeepScreenOn(false);
    activity.progressBar.setVisible(false);
    activity.loadingText.setText("内容未下载（" + errmsg + "）");
  }
}
