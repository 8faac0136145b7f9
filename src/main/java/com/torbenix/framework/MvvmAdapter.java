/*
 * Backs a BaseAdapter with a list that can be replaced: setData swaps the list and notifies the
 * view, getCount and getItem read it, and item ids are simply positions. bindListView attaches the
 * adapter to a list or grid and sends each click to itemClicked, which does nothing unless a
 * subclass overrides it.
 */
package com.torbenix.framework;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import utils.ContextHolder;

/**
 * Base adapter over a list of items. bindListView sets it on a list or grid and sends item clicks
 * to itemClicked.
 */
public abstract class MvvmAdapter<E> extends BaseAdapter {
    private List<E> data = new ArrayList<E>();

    public void setData(List<E> data) {
        // The list is held, not copied, so later changes by the caller show only after another
        // notify; a null list makes getCount throw.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public E getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected View inflate(int layout, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and the list adds the
        // view itself.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    protected Drawable getDrawable(int resId) {
        return ContextHolder.getContext().getResources().getDrawable(resId);
    }

    public void bindListView(AbsListView listView) {
        listView.setAdapter(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemClicked(parent, view, position, id);
            }
        });
    }

    public void itemClicked(AdapterView adapterView, View view, int position, long id) {
    }
}
