/*
 * String helpers: a pattern for runs of tab, carriage-return or newline characters, a 31-based
 * polynomial hash, and a null-or-empty test.
 */
package magic;

import java.util.regex.Pattern;

public class StringUtils {
    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("([\t\r\n])+");

    public static int hashCodeOf(String value) {
        char[] valueArr;
        int h = 0;
        int i;
        if (value.length() > 0) {
            valueArr = value.toCharArray();
            for (i = 0; i < valueArr.length; i++) {
                // The int arithmetic wraps on overflow. E.g. "ab" gives 31×97 + 98 = 3105, an
                // empty string gives 0, and null throws NullPointerException.
                h = 31 * h + valueArr[i];
            }
        }
        return h;
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() <= 0;
    }
}
