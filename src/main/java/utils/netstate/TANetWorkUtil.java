/*
 * Declares netType, whose three values are wifi, mobile and noneNet.
 */
package utils.netstate;

/**
 * 网络状态工具
 */
public class TANetWorkUtil {

    public enum netType {
        wifi, mobile, noneNet
    }
}
