/*
 * Holds a Config, creating a default one on the first read after none or null was set.
 */
package magic;

public class ConfigHolder extends BaseBean {
    private Config config;

    public Config getConfig() {
        if(config == null){
            config = new Config();
        }
        return this.config;
    }

    public void setConfig(final Config config) {
        this.config = config;
    }
}
