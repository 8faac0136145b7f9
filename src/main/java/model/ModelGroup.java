/*
 * Combines several models into one: load calls fan out to each member, getData merges their items,
 * and any member's update is passed on to this group's own listeners.
 */
package model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ModelGroup<E> extends BaseModel implements ModelListener {
//    set，用于去掉重复
    public Set<BaseModel<E>> models = new HashSet<BaseModel<E>>();

    /**
     * 增加一个数据model，自动添加为监听者
     */
    public void addBaseModel(BaseModel<E> m) {
        // The set ignores a model added twice, and listener registration also uses a set, so the
        // group is never notified twice for one update.
        models.add(m);
        m.regListener(this);
    }

    @Override
    public void loadData() {
        for (BaseModel<E> m : models) {
            m.loadData();
        }
    }

    @Override
    public void loadDataIfNotExist() {
        for (BaseModel<E> m : models) {
            m.loadDataIfNotExist();
        }
    }

    @Override
    public List<E> getData() {
        List<E> res = new ArrayList<E>();
        // HashSet iteration order is unspecified, so the order of the merged items is unspecified
        // too.
        for (BaseModel<E> m : models) {
            res.addAll(m.getData());
        }
        return res;
    }

    @Override
    public boolean hasMore() {
        for (BaseModel<E> m : models) {
            if (m.hasMore()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onUpdate() {
        notifyUpdate();
    }
}
