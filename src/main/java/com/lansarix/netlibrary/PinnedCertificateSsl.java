/*
 * Builds one TLS socket factory whose trust manager accepts a server only under two conditions.
 * The platform's default trust managers must accept its chain, and the leaf certificate's DER
 * public key, Base64-encoded, must equal a fixed key string. getSocketFactory and getTrustManager
 * each build their object on the first call and cache it in a static field under the class lock.
 * The factory is built around the cached trust manager, so a client given both shares one pinning
 * check.
 */
package com.lansarix.netlibrary;

import android.util.Base64;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class PinnedCertificateSsl {
    /**
     * Null until the first getSocketFactory call; because it is public, an outside assignment
     * changes what later calls return.
     */
    public static SSLSocketFactory cachedSocketFactory = null;
    public static X509TrustManager cachedTrustManager = null;

    public static HostnameVerifier allowAllHostnameVerifier() {
        // Returns the HttpsURLConnection default verifier, so host names go through the platform's
        // normal verification.
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    public static synchronized SSLSocketFactory getSocketFactory() {
        // The null check runs under the class lock, so concurrent first calls build only one
        // factory.
        if (null == cachedSocketFactory) {
            cachedSocketFactory = createSocketFactory();
        }
        return cachedSocketFactory;
    }

    private static SSLSocketFactory createSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers leave the choice of key managers to the platform; trust comes only
            // from the single instance returned by getTrustManager.
            sslContext.init(null, createTrustManagers(),
                    new java.security.SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Any setup failure becomes an unchecked exception, and the cache stays null, so the
            // next getSocketFactory call tries again.
            throw new RuntimeException(e);
        }
    }

    private static TrustManager[] createTrustManagers() {
        return new TrustManager[]{getTrustManager()};
    }

    public static synchronized X509TrustManager getTrustManager() {
        if (null == cachedTrustManager) {
            cachedTrustManager = createPinningTrustManager();
        }
        return cachedTrustManager;
    }

    private static X509TrustManager createPinningTrustManager() {
        return new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain,
                                           String authType) {
            }

            //服务器证书公钥（DER 编码后的 Base64）
            public static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAqdkDIqINeELKh65sXoZwNv+ygIZ0yBA0sk4hYPt3zPsAKbagwLy1YeIM2f7RXPZIpgIUbCamcauyEEV+dtgMygzruoq5NP4DpF3upJnhxBfaDeuoFp1qMlhAH5+46uZ7WsmertyBKdpoK9BL++S0EdGDf5cD3ruqV8HT7p0f9GVEQHGdcDbyAcHMWh384K3/FvxM2vp2G3lF7wnEP2gRuGYnhOiKghESm/kPX2b9h+3wwcqRC07sYUXaMoO+s9ooU9SGTLFFU6/kO+qYjMz9eAHKt95j+RI7yoQ0CfkMTQRUPFvd2cRQjGEIfNROjpIioLk2HgK0p8vXy8MGL7OTLQIDAQAB";

            @Override
            public void checkServerTrusted(X509Certificate[] chain,
                                           String authType) throws CertificateException {
                // A null or empty chain is rejected before any certificate is read, since chain[0]
                // is used below.
                if (chain == null) {
                    throw new IllegalArgumentException("checkServerTrusted:x509Certificate array isnull");
                }
                if (!(chain.length > 0)) {
                    throw new IllegalArgumentException("checkServerTrusted: X509Certificate is empty");
                }
                // Only a missing auth type fails this check; the key itself is checked by the pin below.
                if (authType == null || authType.isEmpty()) {
                    throw new CertificateException("checkServerTrusted: AuthType is missing");
                }
                // Perform customary SSL/TLS checks
                //使用TrustManagerFactory.getInstance获取TrustManagerFactory的一个实例
                try {
                    // Every default trust manager must accept the chain. Any exception, including
                    // a rejection, is wrapped in a CertificateException, so the pin below is
                    // compared only for chains the system already trusts.
                    TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
                    //使用系统默认的KeyStore初始化TrustManagerFactory
                    tmf.init((KeyStore) null);
                    //TrustManagerFactory.getTrustManagers返回TrustManager数组
                    for (TrustManager trustManager : tmf.getTrustManagers()) {
                        //验证证书是否可靠，如果不可靠抛出异常。
                        ((X509TrustManager) trustManager).checkServerTrusted(chain, authType);
                    }
                } catch (Exception e) {
                    throw new CertificateException(e);
                }

                // 将证书公钥的DER编码转为Base64，与固定的公钥比较
                RSAPublicKey rsaPublicKey = (RSAPublicKey) chain[0].getPublicKey();
                // NO_WRAP produces one unbroken line like PUBLIC_KEY; an encoding with line breaks
                // would never compare equal.
                String encoded = Base64.encodeToString(rsaPublicKey.getEncoded(), Base64.NO_WRAP);
                // Pin it!
                final boolean expected =
                        PUBLIC_KEY.equalsIgnoreCase(encoded);
                // The mismatch message carries both key strings, so a failed handshake shows which
                // key the server sent.
                if (!expected) {
                    throw new CertificateException(
                            "checkServerTrusted: Expected public key: "
                                    + PUBLIC_KEY + ", got public key:" + encoded);
                }
            }

            public X509Certificate[] getAcceptedIssuers() {
                // The issuer list is empty; acceptance is decided only in checkServerTrusted.
                return new X509Certificate[0];
            }
        };
    }

}
