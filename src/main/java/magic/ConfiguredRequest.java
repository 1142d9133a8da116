/*
 * Passes its settings, logger and file system straight to ConfigurableBase.
 */
package magic;

public class ConfiguredRequest extends ConfigurableBase {

    public ConfiguredRequest(Settings config, Logger logger, FileSystem imageIO) {
        super(config, logger, imageIO);
    }

}
