/*
 * Declares a single no-argument cancel operation for implementers to define.
 */
package magic;

@Deprecated
public interface Cancellable {
  void cancel();
}
