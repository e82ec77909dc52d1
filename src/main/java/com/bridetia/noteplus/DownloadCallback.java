/*
 * Receives a download's outcome: a text result, named byte data, and percentage progress.
 */
package com.bridetia.noteplus;

public interface DownloadCallback {
  void onResult(String result);
  void onData(String filename, byte[] data);

  void onProgress(int percentComplete);
}
