/*
 * Marker interface joining Overlay and TransformableView, with no members of its own.
 */
package magic;

public interface MediaCallbacks extends Overlay, TransformableView {
}
