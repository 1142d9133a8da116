/*
 * Triple-DES in CBC mode with PKCS5 padding. Text goes through EncodeUtils on the way in or out,
 * and key bytes come from String.getBytes with the platform default charset. IvUtils.buildIv
 * derives the IV from the cipher and initVector on every call. Any failure is caught and the
 * method returns null instead of throwing.
 */
package magic;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TripleDesCipher {

    /**
     * Read on every call and not final, so reassigning it changes all later operations.
     */
    public static String TRANSFORMATION = "DESede/CBC/PKCS5Padding";

    private static final Logger LOGGER = Logger.getLogger(TripleDesCipher.class.getName());

    public static String decryptToString(String key, String encode, String initVector) {
        String result = null;
        try {
            // If decryptBytes fails, it returns null, so new String(null) throws here. That
            // exception is caught and logged, and null is returned.
            byte[] bytes = decryptBytes(key, EncodeUtils.decode(encode), initVector);
            result = new String(bytes);
        } catch (Exception e) {
            LOGGER.log(Level.WARNING, "Decryption to string failed", e);
        }
        return result;
    }

    public static byte[] decryptBytes(String key, byte[] encodeBytes, String initVector) {
        byte[] result = null;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            byte[] ivBytes = IvUtils.buildIv(cipher, initVector);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            result = cipher.doFinal(encodeBytes);
        } catch (Exception e) {
            LOGGER.log(Level.WARNING, "Decryption failed", e);
        }
        return result;
    }

    public static String encryptToString(String key, String text, String initVector) {
        String result = null;
        try {
            // Any exception here yields null, and unlike the other three methods nothing is
            // logged.
            result = EncodeUtils.encode(encryptBytes(key, text.getBytes(), initVector));
        } catch (Exception e) {
        }
        return result;
    }

    public static byte[] encryptBytes(String key, byte[] textBytes, String initVector) {
        byte[] result = null;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            byte[] ivBytes = IvUtils.buildIv(cipher, initVector);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            // PKCS5 pads to the 8-byte block size, so 13 bytes of input give 16 bytes of output
            // and exactly 16 bytes give 24.
            result = cipher.doFinal(textBytes);
        } catch (Exception e) {
            LOGGER.log(Level.WARNING, "Encryption failed", e);
        }
        return result;
    }
}
