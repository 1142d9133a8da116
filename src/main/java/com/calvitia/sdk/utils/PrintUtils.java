/*
 * Turns Intents, bundles, cursors, ContentValues and JobParameters into readable multi-line
 * strings for logging, and measures the marshalled size of Parcelables. toPrintString is the
 * dispatcher: it picks a formatter by runtime type. The Intent and JobParameters formatters reuse
 * the bundle formatter for their extras, and the bundle formatter hands array values to
 * arrayToPrintString. Errors thrown while formatting are caught in toPrintString and returned as
 * the exception message instead of propagating.
 */
package com.calvitia.sdk.utils;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Parcelable;

import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Set;

public class PrintUtils {

    private static String bundleToPrintString(BaseBundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Bundle {\n");
        Set<String> keySet = bundle.keySet();
        // An empty key set prints as a Bundle with an empty body, and this guard also keeps the
        // separator delete below from cutting into the header.
        if (!keySet.isEmpty()) {
            for (String k : keySet) {
                sb.append(k).append(" = ");
                Object value = bundle.get(k);
                // int[] and float[] are matched before the generic array check. Other arrays go
                // through arrayToPrintString, while null and non-array values print in their own
                // string form.
                if (value instanceof int[]) {
                    sb.append(Arrays.toString((int[]) value));
                } else if (value instanceof float[]) {
                    sb.append(Arrays.toString((float[]) value));
                } else if (value == null || !value.getClass().isArray()) {
                    sb.append(value);
                } else {
                    sb.append(arrayToPrintString(value));
                }
                sb.append(", ");
            }
            // Drops the final ", " separator, so keys a and b print as "a = 1, b = 2".
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append("\n}");
        return sb.toString();
    }

    private static String intentToPrintString(Intent intent) {
        if (intent == null) {
            return "null";
        }

        // Each field is printed on its own line; extras are expanded through the bundle formatter
        // and print as null when absent.
        return "Intent {\n" +
                "action = " + intent.getAction() + "\n" +
                "package = " + intent.getPackage() + "\n" +
                "type = " + intent.getType() + "\n" +
                "data = " + intent.getData() + "\n" +
                "component = " + intent.getComponent() + "\n" +
                "categorie = " + intent.getCategories() + "\n" +
                "extras = " + PrintUtils.bundleToPrintString(intent.getExtras()) + "\n" +
                "}";
    }

    private static String jobParametersToPrintString(JobParameters parameters) {
        return "JobParameters { jobId = " + parameters.getJobId() + ", extras = " + PrintUtils.bundleToPrintString(parameters.getExtras()) + "}";
    }

    /**
     * Returns the byte count of the marshalled Parcelable, or -1 when the object is null or
     * marshalling yields null.
     */
    public static long length(Parcelable parcelable) {
        if (parcelable != null) {
            byte[] data = ParcelableUtils.marshall(parcelable);
            if (data != null) return data.length;
        }
        return -1;
    }

    public static long toFieldSizePrintString(Parcelable parcelable) {
        //TODO 检查指定的Parcelable对象各个成员的大小
        Class<?> cls = parcelable.getClass();
        Field[] fields = cls.getFields();
        for (Field field : fields) {
            String name = field.getName();
            try {
                Object object = field.get(parcelable);
                if (object == null) {
                    continue;
                }
                if (object instanceof String) {
                    String s = (String) object;
                    int byteSize = s.getBytes().length;
                } else if (object instanceof Long || object instanceof Integer) {

                } else if (object instanceof Double) {

                }
            } catch (Exception e) {
                AppLogger.w(field.getName() + " length failed -> " + e.getMessage());
            }
        }
        return 0;
    }

    public static String toPrintString(Object bundle) {
        try {
            // Types not matched below fall back to String.valueOf.
            if (bundle == null) {
                return "null";
            } else if (bundle instanceof Intent) {
                return intentToPrintString((Intent) bundle);
            } else if (bundle instanceof BaseBundle) {
                return bundleToPrintString((BaseBundle) bundle);
            } else if (bundle instanceof Cursor) {
                return cursorToPrintString((Cursor) bundle);
            } else if (bundle instanceof ContentValues) {
                return contentValuesToPrintString((ContentValues) bundle);
            } else if (bundle instanceof JobParameters) {
                return jobParametersToPrintString((JobParameters) bundle);
            }
            return String.valueOf(bundle);
        } catch (Throwable throwable) {
            return throwable.getMessage();
        }
    }

    /**
     * Reads rows from the cursor's current position with moveToNext, so it consumes the cursor:
     * afterwards it sits past the last row and a second call prints only the prefix. Each column
     * of each row becomes its own line.
     */
    public static String toPrintStringForCursor(String pre, Cursor cursor) {
        StringBuilder stringBuilder = new StringBuilder(pre);
        if (cursor == null) {
            stringBuilder.append(" null");
        } else {
            while (cursor.moveToNext()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    stringBuilder.append("\n");
                    stringBuilder.append(cursor.getColumnName(i))
                            .append(" = ")
                            .append(cursor.getString(i));
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Expects a non-null ContentValues; one line per key follows the prefix, in the key set's
     * iteration order.
     */
    public static String toPrintStringForContentValues(String pre, ContentValues contentValues) {
        StringBuilder stringBuilder = new StringBuilder(pre);
        for (String key : contentValues.keySet()) {
            stringBuilder.append("\n");
            stringBuilder.append(key)
                    .append(" = ").append(contentValues.get(key));
        }
        return stringBuilder.toString();
    }

    public static long length(Parcelable[] parcelables) {
        long length = 0;
        // Each element's size is added as returned, so a null element contributes -1 to the total.
        for (Parcelable parcelable : parcelables) {
            length += length(parcelable);
        }
        return length;
    }

    /**
     * Each primitive array type needs its own Arrays.toString overload; all eight are handled, so
     * any remaining array is a reference array and the final Object[] cast covers it.
     */
    private static String arrayToPrintString(Object arrObj) {
        if (arrObj instanceof int[]) {
            return Arrays.toString((int[]) arrObj);
        } else if (arrObj instanceof float[]) {
            return Arrays.toString((float[]) arrObj);
        } else if (arrObj instanceof String[]) {
            return Arrays.toString((String[]) arrObj);
        } else if (arrObj instanceof long[]) {
            return Arrays.toString((long[]) arrObj);
        } else if (arrObj instanceof double[]) {
            return Arrays.toString((double[]) arrObj);
        } else if (arrObj instanceof byte[]) {
            return Arrays.toString((byte[]) arrObj);
        } else if (arrObj instanceof char[]) {
            return Arrays.toString((char[]) arrObj);
        } else if (arrObj instanceof short[]) {
            return Arrays.toString((short[]) arrObj);
        } else if (arrObj instanceof boolean[]) {
            return Arrays.toString((boolean[]) arrObj);
        }
        return Arrays.toString((Object[]) arrObj);
    }


    /**
     * With an empty prefix the output starts directly with the first newline-led entry.
     */
    private static String contentValuesToPrintString(ContentValues value) {
        return toPrintStringForContentValues("", value);
    }

    private static String cursorToPrintString(Cursor value) {
        return toPrintStringForCursor("", value);
    }

}
