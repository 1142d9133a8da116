/*
 * Two pixel-format preference constants; DEFAULT names PREFER_ARGB_8888.
 */
package magic;

public enum BitmapDecodePreference {

    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final BitmapDecodePreference DEFAULT = PREFER_ARGB_8888;
}
