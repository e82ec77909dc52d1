/*
 * Seals and opens text with AES-GCM, and turns passwords into salted PBKDF2 strings. encrypt and
 * decrypt both get their key from deriveKey, using the salt carried inside the Base64 blob, so the
 * same password reopens the text. hashPassword and checkPassword share the private two-argument
 * hashPassword, which keeps the salt in the first field of its string.
 */
package com.bridetia.noteplus;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The private-note file format: AES-GCM keyed by the password through PBKDF2, stored as one
 * Base64 line of salt, nonce and ciphertext.
 */
public final class CipherUtil {
    private static final int SALT_LENGTH = 16;
    private static final int IV_LENGTH = 12;

    private static SecretKeySpec deriveKey(String password, byte[] salt) throws Exception {
        // 10000 rounds of HMAC-SHA256 yielding 256 bits, so the key is 32 bytes and the cipher is
        // AES-256.
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        return new SecretKeySpec(key, "AES");
    }

    public static String encrypt(String text, String password) {
        try {
            SecureRandom random = new SecureRandom();
            byte[] salt = new byte[SALT_LENGTH];
            byte[] iv = new byte[IV_LENGTH];
            // A fresh salt and nonce on every call, so sealing the same text twice gives different
            // outputs.
            random.nextBytes(salt);
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, deriveKey(password, salt), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // Layout: 16 salt bytes, 12 nonce bytes, then the ciphertext with its 16-byte tag; a
            // 5-byte text gives 16+12+21 = 49 bytes, or 68 Base64 characters.
            ByteBuffer out = ByteBuffer.allocate(SALT_LENGTH + IV_LENGTH + sealed.length);
            out.put(salt).put(iv).put(sealed);
            return Base64.encodeToString(out.array(), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new RuntimeException("加密失败", e);
        }
    }

    /**
     * The stored form of a password: a random salt and the PBKDF2 key of the password, in Base64,
     * joined by ':'. The private notes are sealed with this stored form.
     */
    public static String hashPassword(String password) {
        byte[] salt = new byte[SALT_LENGTH];
        new SecureRandom().nextBytes(salt);
        return hashPassword(password, salt);
    }

    public static boolean checkPassword(String password, String stored) {
        // The salt is read back from the first field and the hash rebuilt from it; any split other
        // than two parts returns false. A stored string is 24 + 1 + 44 = 69 characters.
        String[] parts = stored.split(":");
        return parts.length == 2 && hashPassword(password, Base64.decode(parts[0], Base64.NO_WRAP)).compareTo(stored) == 0;
    }

    private static String hashPassword(String password, byte[] salt) {
        try {
            return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(deriveKey(password, salt).getEncoded(), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new RuntimeException("加密失败", e);
        }
    }

    /**
     * A wrong password or a changed file fails the GCM tag check and throws.
     */
    public static String decrypt(String text, String password) {
        try {
            byte[] in = Base64.decode(text, Base64.NO_WRAP);
            byte[] salt = java.util.Arrays.copyOfRange(in, 0, SALT_LENGTH);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The nonce is read in place from bytes 16 to 27, and everything from byte 28 on is
            // ciphertext and tag, which is the layout encrypt writes.
            cipher.init(Cipher.DECRYPT_MODE, deriveKey(password, salt), new GCMParameterSpec(128, in, SALT_LENGTH, IV_LENGTH));
            byte[] plain = cipher.doFinal(in, SALT_LENGTH + IV_LENGTH, in.length - SALT_LENGTH - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new RuntimeException("解密失败", e);
        }
    }
}
