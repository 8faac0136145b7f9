package com.obnetra.api;

/**
 * Handed to XzjRequestInterceptor, which sets no user agent yet.
 */
public class UserAgentProvider {
}
