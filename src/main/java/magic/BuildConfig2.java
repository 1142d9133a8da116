/*
 * Fixed build values: a release build with debugging off, plus a package name string.
 */
package magic;

public final class BuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "me.yokeyword.indexablerecyclerview";
  public static final String BUILD_TYPE = "release";
}
