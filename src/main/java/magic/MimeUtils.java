package magic;

public class MimeUtils {
    /**
     * Example: "image/png" gives "png". "image/" and "png" both give null.
     */
    public static String substringAfterSlash(String str) {
        if (str == null) {
            return null;
        }
        int pos = str.indexOf('/');
        if (pos == -1) {
            return null;
        }
        pos++;
        return pos < str.length() ? str.substring(pos) : null;
    }

    public static boolean isTextType(String mimeType) {
        if (mimeType == null) {
            return false;
        }
        // This matches any type starting with "text", not only "text/...".
        return mimeType.startsWith("text");
    }
}
