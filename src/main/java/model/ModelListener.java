/*
 * Callback that a model calls on each listener after its data changes.
 */
package model;

public interface ModelListener {

    /**
     * 数据已更新的通知
     */
    void onUpdate();
}
