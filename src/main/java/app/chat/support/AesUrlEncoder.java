/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding, Base64-encodes the ciphertext and
 * URL-encodes the result so it can be carried in a query string. Empty input or any cipher failure
 * yields an empty string. Below API 26 the Base64 step is done by hand with
 * Base64Tables.ENCODE_TABLE, because java.util.Base64 exists only from API 26.
 */
package app.chat.support;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesUrlEncoder {

    public static String encrypt(String str) {
        byte[] b = str.getBytes(StandardCharsets.UTF_8);
        byte[] AESKey = "AES_KEY_16_BYTES".getBytes();
        // 算法参数
        byte[] AESIV = "AES_IV__16_BYTES".getBytes();
        byte[] encrypted = null;
        // An empty input skips encryption, so encrypted stays null and the method returns an empty
        // string.
        if (b != null && b.length != 0 && AESKey != null && AESKey.length != 0) {
            try {
                SecretKeySpec keySpec = new SecretKeySpec(AESKey, "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");//算法/模式/补码方式
                //使用CBC模式，需要一个向量，AESIV，加密混淆加密
                if (AESIV != null && AESIV.length != 0) {
                    IvParameterSpec iv = new IvParameterSpec(AESIV);
                    cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
                } else {
                    cipher.init(Cipher.ENCRYPT_MODE, keySpec);
                }
                encrypted = cipher.doFinal(b);
            } catch (Throwable e) {
                e.printStackTrace();
                // A failed init or doFinal is treated like empty input, so callers get an empty
                // string rather than an exception.
                encrypted = null;
            }
        }
        if (encrypted == null) {
            return "";
        }
        String strBase64;
        // base 64
        if (Build.VERSION.SDK_INT < 26) {
            StringBuffer sb = new StringBuffer();
            int a = 0;
            int len = encrypted.length;
            char[] encodeTable = Base64Tables.ENCODE_TABLE;
            // Each pass turns three bytes into four 6-bit indices. For example, a 16-byte
            // ciphertext gives five full groups (20 characters), then one leftover byte for the
            // single-byte branch, for 24 characters in all.
            while (a < len) {
                int g = encrypted[a++] & 0xff;  // & 0xff 避免将第7为判断为符号位，
                //结果会不对
                // 6位的剩余
                if (a == len) {
                    // With one byte left, its top 6 bits and its low 2 bits shifted up form two
                    // indices, followed by two pad characters. For example, 0xFF gives indices 63
                    // and 48.
                    sb.append(encodeTable[g >>> 2]);
                    sb.append(encodeTable[(g & 0x3) << 4]);
                    sb.append("==");
                    break;
                }
                // 12位
                int h = encrypted[a++] & 0xff;
                // With two bytes left, their 16 bits spread over three indices, the last carrying
                // h's low 4 bits shifted up, followed by one pad character.
                if (a == len) {
                    sb.append(encodeTable[g >>> 2]);
                    sb.append(encodeTable[((g & 0x3) << 4) | ((h & 0xf0) >>> 4)]);
                    sb.append(encodeTable[((h & 0xf) << 2)]);
                    sb.append("=");
                    break;
                }
                // 18位
                int f = encrypted[a++] & 0xff;
                sb.append(encodeTable[g >>> 2]);
                sb.append(encodeTable[((g & 0x3) << 4) | ((h & 0xf0) >>> 4)]);
                sb.append(encodeTable[((h & 0xf) << 2) | ((f & 0xc0) >>> 6)]);
                sb.append(encodeTable[f & 0x3f]);
            }

            strBase64 = sb.toString();
        } else {
            strBase64 = Base64.getEncoder().encodeToString(encrypted);
        }
        try {
            // URL-encoding turns '+', '/' and '=' into percent escapes. If it fails, the unescaped
            // Base64 is returned.
            strBase64 = URLEncoder.encode(strBase64, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return strBase64;
    }
}
