/*
 * Defines the integer event type codes and the string keys and values used to describe events in a
 * Bundle, plus two static helpers that turn events into readable text. bundleToString renders a
 * Bundle as "[key=value, ...]" and opens up arrays so their elements show. typeToString uses
 * reflection to map a type code back to the name of the public int constant that holds it. The
 * code keeps no mutable state, so both helpers can be called from any thread in any order.
 */
package com.calvitia.sdk.event;

import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Set;

public final class BinderEvent {

    /**
     * Type codes run upward from 1000, but no constant takes 1014, so typeToString(1014) falls
     * back to "1014". Each public int field in the class has a distinct value, so a code matches
     * at most one name.
     */
    public static final int TYPE_PACKAGE_INSTALLED = 1000;
    public static final int TYPE_PACKAGE_INSTALL_FAILURE = 1001;
    public static final int TYPE_PACKAGE_UNINSTALLED = 1002;
    public static final int TYPE_CALL_METHOD = 1003;
    public static final int TYPE_CUSTOM = 1004;
    public static final int TYPE_APP_CRASH = 1005;
    public static final int TYPE_ACTIVITY_LIFECYCLE = 1006;
    public static final int TYPE_PROCESS_DIED = 1007;
    public static final int TYPE_APPLICATION_CREATE = 1008;
    public static final int TYPE_CAMERA = 1009;
    public static final int TYPE_ERROR_WARN = 1010;
    public static final int TYPE_PACKAGE_INSTALLING = 1011;
    public static final int TYPE_PACKAGE_FINISHED = 1012;
    public static final int TYPE_PRE_START_ACTIVITY = 1013;
    public static final int TYPE_COMPONENT_SETTING_CHANGE = 1015;
    public static final int TYPE_BIND_APP_INFO = 1016;
    public static final int TYPE_USER_CREATE = 1017;

    public static final String VALUE_CRASH_TYPE_JAVA = "java";
    public static final String VALUE_CRASH_TYPE_NATIVE = "native";
    public static final String VALUE_CRASH_TYPE_ANR = "anr";

    public static final String VALUE_METHOD_NAME_ON_CREATE = "onCreate";
    public static final String VALUE_METHOD_NAME_ON_START = "onStart";
    public static final String VALUE_METHOD_NAME_ON_RESUME = "onResume";
    public static final String VALUE_METHOD_NAME_ON_PAUSE = "onPause";
    public static final String VALUE_METHOD_NAME_ON_STOP = "onStop";
    public static final String VALUE_METHOD_NAME_ON_DESTROY = "onDestroy";

    public static final String VALUE_CAMERA_ACTION_CONNECT = "connect";

    public static final String VALUE_INSTALLING_ACTION_START = "install_start";
    public static final String VALUE_INSTALLING_ACTION_PACKAGE = "parse_package_name";

    // event info
    public static final String KEY_EVENT_NAME = "event_name";
    public static final String KEY_EVENT_ID = "event_id";
    public static final String KEY_EVENT_UPTIME = "event_uptime";
    public static final String KEY_EVENT_TIMESTAMP = "event_timestamp";

    // base info
    public static final String KEY_BASE_INFO_PID = "base_info_pid";
    public static final String KEY_BASE_INFO_PACKAGE_NAME = "base_info_package_name";
    public static final String KEY_BASE_INFO_RAW_PACKAGE_NAME = "base_info_raw_package_name";
    public static final String KEY_BASE_INFO_PROCESS_NAME = "base_info_process_name";
    public static final String KEY_BASE_INFO_RAW_PROCESS_NAME = "base_info_raw_process_name";
    public static final String KEY_BASE_INFO_REFERRER = "base_info_referrer";
    public static final String KEY_BASE_INFO_VERSION_CODE = "base_info_version_code";
    public static final String KEY_BASE_INFO_VERSION_NAME = "base_info_version_name";
    public static final String KEY_BASE_INFO_UID = "base_info_uid";
    public static final String KEY_BASE_INFO_RAW_UID = "base_info_raw_uid";

    // camera
    public static final String KEY_CAMERA_ACTION = "camera_action";

    // error warn
    public static final String KEY_WARN_TITLE = "warn_title";
    public static final String KEY_WARN_MESSAGE = "warn_message";

    // crash info
    public static final String KEY_CRASH_TYPE = "crash_type";
    public static final String KEY_CRASH_NAME = "crash_name";
    public static final String KEY_CRASH_MESSAGE = "crash_message";
    public static final String KEY_STACK_TRACE = "stack_trace";
    public static final String KEY_THREAD_ID = "thread_id";
    public static final String KEY_THREAD_NAME = "thread_name";

    // installation info
    public static final String KEY_INSTALLATION_URI = "installation_uri";
    public static final String KEY_STUB_ID = "stub_id";
    public static final String KEY_IS_OVERRIDE = "is_override";
    public static final String KEY_INSTALLING_ACTION = "installing_action";
    public static final String KEY_INSTALLER_PACKAGE_NAME = "installer_package_name";

    public static final String KEY_PACKAGE_NAME = "package_name";
    public static final String KEY_PACKAGE_NAME_ARRAY = "package_name_array";
    public static final String KEY_PROCESS_NAME = "process_name";

    public static final String KEY_CLASS_NAME = "class_name";
    public static final String KEY_PID = "pid";
    public static final String KEY_UID = "uid";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_APP_NAME = "app_name";
    public static final String KEY_ICON_URI = "icon_uri";
    public static final String KEY_VERSION_CODE = "version_code";
    public static final String KEY_REFERRER = "referrer";
    public static final String KEY_COPY_APP = "isCopyApp";

    // activity lifecycle info
    public static final String KEY_OBJECT_ID = "object_id";
    public static final String KEY_METHOD_NAME = "method_name";

    public static final String KEY_CODE = "code";

    public static final String KEY_INTENT = "intent";

    public static final String KEY_MESSAGE = "message";
    public static final String KEY_STATUS = "status";


    /**
     * A null bundle and any exception both yield "", while an empty bundle yields "[]". Entries
     * appear in the order the key set iterates.
     */
    public static String bundleToString(Bundle bundle) {
        try {
            if (bundle != null) {
                StringBuilder bundleBuilder = new StringBuilder("[");
                Set<String> keySet = bundle.keySet();
                if (!keySet.isEmpty()) {
                    for (String key : keySet) {
                        bundleBuilder.append(key).append("=");

                        Object value = bundle.get(key);
                        // Object arrays are printed one level deep only, so String[]{"a","b"}
                        // becomes "[a, b]", but a nested array prints as its identity string.
                        if (value instanceof Object[]) {
                            bundleBuilder.append(Arrays.toString((Object[]) value));
                        } else if (value != null && value.getClass().isArray()) {
                            // primitive arrays cannot be cast to Object[]
                            String arrayText = Arrays.deepToString(new Object[]{value});
                            // Wrapping in a one-element Object[] makes deepToString give, for
                            // int[]{1,2}, "[[1, 2]]". Skipping the first and last character leaves
                            // "[1, 2]".
                            bundleBuilder.append(arrayText, 1, arrayText.length() - 1);
                        } else {
                            // A null value is appended as the text "null"; any other value uses
                            // its toString.
                            bundleBuilder.append(value);
                        }

                        bundleBuilder.append(", ");
                    }
                    // Drops the ", " left after the last entry, so "[a=1, " becomes "[a=1" before
                    // "]" is added. This only runs when there is at least one key, so the length
                    // is always at least 2 here.
                    bundleBuilder.delete(bundleBuilder.length() - 2, bundleBuilder.length());
                }
                bundleBuilder.append("]");

                return bundleBuilder.toString();
            }
        } catch (Exception exception) {
            // The failure is only logged, and control falls through to return "", which callers
            // cannot tell apart from a null bundle.
            exception.printStackTrace();
        }

        return "";
    }

    public static String typeToString(Object type) {
        try {
            // getFields returns only public fields, including the String constants; those are
            // skipped by the int type check below. getInt(null) works here because every int field
            // is static.
            final Field[] fields = BinderEvent.class.getFields();
            for (final Field field : fields) {
                try {
                    // Both sides are compared as strings, so an Integer 1003 and the String "1003"
                    // both match TYPE_CALL_METHOD. Because the values are unique, the unspecified
                    // field order cannot change the result.
                    if (field.getType() == int.class && String.valueOf(field.getInt(null)).equals(String.valueOf(type))) {
                        return field.getName();
                    }
                } catch (Exception e) {
                    // ignore
                }
            }
        } catch (Exception e) {
            // ignore
        }
        // With no match the input is echoed back as a string, so 1014 gives "1014" and null gives
        // "null".
        return String.valueOf(type);
    }

}
