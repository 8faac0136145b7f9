/*
 * Intercepts each outgoing Retrofit request, using one Random shared by all instances and a
 * user-agent provider passed in at construction.
 */
package com.obnetra.api;

import java.util.Random;

import retrofit.RequestInterceptor;

public class XzjRequestInterceptor implements RequestInterceptor {
    private static final Random random = new Random();
    private UserAgentProvider userAgentProvider;

    public XzjRequestInterceptor(UserAgentProvider userAgentProvider) {
        this.userAgentProvider = userAgentProvider;
    }

    @Override
    public void intercept(RequestFacade request) {

        String timestamp = String.valueOf(System.currentTimeMillis());
        // nextInt(10000) gives 0 to 9999, so the nonce lies in 100..10099.
        String nonce = String.valueOf(random.nextInt(10000) + 100);
    }
}
