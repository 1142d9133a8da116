/*
 * Unchecked exception built from a message, from a wrapped cause, or from neither.
 */
package magic;

public class ConfigurationException2 extends RuntimeException {

    public ConfigurationException2(String message) {
        super(message);
    }

    public ConfigurationException2(Exception e) {
        super(e);
    }

    public ConfigurationException2() {}

}
