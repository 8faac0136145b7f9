/*
 * Lawyer record holding account, login, social-login and profile fields, plus the lawyer's consult
 * services and service areas. services and ratings start as the shared immutable empty list, so
 * adding to them throws until they are replaced with a new list. service_areas has no default and
 * stays null until it is set, unlike the two lists above it. LawyerModel reads services and
 * service_areas once a lawyer has loaded.
 */
package com.obnetra.pojo;

import java.util.Collections;
import java.util.List;

public class Lawyer {

    public List<Consult> services = Collections.emptyList();

    public String lawyer_id;
    public String nim_accid;
    public String nim_token;
    public String username;
    public String password;
    public String password_salt;
    public String mobile;
    public String sex;
    public String weibo_uid;
    public String qq_openid;
    public String wechat_openid;
    public String wechat_unionid;
    public String latest_login_ip;
    public long latest_login_at;
    public String first_login_ip;
    public long first_login_at;
    public String register_ip;
    public long register_at;
    public boolean is_locked;
    public int account_balance;
    public String display_name;
    public String avatar;
    public String location;
    public List<ConsultCategory> service_areas;
    public String law_firm;
    public String license;
    public String monthly_online;
    public String profile;
    public String summary;
    public String showcase_video;
    public int total_followers;
    public int total_orders;
    public List<String> ratings = Collections.emptyList();
    public boolean verify_status;
    public int work_start_year;
    public String email;

}
