/*
 * Empty final class; the private constructor prevents instantiation.
 */
package magic;

public final class Utils {

    private Utils() {
    }
}
