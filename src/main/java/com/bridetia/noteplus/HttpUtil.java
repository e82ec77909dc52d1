/*
 * Starts HTTP GET tasks and sets process-wide HTTPS defaults. get and getWithArg build an HttpTask
 * with the caller's callback, start it on AsyncTask's shared thread pool and return it; getWithArg
 * also hands the task a file name as its argument. initHttps swaps HttpsURLConnection's default
 * host-name verifier and socket factory for ones that delegate to the platform's own checks.
 */
package com.bridetia.noteplus;

import android.os.AsyncTask;

import java.security.SecureRandom;
import java.util.HashMap;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpUtil {

  public static HashMap pending = new HashMap();
    
  public static HttpTask get(String url, DownloadCallback callback) {
    HttpTask task = new HttpTask(url, "GET", callback);
    // THREAD_POOL_EXECUTOR lets several tasks run at once, whereas plain execute queues them on
    // one serial executor.
    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    return task;
  }

  public static HttpTask getWithArg(String url, String filename,
      DownloadCallback callback) {
    HttpTask task = new HttpTask(url, "GET", callback);
    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, filename);
    return task;
  }

  public static void initHttps() {
    try {
      // 主机名校验交给系统默认的校验器
      HostnameVerifier hostnameVerifier = new PlatformHostnameVerifier();
      // Order matters: constructing the verifier loads its class, which reads the current default;
      // setting the default first would make it delegate to itself.
      HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier);

      // 证书校验交给系统默认的信任管理器
      X509TrustManager[] trustManagers = { new PlatformTrustManager() };
      // 获得加密套件工厂类，并传入信任管理器
      SSLContext sslContext = SSLContext.getInstance("TLS");
      // Null key managers mean no client certificate is offered; only the server's chain is
      // checked.
      sslContext.init(null, trustManagers, new SecureRandom());
      // 通过 SSLContext 获得 加密套接字工厂
      SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
      // 最终设置HttpsURLConnection的默认SSLSocketFactory
      HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);
    } catch (Exception e) {
      // A failure is only printed; the host-name verifier may already be replaced while the socket
      // factory stays as it was.
      e.printStackTrace();
    }
  }

  
}
