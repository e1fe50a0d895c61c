/*
 * Wraps AES in static helpers that turn strings into Base64 text and back, each catching failures
 * and returning an empty string or null instead of throwing. Encrypt builds a library AES object
 * in CFB mode with no padding, using the key bytes as the IV. Encrypt1 and Decrypt use the JCE
 * cipher in ECB mode with PKCS7 padding. main runs Encrypt and then Decrypt on a sample string.
 */
package unnamed;

import android.util.Base64;

import cn.hutool.crypto.Mode;
import cn.hutool.crypto.Padding;
import cn.hutool.crypto.symmetric.AES;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    private static final Charset UTF8 = StandardCharsets.UTF_8;


    public static String Decrypt(String encryptedData, String contentKey) throws Exception {
        if (contentKey == null) return "";
        try {
            // The check counts characters, not bytes, so a 16-character key with non-ASCII
            // characters yields more than 16 UTF-8 bytes.
            if (contentKey.length() != 16) {
                System.out.print("Key长度不是16位");
                return "";
            }
            byte[] raw = contentKey.getBytes("utf-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");           //算法
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");    //"算法/模式/补码方式"
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            // The input is read as Base64 with DEFAULT flags, which accept line breaks; any
            // decode, key or padding error falls into the catch and yields "".
            byte[] original = cipher.doFinal(Base64.decode(encryptedData.getBytes("UTF-8"), Base64.DEFAULT));
            return new String(original, "utf-8");
        } catch (Exception ex) {
            return "";
        }
    }

    public static String Encrypt(String password, String key) {
        if (key == null) {
            return "";
        }
        // The key's bytes also serve as the IV, which CFB needs to be 16 bytes, so in effect only
        // a 16-byte key gets through.
        try {
            // the key bytes double as the IV
            AES aes = new AES(Mode.CFB, Padding.NoPadding,
                    new SecretKeySpec(key.getBytes(), "AES"),
                    new IvParameterSpec(key.getBytes()));
            // CFB without padding gives as many cipher bytes as input bytes, e.g. six for
            // "123456", before Base64.
            return aes.encryptBase64(password);
        } catch (Exception ex) {
            return "";
        }
    }

    public static String Encrypt1(String text, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(UTF8), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            byte[] encrypted = cipher.doFinal(text.getBytes(UTF8));
            return base64Encode(encrypted);
        } catch (Exception e) {
            // Unlike the other methods, a failure here is logged and returns null.
            Logger.e(e);
            return null;
        }
    }

    public static String base64Encode(byte[] data) {
        // NO_WRAP keeps the result on one line with no trailing newline.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static void main(String[] args) throws Exception {
        String content = "123456";
        System.out.println(content);
        String key = "YOUR_16_BYTE_KEY";
        // 加密
        String encrypt = Encrypt(content, key);
        System.out.println("加密后的字串是：" + encrypt);

        // 解密
        String DeAesStr = Decrypt(encrypt, key);
        System.out.println("解密后的字串是：" + DeAesStr);
    }


}
