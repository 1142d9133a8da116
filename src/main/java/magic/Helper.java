/*
 * Empty final class whose private constructor stops other classes from creating instances.
 */
package magic;

public final class Helper {

    private Helper() {
    }

}
