/*
 * Serializable user record with a helper that masks the mobile number.
 */
package com.telbetix.chonggesharebicycle.newview.login.model;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable {

	public String created_at;

	public int id;

	public String mobile;

	public String credit;

	public String nickname;

	public String realname;

	public String avatar;

	public int status;

	public String updated_at;


	public List<String> code;



	/**
	 * Keeps the first three and last four characters, so 13812345678 becomes 138****5678. A null
	 * mobile, or one under four characters, throws.
	 */
	public String getHideMobile(){
		return mobile.substring(0, 3)
				.concat("****")
				.concat(mobile.substring(mobile.length() - 4));
	}

}
