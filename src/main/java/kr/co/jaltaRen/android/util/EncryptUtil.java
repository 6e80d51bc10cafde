/*
 * Encrypts a string in layers: the bytes go through Seedx.SEED_CBC_Encrypt, the result becomes
 * upper-case hex, and that hex text is AES-CBC encrypted and Base64 encoded, then Base64 encoded
 * once more. Every failure ends in an empty string rather than an exception.
 */
package kr.co.jaltaRen.android.util;

import android.util.Base64;
import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtil {

    public static String encrypt(String plainText)
    {
        String result = "";
        try {
            byte[] iv = new byte[]{};
            byte[] keyByte = new byte[]{};
            // getBytes() with no argument uses the platform default charset.
            byte[] data = plainText.getBytes();
            int dataLen = data.length;

            byte[] encryptedData = Seedx.SEED_CBC_Encrypt(keyByte, iv, data, 0, dataLen);

            String seed_result = byteArrayToHex(encryptedData);
            seed_result = seed_result.toUpperCase();
            String testkey = "AES_KEY_PLACEHOLDER_0123456789AB";
            String aes_result = AES_Encode(seed_result,testkey);
            // AES_Encode already returns Base64 text, and this encodes that text a second time.
            String base64_result = new String(android.util.Base64.encode(aes_result.getBytes(), Base64.NO_WRAP));

            result = base64_result;

        } catch (Exception e) {
            Log.e("EncryptUtil ", e.getMessage());
        }

        return result;
    }

    private static String byteArrayToHex(byte[] ba) {
        if (ba == null || ba.length == 0) {
            return null;
        }

        StringBuffer sb = new StringBuffer(ba.length * 2);
        String hexNumber;
        for (int x = 0; x < ba.length; x++) {
            // Masking with 0xff keeps negative bytes from sign-extending. Padding with "0" and
            // keeping the last two characters gives two lowercase digits, e.g. -13 gives 243, then
            // "f3", then "0f3", then "f3", while 10 gives "a", then "0a".
            hexNumber = "0" + Integer.toHexString(0xff & ba[x]);

            sb.append(hexNumber.substring(hexNumber.length() - 2));
        }
        return sb.toString();
    }

    private static String AES_Encode(String noenc, String key) {
        String result = "";
        try {
            // AES needs the key to come to 16, 24 or 32 bytes, or init throws and the empty catch
            // makes the method return "".
            byte[] keyBytes = key.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = null;
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            // The IV is fixed, so equal input always gives equal output.
            byte[] iv = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
            IvParameterSpec IV = new IvParameterSpec(iv);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, IV);
            byte[] ret = cipher.doFinal(noenc.getBytes("UTF-8"));
            result = new String(Base64.encode(ret, Base64.NO_WRAP));

        }catch (Exception e) {}

        return result;
    }

}
