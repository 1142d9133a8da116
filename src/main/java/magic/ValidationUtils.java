/*
 * Static checks on arrays, strings and ints, plus a helper that turns a color resource into a tint
 * filter.
 */
package magic;

import android.content.Context;
import android.graphics.ColorFilter;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidationUtils {

    private static final int ZERO = 0;

    public static boolean hasItems(int[] list) {
        return list != null && list.length > ZERO;
    }

    public static boolean containsParentheses(String input) {
        // Matches an opening parenthesis, then any run without a closing one, then a closing
        // parenthesis. So "a(b)c" and "()" match, while "a(b" does not; a null input throws.
        Pattern pattern = Pattern.compile("\\([^)]*\\)");
        Matcher matcher = pattern.matcher(input);
        return matcher.find();
    }

    public static boolean hasMultiplePlaceholders(String input) {
        // Each match is a % followed by a digit with no other % in between. So "%1$s %2$d" counts
        // two and returns true, while "%s %s" counts none.
        Pattern pattern = Pattern.compile("%[^%]*\\d");
        Matcher matcher = pattern.matcher(input);

        int count = 0;
        while (matcher.find()) {
            count++;
            if (count >= 2) {
                return true;
            }
        }

        return false;
    }

    public static boolean isNotEmpty(String value) {
        return !TextUtils.isEmpty(value);
    }

    /**
     * 创建图标染色过滤器
     *
     * @param context   上下文
     * @param colorInt  颜色资源ID
     * @return          染色过滤器
     */
    public static ColorFilter createTintFilter(Context context, int colorInt) {
        // colorInt is resolved as a color resource ID. SRC_ATOP then paints that color only where
        // the drawable has pixels, keeping their alpha.
        int color = ContextCompat.getColor(context, colorInt);
        return BlendModeColorFilterCompat
                .createBlendModeColorFilterCompat(color,
                        BlendModeCompat.SRC_ATOP);
    }

    public static boolean isPositive(int value) {
        return value > ZERO;
    }

    public static boolean isNonZero(int value) {
        return value != ZERO;
    }
}
