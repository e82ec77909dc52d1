/*
 * Writes each progress value into the loading text and switches the bar from indeterminate to that
 * value, so 42 shows 正在下载（42%） with the bar at 42.
 */
package com.bridetia.noteplus;

final class DownloadProgressListener implements ProgressListener {
  private ZitxztsActivity activity;
  
  DownloadProgressListener(ZitxztsActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onProgress(int progress) {
    activity.loadingText.setText("正在下载（" + progress + "%）");
    activity.progressBar.setIndeterminate(false);
    activity.progressBar.setProgress(progress);
  }
}
