package com.obnetra.api;

import com.obnetra.pojo.HomeData;
import com.obnetra.pojo.Lawyer;
import com.obnetra.pojo.SimpleCaptcha;
import com.obnetra.pojo.UserMe;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

/**
 * Retrofit endpoints resolved against Constants.URL_BASE. Each method returns the parsed body
 * directly, so every call blocks. Form fields are sent URL-encoded, and lawyerId is put into the
 * path.
 */
public interface ApiService {
	/**
	 * 获取短信验证码
	 * @param phone
	 * @param scenario mobile_login
	 * @return
	 */
	@FormUrlEncoded
	@POST("/1.0/user/login/sms-captcha")
	SimpleCaptcha getSmsCapacha(@Field("mobile") String phone,
			@Field("scenario") String scenario);

	/**
	 * 手机登录
	 * @param phone
	 * @param captcha
	 * @return
	 */
	@FormUrlEncoded
	@POST("/1.0/user/login/mobile")
	UserMe loginWithPhone(@Field("mobile") String phone,
			@Field("captcha") String captcha);

	/**
	 * 首页数据
	 * @return HomeData
	 */
	@GET("/1.0")
	HomeData getHomeData();

	/**
	 * (律师资料)
	 *
	 *
	 * @param lawyerId lawyer_id
	 * @return Lawyer
	 */
	@GET("/1.0/lawyer/{lawyer_id}")
	Lawyer getLawyer(@Path("lawyer_id") String lawyerId);

}
