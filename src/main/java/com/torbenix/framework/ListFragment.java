/*
 * Base for fragments that show a model's list in a ListView. After MvvmFragment calls initView,
 * the adapter from createAdapter is bound to the view with id listview. Each refreshUI, which runs
 * on resume and on every model update, pushes getModel().getData() into that adapter. Subclasses
 * supply the adapter and the model and may override getLayoutResId, but the layout must still hold
 * a ListView with id listview.
 */
package com.torbenix.framework;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.Collections;
import java.util.List;

import utils.MyLog;

public abstract class  ListFragment <E> extends MvvmFragment {
    protected ListView listView;
    protected List<E> items = Collections.emptyList();
    private MvvmAdapter<E> mAdapter;
    private boolean isLazyLoadFinished = false; //标记延迟加载是否已完成(避免重复onCreateView)

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        MyLog.d("onCreateView::"+getClass().getSimpleName());
        // Records that the view has been built, and the visibility hint check reads this flag.
        isLazyLoadFinished = true;
        // The layout is inflated with a null parent, so layout params on the layout's root element
        // are not applied.
        return  inflater.inflate(getLayoutResId(),null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        MyLog.d("setUserVisibleHint::"+getClass().getSimpleName()+":::"+isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isLazyLoadFinished) {
        }
    }


    @Override
    public void onDestroyView() {
        // Dropping the reference lets the destroyed view hierarchy be freed while the fragment
        // instance stays alive.
        listView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        listView = (ListView) view.findViewById(R.id.listview);
        listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                onListItemClick((ListView) parent, view, position, id);
            }
        });
        // The adapter must be assigned before configureList, which reads it through getAdapter to
        // bind the list.
        mAdapter = createAdapter();
        configureList(getActivity(), listView);
        listView = (ListView) view.findViewById(R.id.listview);
        listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                onListItemClick((ListView) parent, view, position, id);
            }
        });

        mAdapter = createAdapter();
        configureList(getActivity(), listView);
        super.initView(view,savedInstanceState);
    }

    protected void configureList(Activity activity, ListView listView) {
        getAdapter().bindListView(listView);
    }

    public MvvmAdapter<E> getAdapter() {
        return mAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    public void onListItemClick(ListView l, View v, int position, long id) {
        // Apart from logging an out-of-range position this does nothing. For example, position 5
        // on a 5-item adapter is logged.
        if (getAdapter().getCount() == 0 || position >= getAdapter().getCount()) {
            MyLog.d(ListFragment.class.getSimpleName(), "should never happened!");
        }
    }


    public boolean hasMore(){
        return getModel().hasMore();
    }

    protected boolean isUsable() {
        // True only while the fragment is attached to an activity.
        return (getActivity()!=null);
    }

    public int getLayoutResId() {
        return R.layout.listview;
    }

    public List<E> getData() {
        return getModel().getData();
    }

    @Override
    protected void refreshUI() {
        super.refreshUI();
        // Runs after the base call has toggled the loading UI, and replaces the adapter's data
        // with the model's current list.
        getAdapter().setData(getData());
    }

    protected abstract MvvmAdapter<E> createAdapter();
}
