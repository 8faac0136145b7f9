/* Stand-in for the chat service SDK, which cannot be had here: a request's outcome. */
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
