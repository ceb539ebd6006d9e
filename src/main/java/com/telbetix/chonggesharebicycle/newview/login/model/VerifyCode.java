/*
 * Public-field holder pairing a mobile string list with one code string.
 */
package com.telbetix.chonggesharebicycle.newview.login.model;

import java.util.List;

public class VerifyCode {
    public List<String> mobile;
    public String code;
}
