/*
 * Encrypts strings with AES in CBC mode with PKCS5 padding, carries the result as uppercase hex
 * text, and reverses that path. encryptToHex runs encrypt and then toHex, and decryptFromHex runs
 * fromHex and then decrypt. Each call takes its key from getKey and its IV from getIv, so a text
 * can only be decrypted with the same key and IV that encrypted it. Both string wrappers catch
 * every exception and return null.
 */
package magic;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AesHexCipher {
    public static String encryptToHex(String data) {
        byte[] res = null;
        try {
            // getBytes uses the platform default charset, which decryptFromHex also uses when it
            // rebuilds the String; a null data throws here, is caught, and gives null.
            res = encrypt(getKey(),data.getBytes());
        } catch (Exception e) {
            Logger.getLogger(AesHexCipher.class.getName()).log(Level.WARNING, "Encryption failed", e);
        }
        if (res != null)
            return toHex(res);
        else
            return null;
    }

    public static String toHex(byte[] buf) {
        if (buf == null)
            return "";
        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            AesHexCipher.appendHexByte(result, buf[i]);
        }
        return result.toString();
    }

    public static void appendHexByte(StringBuffer buf, byte b) {
        // The 0x0F mask removes the sign extension of negative bytes: 0xAA is -86, -86 >> 4 is -6,
        // and -6 & 0x0F is 10, which gives 'A'.
        buf.append("0123456789ABCDEF".charAt((b >> 4) & 0x0F))
                .append("0123456789ABCDEF".charAt(b & 0x0F));
    }

    public static byte[] getKey() throws Exception {
        return ByteTransformer.transform(new byte[]{
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
        });
    }



    public static byte[] fromHex(String hex) {
        // An odd trailing character is ignored, so "3AF" yields one byte, 0x3A; "FF" parses to
        // 255, and byteValue turns that into -1.
        int l = hex.length() / 2;
        byte[] data = new byte[l];
        int j = 0;
        for (int i = 0; i < l; i++) {
            data[i] = Integer.valueOf(hex.substring(j, j + 2), 16).byteValue();
            j = j + 2;
        }
        return data;
    }




    public static byte[] encrypt(byte[] key, byte[] clear) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(getIv()));
        // PKCS5 padding adds 1 to 16 bytes, so a 5-byte input gives 16 bytes and an empty input
        // still gives 16.
        byte[] encrypted = cipher.doFinal(clear);
        return encrypted;
    }


    public static String decryptFromHex(String hex){
        String result = null;
        try{
            byte[] res = decrypt(getKey(),fromHex(hex));
            result = new String(res);
        }catch(Exception e){
        }
        return result;
    }

    public static byte[] getIv(){
        try{
            byte[] ivArray = Base64Codec.decode("IUQSvE6r1TfFPdPEjfklLw==".getBytes("UTF-8"), 2);
            // A null decode result or any exception falls back to a new 16-byte array, the AES
            // block size that a CBC IV must have.
            if(ivArray != null){
                return ByteTransformer.transform(ivArray);
            }
        }catch(Exception e){
        }
        return new byte[16];
    }

    public static byte[] decrypt(byte[] key, byte[] encrypted) throws Exception {

        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(getIv()));
        byte[] decrypted = cipher.doFinal(encrypted);
        return decrypted;
    }
}
