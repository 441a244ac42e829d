/*
 * Turns a plain-text password into a Base64 string. The string holds a random 16-byte IV followed
 * by the AES/CBC/PKCS5Padding cipher text under the fixed KEY.
 */
package com.calmelin.fitness.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a password before it is sent to the backend (sign-up, login and change password), with
 * AES under a key the backend shares.
 */
public class CryptLib {

    // Server side: Base64-decode, take the first 16 bytes as IV, AES/CBC/PKCS5Padding-decrypt the rest with KEY's UTF-8 bytes.
    private static final String KEY = "calmelin-fitness";

    /**
     * A fresh random IV is put in front of the cipher text, so the same password encrypts
     * differently each time.
     */
    public String encrypt(String plainText) throws GeneralSecurityException {
        // CBC needs an IV exactly one AES block long, which is 16 bytes.
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        // A new Cipher is created on each call, so no cipher state is shared between calls.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // KEY's UTF-8 byte length must be a valid AES key size (16, 24 or 32 bytes), or init
        // throws.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv));
        // PKCS5 padding always adds between 1 and 16 bytes. For example, a 10-byte password gives
        // 16 bytes, a 16-byte password gives 32, and an empty one gives 16. A null plainText
        // throws here.
        byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        // For a 10-byte password the message is 16 + 16 = 32 bytes, which the Base64 step turns
        // into 44 characters.
        byte[] message = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, message, 0, iv.length);
        System.arraycopy(encrypted, 0, message, iv.length, encrypted.length);
        // The standard Base64 alphabet with padding and no line breaks, from java.util rather than
        // this package's Base64 wrapper.
        return java.util.Base64.getEncoder().encodeToString(message);
    }
}
