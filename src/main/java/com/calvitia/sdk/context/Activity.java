/*
 * Maps a per-user directory layout onto a private folder named _root under a base path, and builds
 * file paths inside it for packages, APKs, native libraries, configs and sessions. The layout is
 * modeled on Android's /data and sdcard trees. Each directory getter computes its File once,
 * caches it in a field and reuses it afterwards, so paths reflect rootPath and userId as they were
 * on first use. Some getters also create their directory with mkdirs on every call when it is
 * missing; the rest only return the path. Versioned app folders get a name suffix built from an
 * MD5 digest.
 */
package com.calvitia.sdk.context;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.calvitia.sdk.logger.AppLogger;

import java.io.File;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.List;

public class Activity {
    private File rootDir;
    private File configDir;
    private File userDir;
    private File userDeDir;
    private File internalAppDir;
    private File tmpDir;
    private File pidSelfDir;
    private File systemDeDir;
    private File systemDeUserDir;
    private File androidDir;
    private File mediaDir;
    private File dataSubDir;
    private File obbDir;
    private File tempDir;
    private File dataDir;
    private File dataDataDir;
    private File systemCeDir;
    private File systemCeUserDir;
    private File selfAppDir;
    private File systemDir;
    private File vmbDir;
    private File usersDir;
    /**
     * Base folder given to the constructor; both _root and PID_SELF are placed directly inside it.
     */
    private final String rootPath;
    private final int reserved;
    /**
     * User number built into every user-scoped path; cached fields keep whatever value was seen on
     * first use.
     */
    private int userId;

    /**
     * Path segment that marks the virtual root; relativeToRoot searches URIs for it.
     */
    public static final String ROOT_DIR_NAME = "_root";

    /**
     * Prefix of the random scratch folder names that uniqueDir picks.
     */
    private static final String TEMP_PREFIX = "~~";

    /**
     * Resolves to _root/data/user/<userId>, for example _root/data/user/10 for user 10; the folder
     * is not created here.
     */
    public File getUserDir() {
        if (userDir == null) {
            userDir = new File(getRootDir(), "data/user" + File.separator + userId);
        }
        return userDir;
    }

    public File getDataDir() {
        if (dataDir == null) {
            dataDir = new File(getRootDir(), "data");
        }
        return dataDir;
    }

    /**
     * Every _root-based getter goes through this, so all of them resolve to <rootPath>/_root/... .
     */
    public File getRootDir() {
        if (rootDir == null) {
            rootDir = new File(rootPath, ROOT_DIR_NAME);
        }
        return rootDir;
    }

    public File getInternalAppDir() {
        if (internalAppDir == null) {
            internalAppDir = new File(getRootDir(), "data/internal_app");
        }
        return internalAppDir;
    }

    /**
     * Lives under the host app's own data dir rather than under _root. It is created with mkdirs
     * when absent, and the mkdirs result is not checked.
     */
    public File getVmbDir() {
        if (vmbDir == null) {
            vmbDir = new File(HostContext.getContext().getApplicationInfo().dataDir, "vmb");
        }
        if (!vmbDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            vmbDir.mkdirs();
        }
        return vmbDir;
    }

    /**
     * Created on each call if missing; mkdirs also creates the sdcard and Android parents above
     * it.
     */
    public File getObbDir() {
        if (obbDir == null) {
            obbDir = new File(getAndroidDir(), "obb");
        }
        if (!obbDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            obbDir.mkdirs();
        }
        return obbDir;
    }

    /**
     * Only a path beside _root, not inside it; nothing is created.
     */
    public File getPidSelfDir() {
        if (pidSelfDir == null) {
            pidSelfDir = new File(rootPath, "PID_SELF");
        }
        return pidSelfDir;
    }

    /**
     * Sits in the host app's cache dir, outside the _root tree, and is created when missing.
     */
    public File getTempDir() {
        if (tempDir == null) {
            tempDir = new File(HostContext.getContext().getCacheDir(), "temp");
        }
        if (!tempDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            tempDir.mkdirs();
        }
        return tempDir;
    }

    public File getMediaDir() {
        if (mediaDir == null) {
            mediaDir = new File(getAndroidDir(), "media");
        }
        if (!mediaDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            mediaDir.mkdirs();
        }
        return mediaDir;
    }

    /**
     * Shares the configDir field with getSyncConf, so whichever runs first fills it. Both ensure
     * _root/data/config exists, but neither creates the returned file.
     */
    public File getJobConf() {
        if (configDir == null) {
            configDir = new File(getRootDir(), "data/config");
        }
        if (!configDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            configDir.mkdirs();
        }
        return new File(configDir, "job.conf");
    }

    public File getTmpDir() {
        if (tmpDir == null) {
            tmpDir = new File(getRootDir(), "tmp");
        }
        if (!tmpDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            tmpDir.mkdirs();
        }
        return tmpDir;
    }

    public File getSystemDeDir() {
        if (systemDeDir == null) {
            systemDeDir = new File(getRootDir(), "data/system_de");
        }
        return systemDeDir;
    }

    public File getSyncConf() {
        if (configDir == null) {
            configDir = new File(getRootDir(), "data/config");
        }
        if (!configDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            configDir.mkdirs();
        }
        return new File(configDir, "sync");
    }

    public File getSystemCeDir() {
        if (systemCeDir == null) {
            systemCeDir = new File(getRootDir(), "data/system_ce");
        }
        return systemCeDir;
    }

    /**
     * Unlike getUserDir, this nests the user number under data/system/users, for example
     * _root/data/system/users/10.
     */
    public File getUsersDir() {
        if (usersDir == null) {
            usersDir = new File(getSystemDir(), "users" + File.separator + userId);
        }
        return usersDir;
    }

    public File getSystemDir() {
        if (systemDir == null) {
            systemDir = new File(getRootDir(), "data/" + "system");
        }
        return systemDir;
    }

    /**
     * User 0 shares the system_de folder itself; any other user gets a numbered child, so user 10
     * maps to _root/data/system_de/10.
     */
    public File getSystemDeUserDir() {
        if (systemDeUserDir == null) {
            if (userId == 0) {
                systemDeUserDir = getSystemDeDir();
            } else {
                systemDeUserDir = new File(getSystemDeDir(), userId + "");
            }
        }

        return systemDeUserDir;
    }

    public File getSelfAppDir() {
        if (selfAppDir == null) {
            selfAppDir = new File(getRootDir(), "data/" + "self_app");
        }
        return selfAppDir;
    }

    public File getDataSubDir() {
        if (dataSubDir == null) {
            dataSubDir = new File(getAndroidDir(), "data");
        }
        if (!dataSubDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dataSubDir.mkdirs();
        }
        return dataSubDir;
    }

    public File getDataDataDir() {
        if (dataDataDir == null) {
            dataDataDir = new File(getRootDir(), "data/data");
        }
        return dataDataDir;
    }

    /**
     * Only builds the path _root/data/user/<userId>/<packageName>; it neither checks nor creates
     * it.
     */
    public File getUserFile(String packageName) {
        return new File(getUserDir(), packageName);
    }

    /**
     * The sdcard folder name is sdcard followed by whatever PendingIntent.Fragment returns for
     * userId, with Android below it. The obb, media and data subfolders all hang off this path.
     */
    public File getAndroidDir() {
        if (androidDir == null) {
            androidDir = new File(getRootDir(),
                    "sdcard" + com.calvitia.sdk.proxy.PendingIntent.Fragment(userId)
                            + File.separator + "Android");
        }
        return androidDir;
    }

    /**
     * Same rule as getSystemDeUserDir: user 0 uses system_ce directly, and other users get a
     * numbered child.
     */
    public File getSystemCeUserDir() {
        if (systemCeUserDir == null) {
            if (userId == 0) {
                systemCeUserDir = getSystemCeDir();
            } else {
                systemCeUserDir = new File(getSystemCeDir(), "" + userId);
            }
        }
        return systemCeUserDir;
    }

    public File getUserDeDir() {
        if (userDeDir == null) {
            userDeDir = new File(getRootDir(), "data/user_de" + File.separator + userId);
        }
        return userDeDir;
    }

    public Activity(String rootDir) {
        this(rootDir, com.calvitia.sdk.proxy.ProxyUserHandle.myUserId());
    }

    /**
     * The userId given here fixes every user-scoped path this instance produces.
     */
    public Activity(String rootDir, int userId) {
        reserved = 0;
        this.rootPath = rootDir;
        this.userId = userId;
    }

    /**
     * Uses the host app's data dir as the base and the user number that ProxyUserHandle.myUserId
     * reports.
     */
    public Activity() {
        this(HostContext.getContext().getApplicationInfo().dataDir);
    }

    /**
     * Encodes sixteen random bytes as URL-safe Base64 without line breaks, giving 24 characters
     * with two trailing padding signs.
     */
    private String randomToken() {
        SecureRandom secureRandom = new SecureRandom();
        byte[] shortToken = new byte[16];
        secureRandom.nextBytes(shortToken);
        return Base64.encodeToString(shortToken, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * Draws tokens until a ~~-prefixed name under parent does not exist yet. It then returns a
     * child named prefix-token inside that folder, using a second random token. Neither folder is
     * created here.
     */
    private File uniqueDir(File parent, String prefix) {
        SecureRandom secureRandom = new SecureRandom();
        byte[] shortToken = new byte[16];
        File dir;
        for (; ; ) {
            secureRandom.nextBytes(shortToken);
            dir = new File(parent, TEMP_PREFIX + Base64.encodeToString(shortToken, Base64.URL_SAFE | Base64.NO_WRAP));
            if (!dir.exists()) {
                break;
            }
        }
        secureRandom.nextBytes(shortToken);
        String token = Base64.encodeToString(shortToken, Base64.URL_SAFE | Base64.NO_WRAP);
        return new File(dir, prefix + "-" + token);
    }

    /**
     * Hashes the text with MD5 and encodes the 16-byte digest as URL-safe Base64. Null or empty
     * text, or any exception, yields the literal 1 instead.
     */
    @Deprecated
    private String hashOf(String text) {
        try {
            if (!TextUtils.isEmpty(text)) {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                byte[] md5Bytes = md5.digest(text.getBytes());
                return Base64.encodeToString(md5Bytes, Base64.URL_SAFE | Base64.NO_WRAP);
            }
        } catch (Exception e) {
            //unused
        }
        return "1";
    }

    public File getUserDeFile(String packageName) {
        return new File(getUserDeDir(), packageName);
    }

    /**
     * Resolves to _root/data/user/<userId>/<packageName>/cache.
     */
    public File getUserCacheDir(String packageName) {
        return new File(getUserFile(packageName), "cache");
    }

    public File getMediaFile(String fileName) {
        return new File(getMediaDir(), fileName);
    }

    public File getObbFile(String fileName) {
        return new File(getObbDir(), fileName);
    }

    /**
     * The name is the app name, a dash and the single-argument hash, so one name always maps to
     * the same folder, whatever the version.
     */
    @Deprecated
    public File getInternalAppFile(String internalAppName) {
        return new File(getInternalAppDir(), internalAppName + "-" + hashOf(internalAppName));
    }

    public File getDataSubFile(String fileName) {
        return new File(getDataSubDir(), fileName);
    }

    public File getUserLibDir(String packageName) {
        return new File(getUserFile(packageName), "lib");
    }

    public File getBaseApk(File userApkRootDir) {
        return new File(userApkRootDir, "base.apk");
    }

    /**
     * Example: com.a with versionCode 3 hashes the string com.a3, giving com.a-<digest>. A new
     * versionCode therefore yields a new folder name.
     */
    public String suffixedName(String packageName, int versionCode) {
        return packageName + "-" + hashOf(packageName, versionCode);
    }

    public File getInternalAppFile(String packageName, int versionCode) {
        return new File(getInternalAppDir(), suffixedName(packageName, versionCode));
    }

    public File getSelfAppFile(String packageName, int versionCode) {
        return new File(getSelfAppDir(), suffixedName(packageName, versionCode));
    }

    /**
     * With hasSplit true, config.en becomes split_config.en.apk; otherwise it becomes
     * config.en.apk.
     */
    public String apkName(String splitName, boolean hasSplit) {
        String apkName;
        if (hasSplit) {
            apkName = "split_" + splitName + ".apk";
        } else {
            apkName = splitName + ".apk";
        }
        return apkName;
    }

    /**
     * Picks arm64 when RuntimeUtils.is64Bit is true and arm otherwise, as in
     * <apkDir>/oat/arm64/base.odex.
     */
    public File getOdexFile(File apkDirFile) {
        return new File(apkDirFile, "oat" + File.separator + (RuntimeUtils.is64Bit() ? "arm64" : "arm")
                + File.separator + "base.odex");
    }

    @Deprecated
    public File getSelfAppHashedFile(String packageName) {
        return new File(getSelfAppDir(), packageName + "-" + hashOf(packageName));
    }

    public File getLibDir(File apkDirFile) {
        return new File(apkDirFile, "lib");
    }

    public File getSplitApk(File splitsDirFile, String splitApkName) {
        return new File(splitsDirFile, apkName(splitApkName, true));
    }

    /**
     * The digest input is the name with the version number appended as decimal text. An empty name
     * returns 1 without hashing, so all its versions share one suffix.
     */
    private String hashOf(String name, int versionCode) {
        try {
            if (!TextUtils.isEmpty(name)) {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                byte[] md5Bytes = md5.digest((name + versionCode).getBytes());
                return Base64.encodeToString(md5Bytes, Base64.URL_SAFE | Base64.NO_WRAP);
            }
        } catch (Exception e) {
            //unused
        }
        return "1";
    }

    /**
     * Folder under <apkDir>/lib whose name is what RuntimeUtils.abiToArch returns for the given
     * ABI.
     */
    public File getLibFile(File baseApkRootDir, String abiName) {
        return new File(getLibDir(baseApkRootDir), RuntimeUtils.abiToArch(abiName));
    }

    /**
     * Placed in _root/tmp, which getTmpDir creates; the session folder itself is not created.
     * Session 7 gives _root/tmp/session_7.
     */
    public File getSessionDir(int sessionId) {
        return new File(getTmpDir(), "session_" + sessionId);
    }

    public static String relativeToRoot(String plainUri) {
        try {
            if (!TextUtils.isEmpty(plainUri)) {
                Uri uri = Uri.parse(plainUri);
                List<String> segments = uri.getPathSegments();
                if (segments != null && !segments.isEmpty()) {
                    int root = segments.indexOf(Activity.ROOT_DIR_NAME);
                    if (root > -1) {
                        Uri.Builder builder = new Uri.Builder();
                        for (int i = root + 1, len = segments.size(); i < len; i++) {
                            builder.appendEncodedPath(segments.get(i));
                        }
                        return builder.build().getPath();
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.e("relativeToRoot failed : " + e.getMessage());
        }
        return plainUri;
    }
}
