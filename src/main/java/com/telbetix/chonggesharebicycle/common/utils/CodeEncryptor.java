/*
 * Hashes text into a fixed-length hex string that client and server can compute independently.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import okio.ByteString;

/**
 * Derives the check value sent with an SMS-code request and the chat password. The server
 * computes the same: the MD5 digest of the UTF-8 bytes of the text, as 32 lower-case hex
 * characters.
 */
public class CodeEncryptor {

    public static String encrypt(String text) {
        // Equal text always gives the same 32 characters, so the server can check the value by
        // recomputing it.
        return ByteString.encodeUtf8(text).md5().hex();
    }
}
