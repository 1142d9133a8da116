/*
 * Declares an empty final class that has no members.
 */
package magic;

public final class EmptyMarker {
}
