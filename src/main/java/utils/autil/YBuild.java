/*
 * Reports debug mode, taken from the LOG flag in SwitchConfig.
 */
package utils.autil;

import utils.SwitchConfig;

public class YBuild {
    public static boolean isDebug() {
        return SwitchConfig.LOG;
    }
}
