package magic;

/**
 * Safe value converter
 */
public class SafeConverter {

    /**
     * Convert object to boolean
     *
     * @param obj null to false
     */
    public static boolean toBoolean(Object obj) {
        return toBoolean(obj, false);
    }

    /**
     * Convert object to boolean
     *
     * @param obj          null to false
     * @param defaultValue returned when the conversion fails
     */
    public static boolean toBoolean(Object obj, boolean defaultValue) {
        // Null gives false whatever defaultValue is.
        if (obj == null) {
            return false;
        }
        boolean rlt = defaultValue;
        try {
            // Only the exact, case-sensitive text "false" gives false. For example, "FALSE", "0"
            // and "" all give true.
            rlt = !"false".equals(obj.toString().trim().trim());
        } catch (Exception e) {
        }
        return rlt;
    }

    /**
     * Convert object to double
     *
     * @param obj null to 0
     */
    public static double toDouble(Object obj) {
        return toDouble(obj, 0);
    }

    /**
     * Convert object to double
     *
     * @param obj null to def
     */
    public static double toDouble(Object obj, int defaultValue) {
        if (obj == null) {
            return defaultValue;
        }
        double d = defaultValue;
        try {
            // Unparseable text or overflow falls back to defaultValue.
            d = Double.parseDouble(obj.toString().trim());
        } catch (Exception e) {
        }
        return d;
    }

    /**
     * Convert object to float
     *
     * @param obj null to 0
     */
    public static float toFloat(Object obj) {
        return toFloat(obj, 0);
    }

    /**
     * Convert object to float
     *
     * @param obj null to def
     */
    public static float toFloat(Object obj, long defaultValue) {
        if (obj == null) {
            return defaultValue;
        }
        float f = defaultValue;
        try {
            f = Float.parseFloat(obj.toString().trim());
        } catch (Exception e) {
        }
        return f;
    }

    /**
     * Convert object to int
     *
     * @param obj null to 0
     */
    public static int toInt(Object obj) {
        return toInt(obj, 0);
    }

    /**
     * Convert object to int
     *
     * @param obj null to def
     */
    public static int toInt(Object obj, int defaultValue) {
        if (obj == null) {
            return defaultValue;
        }
        int rlt = defaultValue;
        try {
            String str = obj.toString().trim();
            // Truncates at the last dot: "12.9" becomes 12. "1.2.3" leaves "1.2", which fails to
            // parse and gives defaultValue.
            if (str.contains(".")) {
                rlt = Integer.parseInt(str.substring(0, str.lastIndexOf(".")));
            } else {
                // Values outside int range throw, and defaultValue is returned.
                rlt = Integer.parseInt(str);
            }
        } catch (Exception e) {
        }
        return rlt;
    }

    /**
     * Convert object to long
     *
     * @param obj null to 0
     */
    public static long toLong(Object obj) {
        return toLong(obj, 0);
    }

    /**
     * Convert object to long
     *
     * @param obj null to def
     */
    public static long toLong(Object obj, long defaultValue) {
        if (obj == null) {
            return defaultValue;
        }
        long rlt = defaultValue;
        try {
            String str = obj.toString().trim();
            if (str.contains(".")) {
                // Same truncation as toInt. "-7.5" becomes -7.
                rlt = Long.parseLong(str.substring(0, str.lastIndexOf(".")));
            } else {
                rlt = Long.parseLong(str);
            }
        } catch (Exception e) {
        }
        return rlt;
    }

    /**
     * Convert object to string
     *
     * @param obj null to empty
     */
    public static String toStringSafe(Object obj) {
        String rlt = "";
        try {
            // A null obj throws NullPointerException here, which is caught, so the result is "".
            rlt = obj.toString();
        } catch (Exception e) {
        }
        return rlt;
    }

    /**
     * The cast is unchecked. An object of the wrong type only fails with ClassCastException where
     * the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    public static <T> T orDefault(Object obj, T def) {
        if (obj == null) return def;
        else return (T) obj;
    }
}
