package magic;

/**
 * Build constants of the base library.
 */
public final class BuildConfig3 {
  /**
   * Compile-time constants, so the compiler drops code guarded by DEBUG.
   */
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.lansarix.baselibrary";
  public static final String BUILD_TYPE = "release";
}
