/*
 * Encrypts and decrypts byte arrays with triple DES in CBC mode without padding. Each call builds
 * a fresh key and cipher, so the two static methods share no state; the static block registers the
 * SunJCE provider when the class loads.
 */
package com.syvotro.library.nfc;

import com.sun.crypto.provider.SunJCE;

import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class TripleDesCipher {

    static {
        Security.addProvider(new SunJCE());
    }

    public static byte[] decode(byte[] src, byte[] iv, byte[] ekey) throws Exception {
        // The key must hold at least 24 bytes; only the first 24 are used, and a shorter one
        // throws InvalidKeyException.
        DESedeKeySpec dks = new DESedeKeySpec(ekey);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
        SecretKey key = keyFactory.generateSecret(dks);
        // With NoPadding, src must be a multiple of 8 bytes long, e.g. 16 works but 15 throws
        // IllegalBlockSizeException, and the IV must be 8 bytes.
        Cipher cipher = Cipher.getInstance("desede/CBC/NoPadding");
        IvParameterSpec params = new IvParameterSpec(iv);
        cipher.init(Cipher.DECRYPT_MODE, key, params);
        byte[] ret = cipher.doFinal(src);
        return ret;
    }

    public static byte[] encode(byte[] src, byte[] iv, byte[] ekey) throws Exception {

        DESedeKeySpec dks = new DESedeKeySpec(ekey);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
        SecretKey key = keyFactory.generateSecret(dks);
        Cipher cipher = Cipher.getInstance("desede/CBC/NoPadding");
        IvParameterSpec params = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, key, params);
        byte[] ret = cipher.doFinal(src);
        return ret;
    }


}
