/*
 * Gson fills these public fields by name; ResultTransformer reads code and data.
 */
package com.telbetix.chonggesharebicycle.common.network.api;

/**
 * The envelope of every server answer: code "0" and the result in data, or an error code and its
 * message.
 */
public class ApiResponse<T> {
    public String code;
    public String message;
    public T data;
}
