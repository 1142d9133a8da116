/*
 * Abstract base component that adds a static helper mapping a boolean to "true" or "false".
 */
package magic;

public abstract class BaseBooleanHelper extends BaseComponent implements ComponentContract {
    public static String toBooleanString(boolean check) {
        return check ? Boolean.TRUE.toString() : Boolean.FALSE.toString();
    }
}
