/*
 * Builds the teacher's report-check screen: it fetches the list of report types, creates one child
 * fragment per known type and places them in a non-swipeable pager and tab strip that live in the
 * host activity's window. A second request caches the "other reports" list in
 * StaticResourceManager for later use. A CustomErrorView shows the loading, success and error
 * states, and its retry handlers re-run both requests. The tag set through setTabTag picks the
 * opening page, and a one-time guide dialog is shown on first use, remembered in shared
 * preferences.
 */
package com.sybelio.teacher.main;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sybelio.library.net.interceptor.Transformer;
import com.sybelio.library.net.observer.CommonObserver;
import com.sybelio.library.teacher_base_library.bean.ReportListBean;
import com.sybelio.library.teacher_base_library.bean.ReportOtherListBean;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.StaticResourceManager;
import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.library.teacher_base_library.mvp.model.ReportListModel;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.tablayout.SlidingTabLayout;
import com.sybelio.library.teacher_base_library.view.tablayout.listener.OnTabSelectListener;
import com.sybelio.logger.YrLogger;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.CheckPageRedDotCancelApiParameter;
import com.sybelio.teacher.api.CheckPageRedDotCancelApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.homework.normal.check.top_navi.evaluate_class.EvaluateClassFragment;
import com.sybelio.teacher.homework.normal.check.top_navi.evaluate_school.EvaluateSchoolFragment;
import com.sybelio.teacher.homework.normal.check.top_navi.homework_report.HomeworkReportFragment;
import com.sybelio.teacher.homework.normal.check.top_navi.mock_test.MockTestFragment;
import com.sybelio.teacher.homework.normal.check.top_navi.other_report.OtherReportFragment;
import com.sybelio.teacher.homework.normal.check.top_navi.webview_container.WebviewContainerFragment;
import com.sybelio.teacher.main.contact.TeacherNewCheckHomeworkContract;
import com.sybelio.teacher.main.presenter.TeacherNewCheckHomeworkPresenter;
import com.sybelio.teacher.main.tablayout.FindViewUtils;
import com.sybelio.teacher.main.tablayout.NoSwipeViewPager;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TeacherCheckFragment extends MVPFragment<TeacherNewCheckHomeworkContract.Presenter, TeacherNewCheckHomeworkContract.View>
        implements TeacherNewCheckHomeworkContract.View {

    private LinearLayout addViewContainer;
    private RelativeLayout titleLayout;
    private NoSwipeViewPager contentViewPager;
    private CustomErrorView errorView;
    private View redDotView;
    /**
     * After a successful load this holds only the entries that produced a fragment, in the same
     * order, so an index into reportFragments, reportTypes and this list points at the same
     * report.
     */
    private List<ReportListBean.ListX> reportList = new ArrayList<ReportListBean.ListX>();
    private static ReportListBean.ListX reportItem;
    /**
     * Parallel lists: reportFragments feeds the pager adapter, and reportTypes holds each page's
     * string key, which setTabTag searches.
     */
    private final ArrayList<Fragment> reportFragments = new ArrayList<>();
    private final ArrayList<String> reportTypes = new ArrayList<>();
    /**
     * Set in onAttach and cleared in onDetach; the list callback only builds the pager while it is
     * non-null.
     */
    private FragmentActivity hostActivity;
    private MyPagerAdapter pagerAdapter;
    private TeacherBaseDialog guideDialog;

    private String fromFlag;
    private String tabTag;
    /**
     * Read from shared preferences in onViewCreated; false means the first-use guide has not been
     * shown yet.
     */
    private Boolean guideShown = false;
    /**
     * Updated by the tab listener and used by refreshReportPage to find the visible fragment.
     */
    private int currentTabIndex = 0;

    /**
     * Static, so its value is shared by every instance; requestRedDotCancel sets it to false only
     * after the server reports success.
     */
    public static boolean redDotVisible = false;

    /**
     * Both requests run in parallel. Only the report list drives the loading, error and success
     * states, because failure of the other request is just logged.
     */
    private void initData() {
        showLoading();
        // 请求学情报告列表 并初始化 viewpager
        requestReportListModel();
        // 请求 其它学情报告 并缓存
        requestReportOtherListModel();
    }

    @Override
    public void loadComplete() {
        if (errorView != null) {
            errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
        }
    }

    /**
     * The retry handlers set here call initData, which shows loading again and reissues both
     * requests. An empty message keeps the error view's default text.
     */
    public void loadError(String errorMessage) {
        if (errorView != null) {
            errorView.setState(CustomErrorView.ErrorViewState.ERROR);
            if (!TextUtils.isEmpty(errorMessage)) {
                errorView.setErrorInfo(errorMessage);
            }
            errorView.setErrorClick(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    initData();
                }
            });
            errorView.setCustomErrorTitleListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initData();
                }
            });
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        hostActivity = getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The guide dialog is dismissed with the view so it does not outlive it; the reference is
        // nulled so the timer task skips it.
        if (this.guideDialog != null) {
            this.guideDialog.dismiss();
            this.guideDialog = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        hostActivity = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // fromFlag decides in findViews whether the title bar and the top container are shown.
        Bundle arguments = getArguments();
        if (arguments != null) {
            fromFlag = arguments.getString("flag_from");
        }
        findViews(view);

        initData();

        // The preference defaults to false, so the guide appears on the first visit;
        // showFirstGuide then stores true, so later visits skip it.
        guideShown = SharedPreferencesManager.getBoolean("shared_preferences_set", "online_english_check_report_first_guide", false);
        if (!guideShown) {
            showFirstGuide();
        }
    }


    @NonNull
    @Override
    protected TeacherNewCheckHomeworkContract.Presenter getPresenter() {
        return new TeacherNewCheckHomeworkPresenter(getContext());
    }

    @Override
    @NonNull
    protected TeacherNewCheckHomeworkContract.View getMVPView() {
        return this;
    }

    //请求学情报告列表，为了兼容质量评测报告
    public void requestReportListModel() {
        // Results come back through Transformer.switchSchedulers, and both callbacks update views
        // from there.
        new ReportListModel().getReportList()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ReportListBean>() {
                    @Override
                    protected void onFailure(String errorMsg) {
                        YrLogger.e(TeacherMainActivity.class.getSimpleName(), errorMsg);
                        loadError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ReportListBean reportListBean) {
                        // A null bean returns without leaving the loading state, since neither
                        // loadComplete nor loadError runs.
                        if (reportListBean == null) {
                            return;
                        }

                        try {
                            // A server-side failure shows its message with the result code in
                            // parentheses.
                            if (!reportListBean.isOk()) {
                                loadError(reportListBean.getMessage() + "（" + reportListBean.getResult() + "）");
                                return;
                            }
                            reportList = reportListBean.getList();
                            // Both lists are cleared so a retry rebuilds the pages instead of
                            // appending to the old ones.
                            reportFragments.clear();
                            reportTypes.clear();
                            ArrayList<ReportListBean.ListX> pageBeans = new ArrayList<ReportListBean.ListX>();
                            for (ReportListBean.ListX listBean : reportList) {
                                if (null == listBean)
                                    continue;
                                int type = listBean.getReport_type();
                                // Types 1 to 6 each map to one fragment and one key; any other
                                // type adds nothing.
                                if (type == 1) {// 班级作业报告
                                    reportFragments.add(HomeworkReportFragment.getInstance());
                                    reportTypes.add("home_report");
                                } else if (type == 2) {// 班级能力测评
                                    reportFragments.add(EvaluateClassFragment.getInstance());
                                    reportTypes.add("class_test");
                                } else if (type == 3) {// 校级能力测评
                                    reportFragments.add(EvaluateSchoolFragment.getInstance());
                                    reportTypes.add("school_test");
                                } else if (type == 4) {// 其它学情报告
                                    reportFragments.add(OtherReportFragment.getInstance());
                                    reportTypes.add("other_report");
                                } else if (type == 5) {// 自定义H5
                                    reportFragments.add(new WebviewContainerFragment(listBean));
                                    reportTypes.add("h5");
                                } else if (type == 6) {// 模考能力测评
                                    reportFragments.add(MockTestFragment.getInstance());
                                    reportTypes.add("mock_test");
                                }
                                // reportTypes grows only when the type is known, so this adds the
                                // entry exactly when a page was made. Example: types 1, 9, 6 give
                                // two pages, and pageBeans holds the first and third entries.
                                if (reportTypes.size() > pageBeans.size()) {
                                    pageBeans.add(listBean);
                                }
                            }
                            reportList = pageBeans;
                        } catch (Exception e) {
                            e.printStackTrace();
                            loadError(e.getMessage());
                            return;
                        }

                        // The pager and tab layout are looked up in the host activity's decor
                        // view, not in this fragment's layout. If the fragment has been detached,
                        // none of this runs, but loadComplete still does.
                        if (hostActivity != null) {
                            View activityContentView = hostActivity.getWindow().getDecorView();
                            contentViewPager = (NoSwipeViewPager) FindViewUtils.find(activityContentView, R.id.view_pager_check_content);
                            // The adapter uses the child fragment manager, so the report pages
                            // belong to this fragment.
                            pagerAdapter = new MyPagerAdapter(getChildFragmentManager());
                            contentViewPager.setAdapter(pagerAdapter);
                            contentViewPager.setCanSwipe(false);

                            SlidingTabLayout tabLayout = (SlidingTabLayout) FindViewUtils.find(activityContentView, R.id.sliding_tab_view);
                            tabLayout.setViewPager(contentViewPager);

                            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                                @Override
                                public void onTabSelect(int index) {
                                    currentTabIndex = index;
                                    // Titles and analytics names come from reportList, which lines
                                    // up with the pager pages because of the filtering above.
                                    if (reportList.size() > 0 && reportList.get(index) != null) {
                                        SensorsDataAPIManager.onlineEn_ReportType_ClickFunction(reportList.get(index).getName());
                                    }
                                }

                                @Override
                                public void onTabReselect(int index) {
                                    if (reportList.size() > 0 && reportList.get(index) != null) {
                                        SensorsDataAPIManager.onlineEn_ReportType_ClickFunction(reportList.get(index).getName());
                                    }
                                }
                            });

                            // Applies any tag set before the pager existed, now that
                            // contentViewPager is ready.
                            if (!reportFragments.isEmpty()) {
                                setTabTag(tabTag);
                            }
                        }

                        loadComplete();
                    }
                });
    }

    // 请求 其他学情报告 并缓存
    public void requestReportOtherListModel() {
        // Failure is only logged; the screen state depends on the report list request alone.
        new ReportListModel().getReportOtherList()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ReportOtherListBean>() {
                    @Override
                    protected void onFailure(String errorMsg) {
                        YrLogger.e(TeacherMainActivity.class.getSimpleName(), errorMsg);
                    }

                    @Override
                    protected void onSuccess(ReportOtherListBean reportOtherListBean) {
                        StaticResourceManager.getInstance().setReportOtherListBean(reportOtherListBean);
                    }
                });
    }

    /**
     * Before the pager exists, the tag is only stored. After that, "mock_test" picks the position
     * found by looking up its type.
     */
    public void setTabTag(String tabTag) {
        this.tabTag = tabTag;
        // Before the pager exists the tag is only stored; the list callback calls this method
        // again once it does.
        if (null == contentViewPager) {
            return;
        }
        // Any tag other than "mock_test", including null, selects the first page.
        if (Utils.isStringEquals("mock_test", this.tabTag)) {
            contentViewPager.setCurrentItem(reportTypes.indexOf("mock_test"));
        } else {
            contentViewPager.setCurrentItem(0);
        }
    }

    @Override
    public void showLoading() {
        if (errorView != null) {
            errorView.setState(CustomErrorView.ErrorViewState.LOADING);
        }

    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.teacher_layout_check_fragment, container, false);
    }

    private void findViews(View view) {
        redDotView = getView(view, R.id.v_red_dot);
        // Any fromFlag other than "TeacherCheckActivity", including null, shows the title bar and
        // gives the top container the configured height; that value hides both.
        if (!Utils.isStringEquals(fromFlag, "TeacherCheckActivity")) {
            addViewContainer = (LinearLayout) getView(view, R.id.add_view);

            applyConfigHeight(addViewContainer);
            titleLayout = (RelativeLayout) getView(view, R.id.teacher_check_title);
            titleLayout.setVisibility(View.VISIBLE);
        } else {
            addViewContainer = (LinearLayout) getView(view, R.id.add_view);

            addViewContainer.setVisibility(View.GONE);
            titleLayout = (RelativeLayout) getView(view, R.id.teacher_check_title);
            titleLayout.setVisibility(View.GONE);
        }
        errorView = (CustomErrorView) getView(view, R.id.teacher_common_error_view);
    }

    /**
     * Leaves the layout height untouched when MiddleTeacherConfig.pendingRequestCount is 0 or the
     * view is null.
     */
    private void applyConfigHeight(View baseView) {
        if (baseView == null || MiddleTeacherConfig.pendingRequestCount == 0) {
            return;
        }
        ViewGroup.LayoutParams params = baseView.getLayoutParams();
        // Layout params take the height in pixels, so the config value is used as a pixel height.
        params.height = MiddleTeacherConfig.pendingRequestCount;
        baseView.setLayoutParams(params);
    }

    private void refreshReportPage() {
        // Only a HomeworkReportFragment on the current tab is refreshed, with arguments 1 and 1;
        // pages of other types are left alone.
        if (reportFragments.size() > 0) {
            if (reportFragments.get(currentTabIndex) instanceof HomeworkReportFragment) {
                ((HomeworkReportFragment) reportFragments.get(currentTabIndex)).onRefresh(1,1);
            }
        }

    }

    private void showFirstGuide() {
        // Builds a full-screen dialog from the guide layout, with no title, message or button
        // listeners.
        guideDialog = BaseCustomDialog.getAlertDialog(getActivity(), null, null, null,
                null, true, null, null, R.style.Dialog_FullScreen_Guide, R.layout.teacher_dialog_check_report_guide_layout);

        guideDialog.show();

        // The flag is stored as soon as the guide is shown, so it appears once even if the user
        // leaves before it closes.
        SharedPreferencesManager.putBoolean("shared_preferences_set", "online_english_check_report_first_guide", true);

        final Timer timer = new Timer();
        // The task runs once after 3000 ms on the Timer's own thread, dismisses the dialog if it
        // is still referenced, then cancels the timer so its thread ends.
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                if (guideDialog != null) {
                    guideDialog.dismiss();
                }

                timer.cancel();
            }
        }, 3000);
    }

    private void requestRedDotCancel() {
        // The dot is hidden and event 5041 sent at once, before the server call, so the UI does
        // not wait for the response.
        redDotView.setVisibility(View.GONE);
        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(5041));

        CheckPageRedDotCancelApiParameter cancelApiParameter = new CheckPageRedDotCancelApiParameter("top_exam");
        TeacherRequestFactory.request(cancelApiParameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {
            }

            @Override
            public void onApiCompleted(ApiResponseData responseData) {
                // redDotVisible is cleared only when the response's cancel result message is
                // exactly "success"; errors and other replies leave it as it was.
                if (responseData != null && responseData instanceof CheckPageRedDotCancelApiResponseData) {
                    CheckPageRedDotCancelApiResponseData checkPageRedDotCancelApiResponseData = (CheckPageRedDotCancelApiResponseData) responseData;
                    if ("success".equals(checkPageRedDotCancelApiResponseData.getCancelResult().getMessage())) {
                        redDotVisible = false;
                    }
                }
            }

            @Override
            public void onApiError(int errorCode, String errorMessage) {
            }
        });
    }

    /**
     * Pages and titles come straight from the fragment's lists, so notifying the adapter is not
     * needed only because the lists are rebuilt before each new adapter is created.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return reportFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return reportFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Relies on reportList having been reduced to the entries that produced pages, so the
            // title at each position matches its fragment.
            return reportList.get(position).getName();
        }
    }
}
