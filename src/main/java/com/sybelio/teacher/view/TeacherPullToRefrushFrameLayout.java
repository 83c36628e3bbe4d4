/*
 * Wraps a PullToRefreshListView and a CustomErrorView, both found among the inflated children, and
 * forwards user actions to a single TeacherPullToRefreshListener as onRefresh(a, b) codes. A pull
 * from the start calls (1,1), and so does a tap on the error view. A tap on the load-more footer
 * calls (2,1). Reaching the last item while the list is not at the top calls (2,3).
 * onFinishInflate must run before any method that touches listView or errorView, and addFooterView
 * must run before setFooterState has any effect. It can also scroll the inner ListView by calling
 * one of its hidden methods through reflection.
 */
package com.sybelio.teacher.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.pulltorefresh.PullToRefreshAdapterViewBase;
import com.sybelio.library.pulltorefresh.PullToRefreshListView;
import com.sybelio.library.pulltorefresh.internal.Mode;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

/**
 * 下拉刷新基础FrameLayout
 * 
 */
public class TeacherPullToRefrushFrameLayout extends FrameLayout implements PullToRefreshListView.RefreshListener {

    /**
     * Stays null until addFooterView runs. setFooterState ignores calls while it is null. A second
     * addFooterView call adds another footer, and this field then points only at the newest one.
     */
    private TeacherCustomFooterLoadMoreView footerView = null;

    /**
     * Assigned in onFinishInflate or replaced through setmPullToRefreshListView. Most methods
     * dereference it without a null check, so they must not be called before inflation finishes.
     */
    private PullToRefreshListView listView = null;
    // 错误view
    private CustomErrorView errorView = null;

    /**
     * May be null. Every callback in this class checks it before calling, so with no listener a
     * pull or tap only changes the visible state.
     */
    private TeacherPullToRefreshListener refreshListener = null;

    // 是否显示最后刷新时间
    private boolean timeViewVisible = true;

    /**
     * Written only by setSwipeMenu, which pushes the value to the list at the same time.
     */
    private boolean swipeMenuEnabled = true;

    public void addFooterView() {
        // The footer is inflated without a parent and then attached directly to the inner
        // ListView.
        footerView = (TeacherCustomFooterLoadMoreView) LayoutInflater.from(getContext()).inflate(R.layout.teacher_custom_footer_load_more_layout,
                                                                                          null);

        listView.getRefreshableView().addFooterView(footerView);
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The footer switches to loading before the listener is told. It stays in that
                // state until someone calls setFooterState.
                footerView.setState(TeacherCustomFooterLoadMoreView.LoadMoreStatus.enLoadMoreStatusLoading);
                if (null != refreshListener) {
                    refreshListener.onRefresh(2, 1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        // 设置itemView拉到底部自动加载
        listView.setOnLastItemVisibleListener(new PullToRefreshAdapterViewBase.OnLastItemVisibleListener() {

            @Override
            public void onLastItemVisible() {
                // When the last item is visible while the list still reports being at the top, no
                // load is triggered and the footer is left unchanged.
                if (!listView.isScrollToTop()) {
                    footerView.setState(TeacherCustomFooterLoadMoreView.LoadMoreStatus.enLoadMoreStatusLoading);

                    if (null != refreshListener) {
                        refreshListener.onRefresh(2, 3);
                    }
                }
            }
        });
        // 隐藏加载更多footerView
        footerView.setState(TeacherCustomFooterLoadMoreView.LoadMoreStatus.enLoadMoreStatusHide);
    }

    public void addHeaderView(View view) {
        listView.getRefreshableView().addHeaderView(view);
    }

    public void addSelfhoodFooterView(View view) {
        listView.getRefreshableView().addFooterView(view);
    }

    public PullToRefreshListView getPullToRefreshListView() {
        return listView;
    }

    public PullToRefreshListView getmPullToRefreshListView() {
        return listView;
    }

    /**
     * Searches the owner's class and each superclass, stopping before Object, for a declared
     * method with exactly these parameter types. This lets private or inherited members be
     * reached. The first match is made accessible and invoked. The result is null when owner is
     * null, when no method matches, when the method returns void, or when the invocation throws;
     * in the last case the stack trace is printed.
     */
    public Object invokeMethod(Object owner, String methodName, Object[] args, Class<?>[] argsClass) {
        Object returnObj = null;
        if (owner == null) {
            return null;
        }
        Method method = null;

        Class<?> objClass = owner.getClass();

        // A method that is declared only on Object is never found, because the walk stops before
        // reaching Object.
        for (; objClass != Object.class; objClass = objClass.getSuperclass()) {
            try {
                method = objClass.getDeclaredMethod(methodName, argsClass);
                break;
            } catch (NoSuchMethodException e) {
                continue;
            } catch (SecurityException e) {
                continue;
            }

        }
        if (method != null) {
            // Needed so that private and protected methods can be invoked from outside their
            // class.
            method.setAccessible(true);
            try {
                returnObj = method.invoke(owner, args);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return returnObj;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Both children must exist with these ids. If the list view is missing, the next line
        // fails with a null dereference.
        listView = (PullToRefreshListView) findViewById(R.id.pull_to_refresh_listview);
        errorView = (CustomErrorView) findViewById(R.id.teacher_pull_to_refresh_error_view);
        // 设置刷新的监听事件
        listView.setRefreshListener(this);
        listView.setDisableScrollingWhileRefreshing(true);

        errorView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Shows the loading state and then requests the same (1,1) reload that a pull from
                // the start triggers. setStateNullData removes this click listener.
                errorView.setState(CustomErrorView.ErrorViewState.LOADING);
                if (null != refreshListener) {
                    refreshListener.onRefresh(1, 1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(ListView listView, Mode mode) {
        // Only pulls from the start are handled here. Loading more arrives through the footer tap
        // and last-item callbacks instead.
        if (mode == com.sybelio.library.pulltorefresh.internal.Mode.PULL_FROM_START) {
            if (timeViewVisible) {
                // The label is the resource text followed by the current date and time in the
                // device locale. It is skipped entirely once setTimeViewGone has been called.
                this.listView.setLastUpdatedLabel(getResources().getString(R.string.teacher_refresh_last_refresh)
                        + new Date().toLocaleString());
            }
            if (null != refreshListener) {
                // The list's saved last-visible index is reset only when a listener exists, right
                // before the reload is requested.
                this.listView.resetSavedLastVisibleIndex();
                refreshListener.onRefresh(1, 1);
            }
        }
    }

    public void onRefreshComplete() {
        listView.onRefreshComplete();
    }

    public void removeHeaderView(View view) {
        listView.getRefreshableView().removeHeaderView(view);
    }

    public void scrollListVertical(Activity act, final int dy) {
        ListView listView = this.listView.getRefreshableView();
        scrollVertical(listView, act, dy);
    }

    /**
     * Posts the scroll to the UI thread and passes -dy as both arguments of the ListView's
     * trackMotionScroll, so the sign of dy is flipped before the call. If no such method is found
     * on the device, invokeMethod returns null and nothing scrolls.
     */
    public void scrollVertical(final ListView listView, Activity act, final int dy) {
        if (null == listView)
            return;
        act.runOnUiThread(new Runnable() {
            public void run() {
                invokeMethod(listView, "trackMotionScroll", new Object[] { -dy, -dy }, new Class<?>[] { int.class, int.class });
            }
        });
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setCustomErrorTitleListener(OnClickListener listener) {
        errorView.setCustomErrorTitleListener(listener);
    }

    public void setErrorIcon(int resid) {
        errorView.setErrorIcon(resid);
    }

    public void setErrorInfo(String errorInfo) {
        errorView.setErrorInfo(errorInfo);
    }

    public void setErrorTitle(boolean isEnableAgain, String errorInfo) {
        errorView.setEnableAgain(isEnableAgain, errorInfo);
    }

    public void setFooterState(TeacherCustomFooterLoadMoreView.LoadMoreStatus state) {
        if (footerView != null)
            footerView.setState(state);
    }

    public void setListSelectionFromTop(int position, int y) {
        listView.getRefreshableView().setSelectionFromTop(position, y);
    }

    public void setListViewBottom() {
        // Selects the last index, for example index 9 in a 10-item list. Stack-from-bottom is
        // switched on only for this selection and is left false afterwards, whatever it was
        // before.
        int itemNum = listView.getRefreshableView().getCount() - 1;
        listView.getRefreshableView().setStackFromBottom(true);
        listView.getRefreshableView().setSelection(itemNum);
        listView.getRefreshableView().setStackFromBottom(false);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        listView.setOnItemLongClickListener(listener);
    }

    /**
     * Replaces any previous listener. Passing null silences every callback in this class.
     */
    public void setPullToRefreshListener(TeacherPullToRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * 
     * refresh出现的时候 默认reset listview的位置
     * 
     * @param submode
     */
    public void setRefreshing(Mode submode) {
        listView.setRefreshing(submode);

        if (submode == Mode.PULL_FROM_START) {
            // Only for a start refresh, the list also jumps back to position 0 so the header is in
            // view.
            listView.getRefreshableView().setSelection(0);
        }
    }

    /**
     * 
     * 增加scroll监听
     * 
     * @param listener
     */
    public void setScrollListener(AbsListView.OnScrollListener listener) {
        if (listView != null) {
            listView.setOnScrollListener(listener);
        }
    }

    public void setState(CustomErrorView.ErrorViewState stage) {
        errorView.setState(stage);
    }

    public void setStateNullData(CustomErrorView.ErrorViewState stage, String errorInfo, int resid) {
        // Besides setting the state and icon, this removes the error view's click listener, so a
        // tap no longer triggers a reload. Nothing in this class sets that listener again.
        errorView.setState(stage, errorInfo);
        errorView.setShowErrorNullIcon(resid);
        errorView.setOnClickListener(null);
    }

    public void setSwipeMenu(boolean enable) {
        swipeMenuEnabled = enable;
        listView.setSwipeMenu(swipeMenuEnabled);
    }

    public void setTimeViewGone() {
        // This switch is one-way; no method in this class turns the last-updated label back on.
        timeViewVisible = false;
    }

    public void setmPullToRefreshListView(PullToRefreshListView listView) {
        // The new list is not registered with this class as its refresh listener and does not get
        // the footer, so pull callbacks stop reaching refreshListener.
        this.listView = listView;
    }

    public void setState(CustomErrorView.ErrorViewState enNoNetWorkDetect, String errorInfo) {
        errorView.setState(enNoNetWorkDetect, errorInfo);
    }

    public TeacherPullToRefrushFrameLayout(Context context) {
        super(context);
    }

    public TeacherPullToRefrushFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
