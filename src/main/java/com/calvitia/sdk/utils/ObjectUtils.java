package com.calvitia.sdk.utils;

public class ObjectUtils {

    /**
     * Throws so that even a reflective call cannot create an instance of this static-only class.
     */
    private ObjectUtils() {
        throw new AssertionError();
    }


    public static Integer[] transformIntArray(int[] ts) {
        Integer[] n = new Integer[ts.length];
        for (int i = 0; i < ts.length; i++) {
            n[i] = ts[i];
        }
        return n;
    }

    public static Long[] transformLongArray(long[] lts) {
        Long[] n = new Long[lts.length];
        for (int i = 0; i < lts.length; i++) {
            n[i] = lts[i];
        }
        return n;
    }

    /**
     * Unboxing a null element throws NullPointerException, so the input must contain no nulls.
     */
    public static int[] transformIntArray(Integer[] ts) {
        int[] n = new int[ts.length];
        for (int i = 0; i < ts.length; i++) {
            n[i] = ts[i];
        }
        return n;
    }

    public static long[] transformLongArray(Long[] lts) {
        long[] n = new long[lts.length];
        for (int i = 0; i < lts.length; i++) {
            n[i] = lts[i];
        }
        return n;
    }


    /**
     * 比较两个对象
     *
     * @return <ul>
     * <li>if a and b are null , return 0</li>
     * <li>if only a is null , return -1</li>
     * <li>if b is null , return 1</li>
     * <li>return a.compareTo(b)</li>
     * </ul>
     */
    public static <V> int compare(V a, V b) {
        if (a == null) {
            return b == null ? 0 : -1;
        } else if (b == null) {
            return 1;
        } else {
            // Nulls sort before any value. A non-null a that is not Comparable throws
            // ClassCastException, as does a b of a type a cannot compare against.
            return ((Comparable) a).compareTo(b);
        }
    }

    /**
     * 比较两个对象是否相等。<br>
     * 相同的条件有两个，满足其一即可：<br>
     * <ol>
     * <li>obj1 == null ? obj2 == null</li>
     * <li>obj1.equals(obj2)</li>
     * </ol>
     *
     * @return 是否相等
     */
    public static boolean isEquals(Object obj1, Object obj2) {
        // The identity check covers both-null and same-instance before equals is called.
        return obj1 == obj2 || (obj1 == null ? obj2 == null : obj1.equals(obj2));
    }

    /**
     * 当给定对象为Objects类型时，转换之
     * <p>
     * 1.如果obj为空，返回“”<br>
     * 2.如果obj为String类型，强制转换后返回<br>
     * 3.如果为其它类型，返回其toString()后的字符串<br>
     * <p>
     * obj为null，返回空字符串""。
     * </p>
     */
    public static String nullStrToEmpty(Object obj) {
        return (obj == null ? "" : (obj instanceof String ? (String) obj : obj.toString()));
    }
}
