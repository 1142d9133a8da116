/*
 * Constants that fix the application id, build type and debug flag for this build.
 */
package magic;

public final class BuildInfo {
    public static final String APPLICATION_ID = "com.songsenior.verifyedittext";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public BuildInfo() {
    }
}
