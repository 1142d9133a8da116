/*
 * Holds one process-wide switch in a static field; it reads false until setEnabled is called.
 */
package magic;

@Deprecated
public class FeatureFlags {
  private static boolean enabled;

  public static void setEnabled(boolean isEnabled) {
    enabled = isEnabled;
  }

  public static boolean isEnabled() {
    return enabled;
  }
}
