/*
 * Compile-time flags for logging, debug and error logging, all set on.
 */
package utils;

public class SwitchConfig {
    public static final boolean LOG = true;
    public static final boolean DEBUG = true;
    public static final boolean LOG_ERROR = true;
}
