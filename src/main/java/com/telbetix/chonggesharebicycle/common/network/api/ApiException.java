/*
 * Lets callers branch on the server's error code rather than on its text.
 */
package com.telbetix.chonggesharebicycle.common.network.api;

/**
 * A request that the server answered with an error: {@code code} is the server's error code (for
 * example "1002", the wallet cannot cover an unlock) and the message is the server's text.
 */
public class ApiException extends RuntimeException {
    public String code;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }
}
