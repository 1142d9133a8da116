/*
 * Builds a TrustManagerFactory from an optional algorithm and provider name, falling back to the
 * platform's default algorithm when none is set.
 */
package magic;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.net.ssl.TrustManagerFactory;

public class TrustManagerConfig {
    // 信任管理器的算法，为空时使用默认算法
    private String algorithm;
    private String provider;

    public TrustManagerFactory createFactory() throws NoSuchProviderException, NoSuchAlgorithmException {
        TrustManagerFactory tmf;
        // A non-null provider, even an empty one, selects the named-provider lookup, which throws
        // NoSuchProviderException when that provider isn't registered. Otherwise the first
        // provider that supports the algorithm is used.
        if (getProvider() != null) {
            tmf = TrustManagerFactory.getInstance(getAlgorithm(), getProvider());
        } else {
            tmf = TrustManagerFactory.getInstance(getAlgorithm());
        }
        return tmf;
    }

    public String getAlgorithm() {
        return algorithm == null ? TrustManagerFactory.getDefaultAlgorithm() : algorithm;
    }

    public String getProvider() {
        return provider;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }
}
