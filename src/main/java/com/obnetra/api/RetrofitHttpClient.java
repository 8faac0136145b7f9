package com.obnetra.api;

import retrofit.client.UrlConnectionClient;

/**
 * The HTTP client of ApiHelper's RestAdapter: requests go through HttpURLConnection.
 */
public class RetrofitHttpClient extends UrlConnectionClient {
}
