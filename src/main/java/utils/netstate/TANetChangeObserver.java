/*
 * Base observer for network connect and disconnect events, whose handlers do nothing.
 */
package utils.netstate;

/**
 * 网络状态改变观察者
 */
public class TANetChangeObserver {

    public void onConnect(TANetWorkUtil.netType type) {
    }

    public void onDisConnect() {
    }
}
