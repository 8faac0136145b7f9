/*
 * Returns each Retrofit error to the caller unchanged; the private predicates return false for any
 * input.
 */
package com.obnetra.api;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;

public class XzjErrorHandler implements ErrorHandler {
    public static final int HTTP_NOT_FOUND = 404;
    public static final int INVALID_LOGIN_PARAMETERS = 101;

    @Override public Throwable handleError(RetrofitError cause) {
        return cause;
    }

    private boolean isXzjApiError(RetrofitError cause) {
        return false;
    }

    private boolean isUnAuthorized(RetrofitError cause) {
        return false;
    }

    private boolean isXzjTokenExpired(RetrofitError cause) {
        return false;
    }
}
