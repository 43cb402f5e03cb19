/*
 * Computes the MD5 digest of a string's UTF-8 bytes and returns it as lowercase hex.
 */
package com.dalbero.yuntuservices.common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要
 */
public class MD5 {

    /**
     * 字符串的 MD5，32 位小写十六进制，例如 "123456" -> "e10adc3949ba59abbe56e057f20f883e"
     */
    public static String stringToMD5(String plainText) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(plainText.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            // Turns the checked exception into an unchecked one, so callers need no try block.
            throw new RuntimeException("没有 MD5 算法", e);
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // The mask turns each byte into 0..255 and %02x pads it to two digits. So -1 becomes
            // "ff" and 10 becomes "0a", and the 16 digest bytes give 32 characters.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
