/*
 * X509 trust manager that forwards accepted issuers and both client and server chain checks to the
 * first X509TrustManager from the platform's default TrustManagerFactory. The constructor does the
 * lookup once and stores it in platform. Each check then throws CertificateException exactly when
 * that platform manager rejects the chain.
 */
package com.bridetia.noteplus;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class PlatformTrustManager implements X509TrustManager {

  private final X509TrustManager platform;

  // 使用系统默认的信任证书
  PlatformTrustManager() throws GeneralSecurityException {
    TrustManagerFactory factory = TrustManagerFactory.getInstance(
        TrustManagerFactory.getDefaultAlgorithm());
    // A null KeyStore makes the factory use the system's installed CA certificates.
    factory.init((KeyStore) null);
    X509TrustManager found = null;
    // A factory may return managers of several kinds; only the first X509 one is kept.
    for (TrustManager manager : factory.getTrustManagers()) {
      if (manager instanceof X509TrustManager) {
        found = (X509TrustManager) manager;
        break;
      }
    }
    if (found == null) {
      // Failing here stops construction instead of leaving platform null; initHttps catches it and
      // keeps its previous socket factory.
      throw new GeneralSecurityException("No X509TrustManager");
    }
    platform = found;
  }

  @Override
  public final X509Certificate[] getAcceptedIssuers() {
    return platform.getAcceptedIssuers();
  }

  @Override
  public final void checkClientTrusted(X509Certificate[] certs,
      String authType) throws CertificateException {
    platform.checkClientTrusted(certs, authType);
  }

  @Override
  public final void checkServerTrusted(X509Certificate[] certs,
      String authType) throws CertificateException {
    platform.checkServerTrusted(certs, authType);
  }

  
}
