/*
 * Shows a teacher's exam list for one selected class and status filter, with pull-to-refresh,
 * navigation to report pages and a swipe action that withdraws an exam. Once the view exists it
 * builds the list adapter and requests the class list and status filters. That response fills the
 * class and status option lists, wires the selection bar and then starts the first list refresh.
 * Each refresh goes through onRefresh, which records the load type and calls requestExamList. That
 * request sends the selected class and status ids, turns each returned exam into a display item
 * with styled text and hands the items to the adapter. A selection change, event 1021, every
 * onResume and a successful withdrawal all lead back into that same request.
 */
package com.sybelio.teacher.homework.normal.check.top_navi.mock_test;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.net.interceptor.Transformer;
import com.sybelio.library.net.observer.CommonObserver;
import com.sybelio.library.pulltorefresh.PullToRefreshListView;
import com.sybelio.library.pulltorefresh.internal.Mode;
import com.sybelio.library.pulltorefresh.swipemenu.SwipeMenu;
import com.sybelio.library.pulltorefresh.swipemenu.SwipeMenuCreator;
import com.sybelio.library.pulltorefresh.swipemenu.SwipeMenuItem;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.bean.RouterMockExamDetailParamsBean;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherHomeworkInfoAdapter;
import com.sybelio.teacher.adapter.TeacherMockAdapter;
import com.sybelio.teacher.api.TeacherCommonResponseData;
import com.sybelio.teacher.api.TeacherHomeworkListApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.check.TeacherDeleteHomeworkApiParameter;
import com.sybelio.teacher.api.check.mock_test.TeacherHomeworkConditionMockTestApiParameter;
import com.sybelio.teacher.api.check.mock_test.TeacherHomeworkConditionMockTestApiResponseData;
import com.sybelio.teacher.api.check.mock_test.TeacherMockTestExamListApiParamter;
import com.sybelio.teacher.api.check.mock_test.TeacherMockTestExamListApiResponseData;
import com.sybelio.teacher.api.request.MainApiHelper;
import com.sybelio.teacher.bean.NameAndId;
import com.sybelio.teacher.bean.TeacherClassInfo;
import com.sybelio.teacher.bean.TeacherFilterInfo;
import com.sybelio.teacher.bean.TeacherHomeworkConditionInfo;
import com.sybelio.teacher.bean.TeacherJuniorHomeworkInfo;
import com.sybelio.teacher.homework.mock.bean.MockItemBean;
import com.sybelio.teacher.homework.mock.bean.check.MockTestExamListBean;
import com.sybelio.teacher.view.ReportSelectViewMockTestKT;
import com.sybelio.teacher.view.TeacherCustomFooterLoadMoreView;
import com.sybelio.teacher.view.TeacherPullToRefreshListener;
import com.sybelio.teacher.view.TeacherPullToRefrushFrameLayout;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is itself the callback for events, pull-to-refresh, list clicks, swipe-menu clicks
 * and the selection bar. Its own TeacherApiListener methods handle homework-list responses, while
 * the condition, exam-list and delete requests below use anonymous listeners instead.
 */
public class MockTestFragment extends Fragment implements EventCenterManager.OnHandleEventListener, TeacherPullToRefreshListener, AdapterView.OnItemClickListener,
        TeacherApiListener, PullToRefreshListView.OnMenuItemClickListener, View.OnClickListener, AdapterView.OnItemLongClickListener, ReportSelectViewMockTestKT.JuniorHomeworkStateSelectListener {

    /**
     * Clicks on this button reach onClick, which only reports them to tracking.
     */
    private Button setHomeworkButton; //布置作业
    /**
     * Hosts the list, its footer and the loading, error and empty states; every visible state
     * change of the list goes through this layout.
     */
    private TeacherPullToRefrushFrameLayout pullToRefreshLayout; //作业列表
    /**
     * Created only when the fragment is attached in onViewCreated. It is shown once a withdrawal
     * is confirmed and dismissed by each delete callback before its toast.
     */
    private Dialog loadingDialog; //正在删除作业

    /**
     * adapter
     */
    private TeacherHomeworkInfoAdapter homeworkInfoAdapter;
    private TextView dateTextView;//今天时间

    /**
     * Set to 35 dp converted to pixels in initList.
     */
    private int itemHeight;

    /**
     * Assigned only inside the condition response, so it stays null until then; onHiddenChanged
     * and onDestroy check for null before using it.
     */
    private ReportSelectViewMockTestKT reportSelectView; //选择条

    /**
     * Resolved only when an activity is attached at view creation; otherwise it keeps its default
     * of 0.
     */
    private int blueColor;

    /**
     * Holds the last non-empty content list from an exam list response. An empty response does not
     * clear it, so the previous list stays in place.
     */
    private List<MockTestExamListBean.DataBean.ContentBean> contentBeanList;

    /**
     * 回到页面时需要刷新
     */
    private boolean needRefreshOnResume;

    /**
     * Backs the visible list. Item clicks and the swipe menu read rows from its item list by
     * position, so they see the items built by the latest exam list response.
     */
    TeacherMockAdapter mockAdapter;

    /** 选择条 **/
    private final String defaultType = "";
    /**
     * Id of the all-types entry at position 0 of the status options; selectInfo maps that position
     * to an empty state id rather than to this value.
     */
    private final String noneId = "-1";

    /**
     * Filled from the class response in the same order as classInfoList, so a selection index
     * points to the same class in both lists. Its first id is the default class used by
     * requestExamList.
     */
    private final List<NameAndId> classNameAndIds = new ArrayList<>(); //班级列表
    /**
     * Starts with the all-types entry, followed by one entry per filter, so option i greater than
     * 0 matches filterInfoList entry i minus 1.
     */
    private final List<NameAndId> stateNameAndIds = new ArrayList<>(); //状态列表

    /** 列表 相关 **/
    private final int startIndex = 0;
    private final String pageSize = "10";
    /**
     * Rebuilt on each exam list response: it is cleared first, then gets one item per content
     * entry, then is handed to the adapter.
     */
    private final List<MockItemBean> mockItemBeans = new ArrayList<>();
    /**
     * 1 means refresh from the top and 2 means load more from the end. It is set by onRefresh and
     * read by the response and error handlers to choose the footer state.
     */
    private int loadType = 1; //加载类型

    // 删除相关
    private int pendingDeletePosition = -1; //即将删除的作业位置

    /**
     * 筛选
     */
    private String selectedClassId = "";
    /**
     * An empty value sends no status filter. selectInfo sets it, and picking index 0 (all types)
     * clears it again; selectedClassId above stays empty until requestExamList picks a default.
     */
    private String selectedStateId = "";


    /**
     * Replaced by the class list from the condition response; selectInfo indexes it directly with
     * the bar's class index.
     */
    private List<TeacherClassInfo> classInfoList = new ArrayList<TeacherClassInfo>();
    /**
     * Replaced by the filters from the condition response; selectInfo reads it with the bar index
     * minus one because of the all-types entry.
     */
    private List<TeacherFilterInfo> filterInfoList = new ArrayList<TeacherFilterInfo>();

    /**
     * 底部返回的ID
     */
    private String floorId;

    /**
     * Creates a fragment with no arguments; all of its data is loaded from the network after the
     * view is created.
     */
    public static MockTestFragment getInstance() {
        return new MockTestFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports the page view to statistics once for each creation of the fragment.
        TeacherStatisticsManager.onEvent("homework_list",
                "page_homework_list");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.teacher_homwork_report_mock_test_layout, null, false);
    }

    @Override
    @SuppressLint("ResourceType")
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resolving the color and building the loading dialog both need an attached activity; when
        // there is none, both stay unset.
        if (isAdded() && getActivity() != null) {
            blueColor = ContextCompat.getColor(getActivity(), R.color.color_ff007aff);
        }

        dateTextView = view.findViewById(R.id.tv_homework_date);
        setHomeworkButton = (Button) view.findViewById(R.id.junior_teacher_homework_page_set_homework_btn);
        setHomeworkButton.setOnClickListener(this);
        pullToRefreshLayout = (TeacherPullToRefrushFrameLayout) view
                .findViewById(R.id.junior_teacher_homework_list);
        pullToRefreshLayout.setPullToRefreshListener(this);
        pullToRefreshLayout.setOnItemClickListener(this);
        pullToRefreshLayout.setOnItemLongClickListener(this);
        // The list starts in the loading state until the first exam list response, or a condition
        // error, replaces that state.
        pullToRefreshLayout.setState(CustomErrorView.ErrorViewState.LOADING);
        if (isAdded() && getActivity() != null) {
            loadingDialog = BaseCustomDialog.getLoadingDialog(getActivity(), "撤回中...");
        }
        // Only rows whose view type is 0 get the withdraw button; rows of any other view type get
        // an empty swipe menu.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                switch (menu.getViewType()) {
                    case 0:
                        SwipeMenuItem withDrawItem = new SwipeMenuItem(
                                ContextProvider.getApplicationContext());
                        withDrawItem
                                .setBackground(new ColorDrawable(Color.rgb(
                                        0xFF, 0x5D, 0x5D)));
                        // The button is 80 dp wide, converted to pixels, and uses the white text
                        // color resource.
                        withDrawItem.setWidth(Utils.dip2px(80));
                        withDrawItem.setTitle("撤回");
                        withDrawItem.setTitleSize(Utils.dip2px(5));
                        withDrawItem.setTitleColor(getResources().getColor(R.color.white));
                        menu.addMenuItem(withDrawItem);
                        break;
                }

            }
        };
        // Clicks on the menu come back to onMenuItemClick with the row position.
        pullToRefreshLayout.getmPullToRefreshListView().setMenuCreator(
                creator);
        pullToRefreshLayout.getmPullToRefreshListView()
                .setOnMenuItemClickListener(this);
        // Registering before the first load means a 1021 event that arrives during start-up also
        // triggers a refresh.
        registerEvent();
        // This must run after pullToRefreshLayout is found, because initList sets the adapter on
        // it and starts the condition request.
        initList(view);

        // Only the scroll state is kept, in scrollState; the position values passed to onScroll
        // are ignored.
        pullToRefreshLayout.getmPullToRefreshListView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                scrollState = i;
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // Every resume requests the list. On first start this runs before the condition response,
        // so classNameAndIds is still empty and the request goes out with an empty class id. When
        // needRefreshOnResume was set earlier, onRefresh sends a second request and also shows the
        // top refresh indicator.
        requestExamList();

        if (needRefreshOnResume) {
            onRefresh(1, 1);
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        // Sends event 1026 synchronously to other listeners before this fragment stops listening
        // for 1021.
        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(
                1026));
        unregisterEvent();
        if (reportSelectView != null) {
            // Clears the activity reference held by the selection view before the fragment is
            // destroyed.
            reportSelectView.setMActivity(null);
        }
        super.onDestroy();
    }

    private void initList(View view) {
        // Row height is 35 dp in pixels.
        itemHeight = Utils.dip2px(35);
        if (isAdded() && getActivity() != null) {
            // The adapter is created only while the fragment is attached, and the string argument
            // sets the source type the adapter is built for.
            mockAdapter = new TeacherMockAdapter(getActivity(), "mock_test_from_type");
        }
        pullToRefreshLayout.setAdapter(mockAdapter);
        // The root view is passed along because the selection bar is looked up only after the
        // condition response arrives.
        loadConditions(view);
    }


    /**
     * 获取老师选择条件以及班级列表
     */
    private void loadConditions(View view) {
        // One request returns both the class list and the status filters. Every completed response
        // ends with onRefresh(1, 1), so the list loads even when the condition data is missing or
        // of another type.
        TeacherRequestFactory.request(new TeacherHomeworkConditionMockTestApiParameter(), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData data) {
                // Responses can arrive after the activity is closing; returning here keeps the
                // callback from touching its views.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (data instanceof TeacherHomeworkConditionMockTestApiResponseData) {
                    TeacherHomeworkConditionInfo conditionInfo = ((TeacherHomeworkConditionMockTestApiResponseData) data).getmConditionInfo();
                    if (conditionInfo != null) {
                        /**
                         * 班级数据
                         */
                        classInfoList = conditionInfo.clazz_list;

                        /**
                         * 缓存老师选择条件
                         */
                        filterInfoList = conditionInfo.filters;


                        // Clearing first keeps a repeated condition response from adding duplicate
                        // class options.
                        classNameAndIds.clear();

                        int size = classInfoList.size();
                        for (int i = 0; i < size; i++) {
                            TeacherClassInfo currentClassInfo = classInfoList.get(i);

                            // Options are added in response order, so option i maps to
                            // classInfoList entry i; the third field is left empty.
                            classNameAndIds.add(i, new NameAndId(currentClassInfo.full_clazz_name, currentClassInfo.clazz_id, ""));
                        }

                        /*******老师状态*******/
                        stateNameAndIds.clear();
                        // The all-types entry sits at position 0 with id noneId, which is why
                        // selectInfo subtracts one. For example, with filters A and B the options
                        // are all, A, B, and picking position 2 selects B.
                        stateNameAndIds.add(0, new NameAndId("全部类型", noneId, ""));

                        int size2 = filterInfoList.size();
                        for (int i = 0; i < size2; i++) {

                            TeacherFilterInfo currentTeacherFilterInfo = filterInfoList.get(i);

                            stateNameAndIds.add(i + 1, new NameAndId(currentTeacherFilterInfo.name, currentTeacherFilterInfo.key, ""));
                        }

                        // Only runs for a non-empty class list, because get(0) throws
                        // IndexOutOfBoundsException otherwise. Stores the first class name under
                        // the shared preference key.
                        if (!classInfoList.isEmpty()) {
                            SharedPreferencesManager.putString("shared_preferences_set", "shared_preferences_select_class_name",
                                    classInfoList.get(0).full_clazz_name);
                        }

                        // The bar is found in the view passed to loadConditions, so it is wired
                        // only once the condition response arrives with condition info.
                        reportSelectView = view.findViewById(R.id.report_select_view);
                        reportSelectView.setmStateSelectListener(MockTestFragment.this);
                        reportSelectView.setMActivity(getActivity());
                        reportSelectView.setmClassNameAndIdList(classNameAndIds);
                        reportSelectView.setmStateNameAndIdList(stateNameAndIds);
                        // initMockClassState runs last, after the listener, the activity and both
                        // option lists are set.
                        reportSelectView.initMockClassState();
                    }
                }

                // Runs for every completed response, including one of another type or one without
                // condition info.
                onRefresh(1, 1);
            }

            @Override
            public void onApiError(int errorCode, String message) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // On error, the server message is shown in the list's error view and no list
                // refresh is started.
                pullToRefreshLayout.setState(CustomErrorView.ErrorViewState.ERROR, message);
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {

            }
        });
    }

    /**
     * 注册刷新事件
     */
    private void registerEvent() {
        // Listens for event 1021, which onHandleEvent turns into a refresh; the listener is
        // removed in onDestroy.
        EventCenterManager.addEventListener(1021,
                this);
    }

    private void unregisterEvent() {
        EventCenterManager.deleteEventListener(1021, this);
    }

    @Override
    public void clickOpenPopUp(String className) {
        // Reports the class name the selection popup was opened for.
        SensorsDataAPIManager.onEventEnCheckClick(className);
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage event) {
        // Only event 1021 causes a refresh; every other event id is ignored.
        switch (event.mEvent) {
            case 1021:
                onRefresh(1, 1);
                break;
            default:
                break;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment also hides the selection view's popup, if that view exists yet.
        if (hidden && reportSelectView != null) {
            reportSelectView.hide(false);
        }
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onRefresh(int type, int mPageFlag) {
        //刷新
        loadType = type;
        // Type 1 shows the refresh indicator at the top and type 2 at the bottom. Any other value
        // shows no indicator but still requests the list.
        switch (loadType) {
            case 1:
                pullToRefreshLayout.setRefreshing(Mode.PULL_FROM_START);
                break;
            case 2:
                pullToRefreshLayout.setRefreshing(Mode.PULL_FROM_END);
                break;
        }
        // Both types call the same request, which always asks from index 0, so even a load-more
        // replaces the items.
        requestExamList();

    }

    @Override
    public void onApiCompleted(NetworkResponse response) {

    }

    @Override
    public void onApiCompleted(ApiResponseData data) {
        // Results are ignored once the activity is gone or finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (data == null) {
            return;
        }
        //筛选请求的数据是否ok
        if (data instanceof TeacherHomeworkListApiResponseData) {
            List<TeacherJuniorHomeworkInfo> juniorHomeworkInfos = ((TeacherHomeworkListApiResponseData) data)
                    .getTeacherHomeworkInfo().results;

            // Keeps the floor id from the latest homework page.
            floorId = ((TeacherHomeworkListApiResponseData) data)
                    .getTeacherHomeworkInfo().floor_id;
            switch (loadType) {
                case 1:
                    homeworkInfoAdapter
                            .setJuniorHomeworkInfo(((TeacherHomeworkListApiResponseData) data)
                                    .getTeacherHomeworkInfo().results);
                    pullToRefreshLayout
                            .setFooterState(TeacherCustomFooterLoadMoreView.LoadMoreStatus.enLoadMoreStatusHide);
                    break;
                case 2:
                    // An empty load-more page stops here with a no-more-data toast, leaving the
                    // list and the state view unchanged.
                    if (juniorHomeworkInfos == null || juniorHomeworkInfos.size() == 0) {
                        TeacherToast
                                .getCustomToast(getString(R.string.teacher_homework_no_more_data));
                        pullToRefreshLayout
                                .setFooterState(TeacherCustomFooterLoadMoreView.LoadMoreStatus.enLoadMoreStatusHide);
                        return;
                    }
                    homeworkInfoAdapter
                            .addJuniorHomeworkInfo(((TeacherHomeworkListApiResponseData) data)
                                    .getTeacherHomeworkInfo().results);
                    break;
            }

            // When the whole list is empty, the error view shows the empty-data icon and the
            // no-report text instead of the list.
            if (homeworkInfoAdapter.getJuniorHomeworkInfo().size() == 0) {
                pullToRefreshLayout
                        .setState(CustomErrorView.ErrorViewState.ERROR,
                                getString(R.string.teacher_homework_no_report));
                pullToRefreshLayout.setErrorIcon(R.drawable.icon_empty_no_data);
                pullToRefreshLayout.setErrorTitle(false, "");
                return;
            }

            pullToRefreshLayout
                    .setState(CustomErrorView.ErrorViewState.SUCCESS);
            pullToRefreshLayout.onRefreshComplete();
            homeworkInfoAdapter.notifyDataSetChanged();


        }

        // Set for every non-null response, including types other than the homework list, so the
        // next onResume refreshes again.
        needRefreshOnResume = true;

    }

    @Override
    public void onApiError(int errorCode, String message) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // With nothing shown, the error replaces the list. With items already present, they stay
        // and the message is only toasted, and a failed load-more switches the footer to its click
        // state.
        if (homeworkInfoAdapter.getJuniorHomeworkInfo().size() == 0) {
            pullToRefreshLayout.setState(CustomErrorView.ErrorViewState.ERROR, message);
        } else {
            if (loadType == 2) {
                pullToRefreshLayout
                        .setFooterState(TeacherCustomFooterLoadMoreView.LoadMoreStatus.enLoadMoreStatusClick);
            }
            if (!Utils.isStringEmpty(message)) {
                TeacherToast.getCustomToast(message);
            }
        }
        needRefreshOnResume = true;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // Only reports the click to tracking; no action specific to the button follows.
        view.getId();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions are checked against the adapter's item list; a position outside it skips
        // navigation and is only tracked.
        List<MockItemBean> items = mockAdapter.getmMockItemBeanList();
        if (position >= 0 && position < items.size()) {
            MockItemBean item = items.get(position);
            if (item == null) {
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                return;
            }
            //作业练习
            if (Utils.isStringEquals("class_level_type_homework", item.type) || Utils.isStringEquals("grade_level_type", item.type)) {
                // For example, with host H and id 42 the page loaded is
                // H/mteacher/homeworkReport.html?homework_id=42#/examination.
                YQRouter.getIntance()
                        .build("yq_web")
                        .withString(
                                "load_url",
                                MiddleTeacherConfig.zystaticHost
                                        + "/mteacher/homeworkReport.html?homework_id="
                                        + item.id + "#/examination")
                        .navigation(getContext());
            } else {
                // Banned items only show their banReason in a dialog with a single button, and
                // nothing is opened.
                if (item.banView) {
                    BaseCustomDialog.getAlertDialog(getActivity(),
                            null, item.banReason,
                            new DialogFactory.DialogOnClickListener() {
                                @Override
                                public void onClick() {
                                }
                            }, null, true,
                            "知道了", "").show();
                } else if (item.newExam) {
                    // Report-view tracking records the exam id before navigating.
                    SensorsDataAPIManager.onEventEnClickViewReport("测评报告", item.examId);

                    RouterMockExamDetailParamsBean paramsBean = new RouterMockExamDetailParamsBean();
                    // class_level_type items pass their groupId as the class id; every other type
                    // passes clazzId.
                    if (Utils.isStringEquals(item.type, "class_level_type")) {
                        paramsBean.clazzId = String.valueOf(item.groupId);
                    } else {
                        paramsBean.clazzId = String.valueOf(item.clazzId);
                    }
                    paramsBean.clazzName = item.clazzName;
                    paramsBean.examId = item.examId;
                    paramsBean.subject = item.subject;
                    // The parameters bean travels as JSON under "params", with "topic_analysis"
                    // under "keys".
                    YQRouter.getIntance().build("mock_exam").
                            withString("keys", "topic_analysis").
                            withString("params", GsonUtils.getGsson().toJson(paramsBean)).
                            navigation(getActivity());
                } else {
                    TeacherToast
                            .getCustomToast((Utils.isStringEmpty("") ? "由于系统升级此次练习请在PC端查看报告" : ""));
                }
            }
        }
        // Every path except the null-item return reaches this call, and that path tracks before
        // returning, so each click is tracked once.
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * 撤回作业dialog
     */
    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        // The row is read from the adapter's item list at the position reported by the swipe menu.
        final List<MockItemBean> juniorHomeworkInfoList = mockAdapter.getmMockItemBeanList();
        final MockItemBean homeworkInfo = juniorHomeworkInfoList.get(position);
        final String type = homeworkInfo.type;
        //校级测评不能删除
        if (Utils.isStringEquals("school_level_type",
                type)) {
            // School-level exams cannot be withdrawn: a toast shows, no dialog opens and nothing
            // is sent.
            YQZYToast.getCustomToast("校级测评不能删除！").show();
            return;
        }
        //待删除作业的位置
        pendingDeletePosition = position;
        // The tracking flag is true only for grade_level_type items.
        SensorsDataAPIManager.onlineEN_Evaluation_withdraw_clickButton(Utils.isStringEquals("grade_level_type", type));
        // Nothing is deleted until the teacher confirms; the cancel listener does nothing.
        BaseCustomDialog.getAlertDialog(getActivity(), null,
                getString(R.string.teacher_homework_delete_mock), new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {
                        // This guard avoids calling show on a dialog that is already showing.
                        if (!loadingDialog.isShowing()) {
                            loadingDialog.show();
                        }

                        // class_level_type items are deleted through the exam service by examId.
                        // class_level_type_homework and grade_level_type items use the homework
                        // delete request with the same examId, and any other type sends no
                        // request.
                        if (Utils.isStringEquals("class_level_type",
                                type)) {
                            MainApiHelper.getZxExamService()
                                    .delMocalTest(homeworkInfo.examId)
                                    .compose(Transformer.switchSchedulers())
                                    .subscribe(new CommonObserver<String>() {
                                        @Override
                                        protected void onFailure(String message) {
                                            TeacherStatisticsManager
                                                    .onEvent("homework_list",
                                                            "delete_homework_failure", message);
                                            // The dialog is dismissed on both outcomes before the
                                            // toast appears.
                                            if (loadingDialog.isShowing()) {
                                                loadingDialog.dismiss();
                                            }
                                            TeacherToast.getCustomToast("删除失败");
                                        }

                                        @Override
                                        protected void onSuccess(String responseData) {
                                            if (loadingDialog.isShowing()) {
                                                loadingDialog.dismiss();
                                            }
                                            TeacherStatisticsManager
                                                    .onEvent("homework_list",
                                                            "delete_homework_success");
                                            TeacherToast
                                                    .getCustomToast(ContextProvider.getApplicationContext().getString(R.string.teacher_homework_delete_ok_mock));

                                            // Refreshing from the top reloads the list after the
                                            // withdrawal.
                                            onRefresh(1, 1);
                                        }
                                    });

                        } else if (Utils.isStringEquals("class_level_type_homework",
                                type)) {
                            TeacherRequestFactory.request(
                                    new TeacherDeleteHomeworkApiParameter(homeworkInfo.examId), new TeacherApiListener() {
                                        @Override
                                        public void onApiCompleted(ApiResponseData data) {
                                            if (loadingDialog.isShowing()) {
                                                loadingDialog.dismiss();
                                            }
                                            // The success statistic is sent for any common
                                            // response, but the toast and refresh need a result
                                            // equal to "success" ignoring case; for example,
                                            // "SUCCESS" also counts.
                                            if (data instanceof TeacherCommonResponseData) {
                                                TeacherStatisticsManager
                                                        .onEvent("homework_list",
                                                                "delete_homework_success");
                                                TeacherCommonResponseData teacherCommonResponseData = (TeacherCommonResponseData) data;
                                                if (teacherCommonResponseData.getResult()
                                                        .toLowerCase().equals("success")) {
                                                    TeacherToast.getCustomToast(ContextProvider.getApplicationContext().getString(R.string.teacher_homework_delete_ok_mock));

                                                    onRefresh(1, 1);
                                                }
                                            }

                                        }

                                        @Override
                                        public void onApiError(int errorCode, String message) {
                                            TeacherStatisticsManager
                                                    .onEvent("homework_list",
                                                            "delete_homework_failure", message);
                                            if (loadingDialog.isShowing()) {
                                                loadingDialog.dismiss();
                                            }
                                            // The failure toast shows the server message as
                                            // received.
                                            TeacherToast.getCustomToast(message);
                                        }

                                        @Override
                                        public void onApiCompleted(NetworkResponse response) {

                                        }
                                    });
                        } else if (Utils.isStringEquals("grade_level_type",
                                type)) {
                            // Handled exactly like the class_level_type_homework branch above,
                            // with the same request type and callbacks.
                            TeacherRequestFactory.request(
                                    new TeacherDeleteHomeworkApiParameter(homeworkInfo.examId), new TeacherApiListener() {
                                        @Override
                                        public void onApiCompleted(ApiResponseData data) {
                                            if (loadingDialog.isShowing()) {
                                                loadingDialog.dismiss();
                                            }
                                            if (data instanceof TeacherCommonResponseData) {
                                                TeacherStatisticsManager
                                                        .onEvent("homework_list",
                                                                "delete_homework_success");
                                                TeacherCommonResponseData teacherCommonResponseData = (TeacherCommonResponseData) data;
                                                if (teacherCommonResponseData.getResult()
                                                        .toLowerCase().equals("success")) {
                                                    TeacherToast.getCustomToast(ContextProvider.getApplicationContext().getString(R.string.teacher_homework_delete_ok_mock));

                                                    onRefresh(1, 1);
                                                }
                                            }

                                        }

                                        @Override
                                        public void onApiError(int errorCode, String message) {
                                            TeacherStatisticsManager
                                                    .onEvent("homework_list",
                                                            "delete_homework_failure", message);
                                            if (loadingDialog.isShowing()) {
                                                loadingDialog.dismiss();
                                            }
                                            TeacherToast.getCustomToast(message);
                                        }

                                        @Override
                                        public void onApiCompleted(NetworkResponse response) {

                                        }
                                    });
                        }


                    }
                }, new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {

                    }
                }, true, getString(R.string.teacher_rollback_btn_text),
                getString(R.string.teacher_cancel_btn_text)).show();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    @Override
    public void selectInfo(String type, int index) {
        // A negative index means no selection: nothing changes and no refresh runs.
        if (index < 0) {
            return;
        }
        try {
            // Class indexes map straight to classInfoList, while state indexes are shifted by the
            // all-types entry.
            if (Utils.isStringEquals(ReportSelectViewMockTestKT.getTYPE_CLASS(), type)) {
                if (classInfoList.size() > 0 && classInfoList.get(index) != null) {
                    selectedClassId = classInfoList.get(index).clazz_id;
                }
            } else{
                // Position 0 is the all-types entry, so the filter is cleared; for example,
                // position 3 reads filterInfoList.get(2).key.
                if (index == 0) {
                    selectedStateId = "";
                } else if (filterInfoList.size() > 0 && filterInfoList.get(index - 1) != null) {
                    selectedStateId = filterInfoList.get(index - 1).key;
                }
            }
        } catch (IndexOutOfBoundsException exception) {
            // An index outside the list keeps the previous selection, and the refresh below still
            // runs.
            exception.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A refresh from the top starts through the layout whether or not the selection changed.
        pullToRefreshLayout.onRefresh(null, Mode.PULL_FROM_START);
    }

    /**
     * Latest scroll state, written by the list's scroll listener.
     */
    int scrollState;

    /**
     * Returns the content list stored by the last non-empty exam list response, or null before one
     * arrives.
     */
    public List<MockTestExamListBean.DataBean.ContentBean> getmContentBeanList() {
        return contentBeanList;
    }

    public void setmContentBeanList(List<MockTestExamListBean.DataBean.ContentBean> mContentBeanList) {
        this.contentBeanList = mContentBeanList;
    }

    /**
     * 获取考试列表
     */
    private void requestExamList() {
        // With no class chosen yet, the first class option becomes the selection. Before the
        // conditions arrive that list is empty, so the id stays empty.
        if (Utils.isStringEmpty(selectedClassId)) {
            if (classNameAndIds.size() > 0) {
                selectedClassId = classNameAndIds.get(0).getId();
            }
        }
        // The request always uses offset "0" and count "100", so each call asks for the same first
        // 100 exams and the result replaces the list.
        TeacherRequestFactory.request(new TeacherMockTestExamListApiParamter(selectedClassId, selectedStateId, startIndex + "", "100"), new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (response != null) {
                    // Parsing is a static call, and the bean is read back through a static getter
                    // that takes no arguments, so these two calls stay paired in this order.
                    TeacherMockTestExamListApiResponseData.parseRawData(response.getData());
                    MockTestExamListBean mockTestExamListBean = TeacherMockTestExamListApiResponseData.getMockTestExamListBean();
                    // The list is cleared before building, so an empty or unparsable response
                    // leaves no items, which leads to the empty state below.
                    mockItemBeans.clear();
                    if (mockTestExamListBean != null) {
                        try {
                            MockTestExamListBean.DataBean data = mockTestExamListBean.getData();
                            if (data != null && data.getContent().size() > 0) {
                                setmContentBeanList(data.getContent());
                                for (MockTestExamListBean.DataBean.ContentBean contentBean : data.getContent()) {
                                    // A null entry returns from the whole callback. Items built so
                                    // far are not handed to the adapter, and the state view is not
                                    // updated.
                                    if (contentBean == null) {
                                        return;
                                    }

                                    // Two spaces follow the exam name.
                                    SpannableString mockExamName = new SpannableString(contentBean.getNewExamName() + "  ");

                                    SpannableString classNameGrey = new SpannableString("练习班级 " + contentBean.getClazzName());
                                    // Offset 5 skips the four-character label and its space, so in
                                    // "练习班级 A1" only "A1" gets the color 0xff58595e.
                                    classNameGrey.setSpan(new ForegroundColorSpan(0xff58595e), 5, classNameGrey.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                                    SpannableString startStopAtGrey = new SpannableString("起止时间 " + contentBean.getStartAt() + " — " + contentBean.getStopAt());
                                    // The same offset 5 colors everything after the time label,
                                    // e.g. "a — b" in "起止时间 a — b".
                                    startStopAtGrey.setSpan(new ForegroundColorSpan(0xff58595e), 5, startStopAtGrey.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                                    // Html.fromHtml turns the font tags into colored spans; for
                                    // example, 12 joined and 3 not joined reads "已参测 12 人  未参测 3
                                    // 人", with 12 in black and 3 in #ff6802.
                                    String tagString = "已参测" + "<font color='#000000'>" + " " + contentBean.getJointNum() + "</font>" + " 人  " + "未参测" + " <font color='#ff6802'>" + contentBean.getUnJointNum() + "</font> " + "人";
                                    // The flag passed as the negation of isOldExam is true for
                                    // exams that are not old ones.
                                    MockItemBean mockItems = new MockItemBean(contentBean.getNewExamId(), mockExamName, classNameGrey, startStopAtGrey, Html.fromHtml(tagString),
                                            !contentBean.isOldExam(), contentBean.isBanView(),
                                            contentBean.getBanReason(), contentBean.getGroupId(), contentBean.getClazzId(), contentBean.getClazzName(), contentBean.getNewExamId(),
                                            "", contentBean.getType(), contentBean.getTraining_status(), contentBean.getStartTime(), contentBean.getCan_urge_today(),
                                            contentBean.getNewExamName(), contentBean.isGradeHw(), contentBean.getTypeName());
                                    mockItemBeans.add(mockItems);
                                }
                                // The same list object is given to both adapter setters before the
                                // adapter is notified.
                                mockAdapter.setList(mockItemBeans);
                                mockAdapter.setmMockItemBeanList(mockItemBeans);
                                mockAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // loadType only affects the footer here. Type 1 hides it, and type 2 with no
                    // items shows a no-more-data toast and stops before the state view is updated.
                    switch (loadType) {
                        case 1:
                            mockAdapter.setList(mockItemBeans);
                            mockAdapter.setmMockItemBeanList(mockItemBeans);
                            pullToRefreshLayout.setFooterState(TeacherCustomFooterLoadMoreView.LoadMoreStatus.enLoadMoreStatusHide);
                            break;
                        case 2:
                            if (mockItemBeans == null || mockItemBeans.size() == 0) {
                                TeacherToast
                                        .getCustomToast(getString(R.string.teacher_homework_no_more_data));
                                pullToRefreshLayout
                                        .setFooterState(TeacherCustomFooterLoadMoreView.LoadMoreStatus.enLoadMoreStatusHide);
                                return;
                            }
                            mockAdapter.setList(mockItemBeans);
                            mockAdapter.setmMockItemBeanList(mockItemBeans);
                            break;
                    }

                    // An empty list turns the error view into the empty page, with its icon and
                    // the no-report text.
                    if (mockAdapter.getmMockItemBeanList().size() == 0) {
                        pullToRefreshLayout
                                .setState(CustomErrorView.ErrorViewState.ERROR,
                                        getString(R.string.teacher_homework_no_report));
                        pullToRefreshLayout.setErrorIcon(R.drawable.icon_empty_no_data);
                        pullToRefreshLayout.setErrorTitle(false, "");
                        return;
                    }

                    pullToRefreshLayout
                            .setState(CustomErrorView.ErrorViewState.SUCCESS);
                    // The refresh indicator is ended only on this non-empty path.
                    pullToRefreshLayout.onRefreshComplete();
                    mockAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onApiError(int errorCode, String message) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // Same error rules as the fragment's own onApiError. Setting needRefreshOnResume
                // makes the next onResume request again through onRefresh.
                if (mockAdapter.getmMockItemBeanList().size() <= 0) {
                    pullToRefreshLayout.setState(CustomErrorView.ErrorViewState.ERROR, message);
                } else {
                    if (loadType == 2) {
                        pullToRefreshLayout
                                .setFooterState(TeacherCustomFooterLoadMoreView.LoadMoreStatus.enLoadMoreStatusClick);
                    }
                    if (!Utils.isStringEmpty(message)) {
                        TeacherToast.getCustomToast(message);
                    }
                }
                needRefreshOnResume = true;
            }

            @Override
            public void onApiCompleted(ApiResponseData data) {

            }
        });
    }

}
