/*
 * Converts between text or bytes and URL-safe Base64 with no line breaks, which uses '-' and '_'
 * instead of '+' and '/'; the String overload encodes the text's UTF-8 bytes.
 */
package com.example.jimiblesdk;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Base64工具类
 */
public final class Base64Util {
    /**
     * base64编码
     */
    public static String encodeBase64(String val) {
        String enc;
        try {
            enc = encodeBase64(val.getBytes("utf-8"));
        } catch (UnsupportedEncodingException e) {
            // If encoding fails, the error is printed and null is returned instead of being
            // thrown.
            e.printStackTrace();
            enc = null;
        }
        return enc;
    }

    public static String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public static byte[] decodeBase64(String val) {
        return Base64.decode(val, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
