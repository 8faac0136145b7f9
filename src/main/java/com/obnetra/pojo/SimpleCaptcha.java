/*
 * Wraps one captcha string, with no other fields.
 */
package com.obnetra.pojo;

public class SimpleCaptcha {
    public String captcha;
}
