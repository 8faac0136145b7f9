package com.torbenix.framework;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import model.BaseModel;
import model.EmptyModel;
import model.ModelListener;

import utils.ContextHolder;

/**
 * Base fragment tied to one model. It listens only while resumed and redraws on model updates.
 */
public abstract class MvvmFragment<E> extends Fragment implements ModelListener {
    protected View rootView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /*
      Called immediately after onCreateView(LayoutInflater, ViewGroup, Bundle) has returned,
      but before any saved state has been restored in to the view. This gives subclasses
       a chance to initialize themselves once they know their view hierarchy has
       been completely created. The fragment's view hierarchy is not however attached
       to its parent at this point.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
        // initView runs before loadData. The listener is registered only in onResume, and its
        // refreshUI shows whatever loading did meanwhile.
        initView(view, savedInstanceState);
        getModel().loadData();
    }

    public void initView(View view, Bundle savedInstanceState) {

    }


    protected BaseModel<E> getModel() {//default model; subclasses can override
        return EmptyModel.ins;
    }

    protected String getDesc() {
        return getClass().getSimpleName();
    }

    protected String getTitle() {
        return getClass().getSimpleName();
    }


    @Override
    public void onResume() {
        // The host activity must be an MvvmActivity, or the cast below throws.
        super.onResume();
        ((MvvmActivity)getActivity()).onFragmentResumed(this);
        // Updates while paused are not received, so refreshUI right after registering catches up.
        getModel().regListener(this);
        refreshUI();
    }

    @Override
    public void onPause() {
        super.onPause();
        getModel().unRegListener(this);
    }


    public void showMsg(String msg) {
        Toast.makeText(ContextHolder.getContext(), msg, Toast.LENGTH_SHORT).show();
        // The log area is optional; the toast shows either way.
        if (logArea != null) {
            logArea.append(msg);
        }
    }


    public void showMsgLong(String msg) {
        Toast.makeText(ContextHolder.getContext(), msg, Toast.LENGTH_LONG).show();
        if (logArea != null) {
            logArea.append(msg);
        }
    }

    /**
     * When set, each shown message is also appended here.
     */
    private TextView logArea;

    public void setLogArea(TextView tv) {
        this.logArea = tv;
    }


    @Override
    public void onUpdate() {
        refreshUI();

    }

    protected void refreshUI() {
        // Picks loading or idle UI from the model state; both hooks are empty here.
        if (getModel().isLoading()) {
            showLoadingUI();
        } else {
            hideLoadingUI();
        }
    }

    protected  void hideLoadingUI(){}
    private void showLoadingUI() {
    }

}
