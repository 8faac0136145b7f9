/*
 * Serializable user account record holding credentials, social-login ids, login and registration
 * history, lock and delete state, nim_accid, nim_token and the access token. Several times are
 * longs, while register_at, locked_at and deleted_at are strings, and account_balance is a string
 * here although Lawyer keeps it as an int.
 */
package com.obnetra.pojo;

import java.io.Serializable;

public class UserMe implements Serializable {
    // 当前用户信息

    public String password;
    public String password_salt;
    public String mobile;
    public String sex;
    public String weibo_uid;
    public String qq_openid;
    public String wechat_openid;
    public String wechat_unionid;
    public String username;
    public String latest_login_ip;
    public long latest_login_at;
    public String first_login_ip;
    public long first_login_at;
    public String register_ip;
    public String register_at;
    public boolean is_locked;
    public String locked_at;
    public long updated_at;
    public String account_balance;
    public String deleted_at;
    public long created_at;

    public boolean is_deleted;
    public String nim_accid;
    public String nim_token;
    public String access_token;
}
