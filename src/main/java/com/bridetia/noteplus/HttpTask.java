/*
 * Runs one HTTP request on an AsyncTask. doInBackground does the network and file work and records
 * any failure in the error field. onProgressUpdate forwards percentages, and onPostExecute chooses
 * between the error and the data path. The filename and error fields carry state from the
 * background step to the later callbacks.
 */
package com.bridetia.noteplus;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Does one request off the main thread. The body goes to the file named by the task argument, or
 * into memory without one; the callback gets the progress, then the data or the error message.
 */
public final class HttpTask extends AsyncTask<String, Integer, byte[]> {
  private String url;
  private String method;
  private DownloadCallback callback;
  private String filename;
  private String error;

  public HttpTask(String url, String method, DownloadCallback callback) {
    this.url = url;
    this.method = method;
    this.callback = callback;
  }

  @Override
  protected byte[] doInBackground(String... args) {
    // A missing task argument leaves filename null, which sends the body into memory.
    filename = args.length > 0 ? args[0] : null;
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      connection.setRequestMethod(method);
      int code = connection.getResponseCode();
      // Status codes of 400 and above become an IOException, so they reach the callback through
      // the same error path as network failures.
      if (code >= 400) {
        throw new IOException("HTTP " + code);
      }
      // getContentLengthLong returns -1 when the length is unknown, and then no progress is
      // published.
      long total = connection.getContentLengthLong();
      ByteArrayOutputStream memory = new ByteArrayOutputStream();
      try (InputStream in = connection.getInputStream();
          OutputStream out = filename != null ? new FileOutputStream(filename) : memory) {
        byte[] buffer = new byte[8192];
        long done = 0;
        int length;
        while ((length = in.read(buffer)) != -1) {
          out.write(buffer, 0, length);
          done += length;
          if (total > 0) {
            // done is a long, so done * 100 cannot overflow; with total 20000, the first full
            // 8192-byte read gives 819200 / 20000 = 40.
            publishProgress((int) (done * 100 / total));
          }
        }
      }
      // When a filename is given the body went to the file, so this returns an empty array.
      return memory.toByteArray();
    } catch (Exception e) {
      // Any exception, including a failure to open the output file, ends up here as its toString
      // text.
      error = e.toString();
      return null;
    }
  }

  @Override
  protected void onProgressUpdate(Integer... progress) {
    callback.onProgress(progress[0]);
  }

  @Override
  protected void onPostExecute(byte[] data) {
    if (error != null) {
      callback.onResult(error);
    } else {
      // The first argument is the file written or, without one, the requested url.
      callback.onData(filename != null ? filename : url, data);
    }
  }
}
