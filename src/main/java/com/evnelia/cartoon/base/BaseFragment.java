/*
 * Base class for pages. onCreateView inflates the layout from getLayoutId without attaching it to
 * the container, and binds the ButterKnife fields against that view. It records the host activity
 * and only then calls initView. Subclasses can therefore use bound views, activity and context
 * inside initView.
 */
package com.evnelia.cartoon.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base page: inflates getLayoutId, binds the views with ButterKnife, then runs initView.
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;
    protected Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // requireActivity throws if the fragment is not attached to an activity.
        activity = requireActivity();
        context = activity;
        initView();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();
}
