/*
 * Build constants for the Lottie library package: debugging off, release build type.
 */
package magic;

public final class LibraryConstants {
  public static final boolean DEBUG_ENABLED = false;
  public static final String PACKAGE_NAME = "com.airbnb.lottie";
  public static final String BUILD_TYPE = "release";
}
