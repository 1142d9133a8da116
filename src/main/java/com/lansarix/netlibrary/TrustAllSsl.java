/*
 * Creates a socket factory from an SSL context initialised with the platform's default trust
 * managers, so certificate checks follow the system trust store whatever the method names say.
 * Each getUnsafeSocketFactory call builds a new context and new trust managers, and nothing is
 * cached.
 */
package com.lansarix.netlibrary;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 用于https证书校验的配置
 */
public class TrustAllSsl {
    /**
     * Create trust managers backed by the platform's default trust store
     */
    private static TrustManager[] createTrustAllManagers() {
        try {
            // Initialising with a null KeyStore makes the factory use the system's default CA
            // certificates.
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            return tmf.getTrustManagers();
        } catch (Exception e) {
            // A failure here reaches the caller of getUnsafeSocketFactory as an unchecked
            // exception.
            throw new RuntimeException(e);
        }
    }

    public static HostnameVerifier allowAllHostnameVerifier() {
        // Returns the same default HttpsURLConnection verifier that PinnedCertificateSsl returns.
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    /**
     * Returns a socket factory using the platform's default trust managers
     */
    public static SSLSocketFactory getUnsafeSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // A fresh SecureRandom and fresh trust managers are used on every call, so repeated
            // calls return independent factories.
            sslContext.init(null, createTrustAllManagers(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
