/*
 * Sets an activity's system UI flags and status bar icon tone, choosing a path by the ROM type
 * from RomUtils. The applyMiuiFlags and applyMeizuFlags paths first set layout flags through
 * applyBaseFlags, then set or clear a single vendor bit by reflection, and fall back to
 * applyNativeFlags on failure. The light-status-bar bit follows darkNavigationBarIcon, while
 * darkIcon only picks which native branch runs. Exceptions from reflection and from
 * applyNativeFlags are caught and not rethrown.
 */
package magic;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Sets status bar flags, with vendor-specific paths for MIUI and Flyme.
 */
public class StatusBarLightUtils {

    /**
     * Layout flags only, applied on API 16 and up. fullScreen with hideBar gets LAYOUT_STABLE
     * alone. Either case with fullScreen false adds LAYOUT_FULLSCREEN, so content draws behind the
     * status bar. fullScreen true with hideBar false sets nothing and leaves the existing flags.
     */
    private static void applyBaseFlags(Activity activity, boolean fullScreen, boolean hideBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (fullScreen && hideBar) {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else if (!fullScreen && !hideBar) {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else if (!fullScreen && hideBar) {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    /**
     * With darkIcon true on API 21+, this repeats applyBaseFlags' layout choice and adds
     * LIGHT_STATUS_BAR when darkNavigationBarIcon is set on API 23+. Below API 21 it sets nothing.
     * With darkIcon false, layout flags are dropped and the visibility becomes LIGHT_STATUS_BAR or
     * 0. Each set replaces every earlier bit, including those from applyBaseFlags.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static void applyNativeFlags(Activity activity, boolean fullScreen,
                                         boolean hideBar, boolean darkIcon, boolean darkNavigationBarIcon) {
        // Any exception is caught and ignored, so callers cannot tell whether the flags were
        // applied.
        try {
            if (darkIcon) {
                Window window = activity.getWindow();
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                    if (fullScreen && hideBar) {
                        if (darkNavigationBarIcon && sdkInt >= Build.VERSION_CODES.M) {
                            window.getDecorView().setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        } else {
                            window.getDecorView().setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        }
                    } else if (!fullScreen && !hideBar) {
                        if (darkNavigationBarIcon && sdkInt >= Build.VERSION_CODES.M) {
                            window.getDecorView().setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        } else {
                            window.getDecorView().setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        }
                    } else if (!fullScreen && hideBar) {
                        if (darkNavigationBarIcon && sdkInt >= Build.VERSION_CODES.M) {
                            window.getDecorView().setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        } else {
                            window.getDecorView().setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        }
                    }
                }
            } else {
                // Example: setLightStatusBar(activity, true) arrives here with darkIcon false and
                // darkNavigationBarIcon true. On API 23+ it gets LIGHT_STATUS_BAR alone; older
                // APIs get 0.
                View decor = activity.getWindow().getDecorView();
                if (darkNavigationBarIcon && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    decor.setSystemUiVisibility(0);
                }
            }

        } catch (Exception e) {
        }

    }

    /**
     * Returns false for a null activity. It also returns false when the reflective update fails,
     * after applying the native flags instead. Otherwise it returns true.
     */
    private static boolean applyMeizuFlags(Activity activity, boolean fullScreen, boolean hideBar,
                                           boolean darkIcon, boolean darkNavigationBarIcon) {
        if (activity == null) {
            return false;
        }
        applyBaseFlags(activity, fullScreen, hideBar);
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            // The bit comes from a static field and the flag word from the window's layout params.
            // Only that bit is set or cleared, following darkNavigationBarIcon, and setAttributes
            // pushes the change to the window.
            int value = meizuFlags.getInt(lp);
            if (darkNavigationBarIcon) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {
            applyNativeFlags(activity, fullScreen, hideBar, darkIcon, darkNavigationBarIcon);
            return false;
        }
        try {
            // From version 7 the native flags are applied on top of the reflective bit. If the
            // version lookup throws, control falls through and applies them anyway. Both cases
            // return true.
            if (RomUtils.getFlymeVersion() >= 7) {
                applyNativeFlags(activity, fullScreen, hideBar, darkIcon, darkNavigationBarIcon);
            }
            return true;
        } catch (Exception e1) {
        }
        applyNativeFlags(activity, fullScreen, hideBar, darkIcon, darkNavigationBarIcon);
        return true;
    }

    /**
     * Only darkIcon is forwarded, into the darkNavigationBarIcon slot, with fullScreen, hideBar
     * and darkIcon all false; applyNativeFlags traces the result.
     */
    public static void setLightStatusBar(Activity activity, boolean darkIcon) {
        setStatusBarMode(activity, false, false, false, darkIcon);
    }

    public static void setStatusBarMode(Activity activity, boolean fullScreen, boolean hideBar,
                                        boolean darkIcon, boolean darkNavigationBarIcon) {
        // Only ROM types 1, 2 and 3 are handled; any other value leaves the window unchanged. Type
        // 1 uses the native path from version 7 and the reflective extra-flags path below it.
        switch (RomUtils.getRomType()) {
            case 1:
                if (RomUtils.getMiuiVersion() >= 7) {
                    applyNativeFlags(activity, fullScreen, hideBar, darkIcon, darkNavigationBarIcon);
                } else {
                    applyMiuiFlags(activity, fullScreen, hideBar, darkIcon, darkNavigationBarIcon);
                }
                break;
            case 3:
                applyNativeFlags(activity, fullScreen, hideBar, darkIcon, darkNavigationBarIcon);
                break;
            case 2:
                applyMeizuFlags(activity, fullScreen, hideBar, darkIcon, darkNavigationBarIcon);
                break;
        }
    }

    public static void setStatusBarModeM(Activity activity, boolean fullScreen, boolean hideBar,
                                         boolean darkIcon, boolean darkNavigationBarIcon) {
        // Below API 23 this does nothing at all, not even the layout flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarMode(activity, fullScreen, hideBar, darkIcon, darkNavigationBarIcon);
        }
    }

    /**
     * Returns false, after falling back to the native flags, when the vendor layout params class,
     * its flag field or setExtraFlags cannot be reached or invoked.
     */
    private static boolean applyMiuiFlags(Activity activity, boolean fullScreen,
                                          boolean hideBar, boolean darkIcon, boolean darkNavigationBarIcon) {
        applyBaseFlags(activity, fullScreen, hideBar);
        Window window = activity.getWindow();
        Class clazz = window.getClass();
        try {
            int darkModeFlag = 0;
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is ignored.
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(window, darkNavigationBarIcon ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            applyNativeFlags(activity, fullScreen, hideBar, darkIcon, darkNavigationBarIcon);
            return false;
        }
        return true;
    }
}
