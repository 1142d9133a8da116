/*
 * Final class with an empty body, so it adds no fields or methods.
 */
package magic;

public final class Constants {}
