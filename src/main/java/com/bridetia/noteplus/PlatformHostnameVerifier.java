/*
 * Host-name verifier that hands every check to the default captured when this class is first
 * initialised. It must therefore load before HttpsURLConnection's default is replaced, as
 * HttpUtil.initHttps ensures by constructing it first.
 */
package com.bridetia.noteplus;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class PlatformHostnameVerifier implements HostnameVerifier {

  // 在替换默认校验器之前取得系统原有的校验器
  private static final HostnameVerifier PLATFORM =
      HttpsURLConnection.getDefaultHostnameVerifier();

  @Override
  public final boolean verify(String hostname, SSLSession session) {
    return PLATFORM.verify(hostname, session);
  }
  
}
