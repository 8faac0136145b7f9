/* Stand-in for the chat service SDK, which cannot be had here: a pending request. */
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
