/*
 * Computes an MD5 digest of a string as lowercase hexadecimal and offers fixed or caller-chosen
 * slices of it. The slicing methods all go through md5 and keep its result unchanged whenever
 * their substring call fails.
 */
package com.calvitia.sdk.utils;

import java.security.MessageDigest;

public class MD5Utils {

    public static String md5(String text) {
        String md5 = text;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII text hashes according to
            // that charset; a null text throws here, is caught, and null is returned.
            byte[] messageDigest = digest.digest(text.getBytes());
            StringBuilder hexString = new StringBuilder();
            for (byte b : messageDigest) {
                // Masking with 0xFF turns a signed byte into 0..255, and single-digit results are
                // zero-padded, e.g. byte 0x0A gives "a" then "0a", so the 16 digest bytes become
                // 32 characters.
                String shaHex = Integer.toHexString(b & 0xFF);
                if (shaHex.length() == 1)
                    hexString.append('0');
                hexString.append(shaHex);
            }
            md5 = hexString.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5;
    }

    /**
     * 将获取到的MD5字符串进行处理只截取里面的16位字符
     * @param value value
     * @return
     */
    public static String md5ToStringOf16Digit(String value) {
        String md5Passwd = MD5Utils.md5(value);
        try {
            // Characters 8 to 23 are the middle 16 of the 32-character hash; if the string is
            // shorter, as in the fallback case, the exception is swallowed and the whole string is
            // returned.
            md5Passwd = md5Passwd.substring(8, 24);
        }catch (Exception e) {
        }
        return md5Passwd;
    }

    /**
     * 将获取到的MD5字符串进行处理只截取里面的8位字符
     * @param value value
     * @return
     */
    public static String md5ToStringOf8Digit(String value) {
        String md5Passwd = MD5Utils.md5(value);
        try {
            md5Passwd = md5Passwd.substring(12, 20);
        }catch (Exception e) {
        }
        return md5Passwd;
    }
    /**
     * 将获取到的MD5字符串进行处理只截取里面的start~end位字符
     * @param value value
     * @return
     */
    public static String md5ToStringOfRange(String value, int start, int end) {
        String md5Passwd = MD5Utils.md5(value);
        try {
            // An out-of-range or reversed start and end leave the full hash as the result.
            md5Passwd = md5Passwd.substring(start, end);
        }catch (Exception e) {
        }
        return md5Passwd;
    }

}
