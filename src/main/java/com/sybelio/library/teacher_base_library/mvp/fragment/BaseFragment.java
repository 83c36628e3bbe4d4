/*
 * Base fragment that builds its content view once through the abstract createContentView, keeps it
 * in rootView and hands the same instance back whenever the fragment's view is recreated. In
 * onDestroyView it detaches that view from its old parent so it can be attached again. The
 * activity field is filled from getActivity in onCreate or onCreateView and cleared in onDetach.
 * Lifecycle and visibility callbacks are also forwarded to the Sensors Data auto-track helper
 * after the superclass runs.
 */
package com.sybelio.library.teacher_base_library.mvp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class BaseFragment extends Fragment {
    public Context activity;
    private View rootView;

    /**
     * Removes the view from its parent when that parent is a ViewGroup and returns true; otherwise
     * it retries one level up with the parent itself. A null view or a missing parent ends with
     * false.
     */
    public static boolean removeFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
                return true;
            }
            return removeFromParent((View) parent);
        }
        return false;
    }

    /**
     * Looks up a child of the root from Fragment.getView(); before onCreateView has run, or after
     * the view is destroyed, there is no root, so it throws instead of returning null.
     */
    public <V extends View> V getView(int id) {
        if (getView() != null) {
            return getView().findViewById(id);
        }
        throw new IllegalStateException("Must implement onCreateView & createNewView before.");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activity == null) {
            activity = getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (activity == null) {
            activity = getActivity();
        }

        // Inflates only the first time; later calls return the cached view, so its state survives
        // back-stack navigation. This relies on onDestroyView removing it from its old container,
        // since Android refuses to add a view that still has a parent.
        if (rootView == null) {
            rootView = createContentView(inflater, container, savedInstanceState);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        removeFromParent(rootView);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment stops holding the host after detaching; it is filled again in
        // the next onCreate or onCreateView.
        activity = null;
    }

    protected abstract View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public void setViewOnClick(@NonNull View v, View.OnClickListener listener) {
        v.setOnClickListener(listener);
    }

    public void setViewOnClick(@IdRes int id, View.OnClickListener listener) {
        // Uses the root lookup, so it throws IllegalStateException before the view exists and
        // NullPointerException if the id is not found.
        getView(id).setOnClickListener(listener);
    }

    public <V extends View> V getView(View container, @IdRes int id) {
        return container.findViewById(id);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
