/*
 * Records, through PropertyTypeRegistry, which class each named SSL-related property resolves to:
 * one entry on ConnectionConfig and six on ConfigHolder.
 */
package magic;

public class SslTypeRegistrar {
    // 登记 SSL 配置中各属性对应的类型
    public static void register(PropertyTypeRegistry registry) {
        registry.registerPropertyType(ConnectionConfig.class, "ssl", ConfigHolder.class);
        registry.registerPropertyType(ConfigHolder.class, "parameters", Config.class);
        // keyStore and trustStore both map to KeyStoreConfig; only the property name tells them
        // apart.
        registry.registerPropertyType(ConfigHolder.class, "keyStore", KeyStoreConfig.class);
        registry.registerPropertyType(ConfigHolder.class, "trustStore", KeyStoreConfig.class);
        registry.registerPropertyType(ConfigHolder.class, "keyManagerFactory", KeyManagerFactoryConfig.class);
        registry.registerPropertyType(ConfigHolder.class, "trustManagerFactory", TrustManagerConfig.class);
        registry.registerPropertyType(ConfigHolder.class, "secureRandom", SecureRandomConfig.class);
    }
}
