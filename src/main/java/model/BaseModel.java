/*
 * Holds a list of items that subclasses fill by overriding backgroundLoadData, which runs on an
 * AsyncTask worker thread. When the task completes, its result is appended to the list on the main
 * thread, and every registered ModelListener gets onUpdate. Callers read a copy of the list
 * through getData.
 */
package model;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 抽象的model，提供数据
 */
public abstract class BaseModel<E> {
//    所有的监听者
    public Set<ModelListener> listeners = new HashSet<ModelListener>();
    //    内部异步任务，加载数据的
    private LoaderTask loaderTask = new LoaderTask();
    //    是否正在加载
    private boolean isLoading = false;
    //    以list形式保存数据
    protected List<E> data = new ArrayList<E>();

    /**
     * 添加监听者
     */
    public void regListener(ModelListener l) {
        listeners.add(l);
    }

    /**
     * 删除一个监听者
     */
    public void unRegListener(ModelListener l) {
        listeners.remove(l);
    }

    /**
     * 通知所有观察者，数据已更新
     */
    public void notifyUpdate() {
        // Listeners run on the calling thread, which is the main thread when this is called from
        // onPostExecute.
        for (ModelListener l : listeners) {
            l.onUpdate();
        }
    }

    /**
     * 加载数据，异步
     */
    public void loadData() {
        // An AsyncTask can execute only once, so each call makes a fresh task, and a call made
        // while one is running is dropped.
        if (loaderTask == null || loaderTask.getStatus() == AsyncTask.Status.RUNNING) {
            return;
        }
//        每次都是产生一个新的异步任务
        loaderTask = new LoaderTask();
        loaderTask.execute();
    }

    /**
     * 内部数据是否为空
     */
    public boolean isEmpty() {
        // Returns true here, so loadDataIfNotExist loads on every call unless a subclass overrides
        // this.
        return true;
    }

    public void loadDataIfNotExist() {
        if (isEmpty()) {
            loadData();
        }
    }

    /**
     * 处理数据的具体实现
     */
    protected List<E> backgroundLoadData() {
        return Collections.emptyList();
    }

    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public boolean isLoading() {
//        异步任务正常执行完毕后，就处于AsyncTask.Status.FINISHED状态
        return loaderTask == null || loaderTask.getStatus() != AsyncTask.Status.FINISHED;
    }

    public List<E> getData() {
        // Returns a copy, so callers cannot change the model's own list.
        return new ArrayList<E>(data);
    }

    public boolean hasMore() {
        return false;
    }

    protected void addData(E one) {
        data.add(one);
    }

    protected void addAllData(List<E> all) {
        data.addAll(all);
    }

    public void clear() {
        data.clear();
    }

    /**
     * 一个异步任务，运行在后台处理数据
     */
    private class LoaderTask extends AsyncTask<Void, Void, List<E>> {
        @Override
        protected List<E> doInBackground(Void... params) {
            return backgroundLoadData();
        }

        @Override
        protected void onPostExecute(List<E> data) {
            super.onPostExecute(data);
            // Appends rather than replaces, so two loads of three items each leave six unless
            // clear is called in between.
            addAllData(data);
//            通知所有监听者，数据已改变
            notifyUpdate();
        }
    }
}
