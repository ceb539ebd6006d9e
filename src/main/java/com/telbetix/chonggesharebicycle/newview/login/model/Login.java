/*
 * Public-field holder for login data: token, ids, code list, and user status and step.
 */
package com.telbetix.chonggesharebicycle.newview.login.model;

import java.util.List;

public class Login {
    public String accessToken;
    public List<String> code;
    public String id;
    public String publicId;
    public int userStatus; // 用户状态
    public int userStep;   // 流程进度
}
