/*
 * Builds one Retrofit RestAdapter at class load, using a Gson that reads booleans leniently, and
 * exposes thin static wrappers over ApiService calls. Static fields initialize in textual order:
 * booleanAsIntAdapter, then gson, then restAdapter, which needs gson already set. Each wrapper
 * gets a proxy from getService. Its call returns the parsed body directly, so the request runs on
 * the calling thread.
 */
package com.obnetra.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.obnetra.Constants;
import com.obnetra.pojo.HomeData;
import com.obnetra.pojo.SimpleCaptcha;
import com.obnetra.pojo.UserMe;

import java.io.IOException;

import retrofit.RestAdapter;
import retrofit.client.Client;

public class ApiHelper {

	/**
	 * 当boolean返回为0或1时，gson会将其转换为boolean类型
	 */
	private final static TypeAdapter<Boolean> booleanAsIntAdapter = new TypeAdapter<Boolean>() {
		@Override
		public void write(JsonWriter out, Boolean value) throws IOException {
			if (value == null) {
				out.nullValue();
			} else {
				out.value(value.booleanValue());
			}
		}

		@Override
		public Boolean read(JsonReader in) throws IOException {
			JsonToken peek = in.peek();
			switch (peek) {
			case BOOLEAN:
				return in.nextBoolean();
			case NULL:
				in.nextNull();
				return null;
			case NUMBER:
				// nextInt throws on a fractional number such as 1.5.
				return in.nextInt() != 0;
			case STRING:
				return Boolean.parseBoolean(in.nextString());

			default:
				throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + peek);
			}
		}
	};

	/**
	 * The adapter is registered for both the wrapper and the primitive type, so plain boolean
	 * fields also use it.
	 */
	private static Gson gson = new GsonBuilder()
			.registerTypeAdapter(Boolean.class, booleanAsIntAdapter)
			.registerTypeAdapter(boolean.class, booleanAsIntAdapter).create();

	/**
	 * This must stay below gson, since static initializers run top to bottom and gson would still
	 * be null here otherwise.
	 */
	public static RestAdapter restAdapter = provideRestAdapter(
			new XzjErrorHandler(),
			new XzjRequestInterceptor(new UserAgentProvider()), gson);

	private static RestAdapter provideRestAdapter(
			XzjErrorHandler restErrorHandler,
			XzjRequestInterceptor restRequestInterceptor, Gson gson) {
		Client client = new RetrofitHttpClient();
		// Each request goes to Constants.URL_BASE plus the ApiService method path and passes
		// through the interceptor. Errors go to the error handler, and bodies are converted by
		// XzjConverter around gson. BASIC logging records request and response lines.
		RestAdapter.Builder res = new RestAdapter.Builder()
				.setEndpoint(Constants.URL_BASE)
				.setErrorHandler(restErrorHandler)
				.setRequestInterceptor(restRequestInterceptor)
				.setLogLevel(RestAdapter.LogLevel.BASIC).setClient(client)
				.setConverter(new XzjConverter(gson));

		return res.build();
	}

	public static ApiService getService() {
		// create builds a new proxy on each call, while the RestAdapter itself is shared.
		return restAdapter.create(ApiService.class);
	}

	public static SimpleCaptcha getSmsCapacha(String phone) {
		// The scenario field is fixed to mobile_login.
		return getService().getSmsCapacha(phone, "mobile_login");
	}

	public static UserMe loginWithPhone(String phone, String captcha) {
		// Returns the UserMe parsed from the mobile login response.
		return getService().loginWithPhone(phone, captcha);
	}
	
	public static HomeData getHomeData(String phone, String captcha) {
		return getService().getHomeData();
	}
}
