/*
 * Final class with only a private constructor, so other classes cannot instantiate it.
 */
package magic;

public final class UtilityHolder {
    private UtilityHolder() {
    }
}
