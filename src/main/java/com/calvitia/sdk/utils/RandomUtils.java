/*
 * Produces random identifiers: decimal digit strings, dash-free UUIDs, and lowercase hex MD5
 * digests of random UUIDs or fixed slices of those digests.
 */
package com.calvitia.sdk.utils;

import java.security.MessageDigest;
import java.util.Random;
import java.util.UUID;

public class RandomUtils {

    private static String md5(String in) {
        MessageDigest digest;

        try {
            digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(in.getBytes());
            byte[] hash = digest.digest();
            int len = hash.length;
            // Each digest byte becomes two hex digits, high nibble first, so the 16-byte MD5
            // yields 32 characters; byte 0x3a becomes "3a".
            StringBuilder sb = new StringBuilder(len << 1);
            for (byte b : hash) {
                sb.append(Character.forDigit((b & 0xf0) >> 4, 16));
                sb.append(Character.forDigit(b & 0x0f, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If hashing fails, the input itself is returned unhashed.
        return in;
    }

    public static String randomBase10(int length) {
        Random random = new Random();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            int num = random.nextInt(10);
            stringBuilder.append(num);
        }
        return stringBuilder.toString();
    }

    public static String randomMD5UUID16Digit() {
        String uuid = randomMD5UUID();
        try {
            // Takes characters 8 to 23, the middle 16 of the 32-character digest; if the slice
            // fails, the whole string is returned.
            return uuid.substring(8, 8 + 16);
        } catch (Exception e) {
        }
        return uuid;
    }

    public static String randomMD5UUID8Digit() {
        String uuid = randomMD5UUID();
        try {
            return uuid.substring(12, 20);
        } catch (Exception e) {
        }
        return uuid;
    }

    public static String randomMD5UUIDOfRange(int start, int end) {
        String uuid = randomMD5UUID();
        try {
            // Indices outside 0 to 32, or a start greater than the end, throw, and the full digest
            // is returned instead.
            return uuid.substring(start, end);
        } catch (Exception e) {
        }
        return uuid;
    }

    public static String randomMD5UUID() {
        return md5(UUID.randomUUID().toString());
    }

    public static String randomUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

}
