/*
 * Shows a teacher's assigned homework as a pull-to-refresh list with a floating date header, class
 * and status filters, swipe-to-withdraw and a banner counting homework that can still be urged.
 * When the view is created, initData first requests the filter conditions; that callback fills the
 * select view and then triggers the first list load through onRefresh, which also reloads the urge
 * count. onRefresh stores loadMode and sends the list request with this fragment as listener.
 * onApiCompleted and onApiError then read loadMode to decide between replacing and appending, and
 * keep floorId as the cursor for the next page. Filter picks in selectInfo set classId and
 * filterKey, which each later list request carries, while a successful withdraw and event 1021
 * both restart from the first page.
 */
package com.sybelio.teacher.homework.normal.check.top_navi.homework_report;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.sybelio.library.teacher_base_library.bean.RouterClassDetailParamsBean;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherHomeworkInfoAdapter;
import com.sybelio.teacher.api.TeacherCommonResponseData;
import com.sybelio.teacher.api.TeacherHomeworkConditionApiParameter;
import com.sybelio.teacher.api.TeacherHomeworkConditionApiResponseData;
import com.sybelio.teacher.api.TeacherHomeworkListApiParameter;
import com.sybelio.teacher.api.TeacherHomeworkListApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.check.TeacherDeleteHomeworkApiParameter;
import com.sybelio.teacher.api.check.TeacherDeleteHomeworkForPaperApiParameter;
import com.sybelio.teacher.api.request.MainApiHelper;
import com.sybelio.teacher.bean.NameAndId;
import com.sybelio.teacher.bean.TeacherClassInfo;
import com.sybelio.teacher.bean.TeacherFilterInfo;
import com.sybelio.teacher.bean.TeacherHomeworkConditionInfo;
import com.sybelio.teacher.bean.TeacherJuniorHomeworkInfo;
import com.sybelio.teacher.bean.UrgeHomeworkEntity;
import com.sybelio.teacher.utils.DateUtil;
import com.sybelio.teacher.utils.ListUtilKT;
import com.sybelio.teacher.view.ReportSelectViewKT;
import com.sybelio.teacher.view.TeacherCustomFooterLoadMoreView;
import com.sybelio.teacher.view.TeacherPullToRefreshListener;
import com.sybelio.teacher.view.TeacherPullToRefrushFrameLayout;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeworkReportFragment extends Fragment implements EventCenterManager.OnHandleEventListener, TeacherPullToRefreshListener, AdapterView.OnItemClickListener,
        TeacherApiListener, PullToRefreshListView.OnMenuItemClickListener, View.OnClickListener, AdapterView.OnItemLongClickListener, ReportSelectViewKT.JuniorHomeworkStateSelectListener {

    //类型，50作业，电子试卷
    public static int paperHomeworkType = 50;

    private Button setHomeworkButton;//添加作业按钮
    /**
     * Created once in onViewCreated with the withdrawing text and shown only around delete
     * requests in onMenuItemClick.
     */
    private Dialog loadingDialog;

    private TeacherPullToRefrushFrameLayout pullRefreshLayout;//上下拉刷新布局
    private TeacherHomeworkInfoAdapter homeworkAdapter;//作业适配器

    /**
     * 1 replaces the list from the top and 2 appends the next page. Each onRefresh overwrites it,
     * so a response is handled by the mode of the most recent request.
     */
    private int loadMode = 1;//加载页面的模式，用于判断下拉刷新或则上拉加载更多
    private ReportSelectViewKT selectView;//多选框布局


    private TextView dateText;
    /**
     * Height of the floating date header in pixels (35dp, set in initData). onScroll compares the
     * first visible child's bottom against it.
     */
    private int stickyHeaderOffset;
    /**
     * Paging cursor taken from each list response. Only a load-more (mode 2) sends it; a refresh
     * sends an empty string to start over.
     */
    private String floorId;
    /**
     * Class filter sent with each list request. It is set to an empty string when index 0 ("全部班级")
     * is picked and stays null until a pick is made.
     */
    private String classId;
    /**
     * Status filter sent with each list request, with the same empty-string rule for index 0 as
     * classId.
     */
    private String filterKey;
    /**
     * Set after list errors and after nonempty list results. It is not set when a load-more page
     * is empty or the list ends up empty, because those paths return early.
     */
    private boolean listLoaded;//作业列表请求已返回
    /**
     * Last urge data from loadUrgeHomeworkList, passed to the bottom dialog. It is null until that
     * request succeeds.
     */
    private UrgeHomeworkEntity urgeEntity;
    /**
     * Latest scroll state reported by the list; onScroll stops moving the header while this is a
     * fling.
     */
    int scrollState;
    private TextView forceWorkText, waitForceText;
    private LinearLayout forceContainer;//催做容器

    /**
     * Takes no arguments, so classId, filterKey and floorId all start unset.
     */
    public static HomeworkReportFragment getInstance() {
        return new HomeworkReportFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page statistic fires once per fragment creation, not on each visibility change.
        TeacherStatisticsManager.onEvent("homework_list", "page_homework_list");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the container is not used to build layout params for the
        // root here.
        return inflater.inflate(R.layout.teacher_homwork_report_layout, null, false);
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        selectView = view.findViewById(R.id.report_select_view);
        // The select view calls back into selectInfo and clickOpenPopUp. It keeps the activity
        // reference until onDestroy clears it.
        selectView.setmStateSelectListener(this);
        selectView.setMActivity(getActivity());
        dateText = view.findViewById(R.id.tv_homework_date);
        setHomeworkButton = view.findViewById(R.id.junior_teacher_homework_page_set_homework_btn);
        setHomeworkButton.setOnClickListener(this);
        forceContainer = view.findViewById(R.id.ll_container_force_top);
        forceWorkText = view.findViewById(R.id.tv_forceWork_reportFrg);
        waitForceText = view.findViewById(R.id.tv_wait_force_reportFrg);
        forceWorkText.setOnClickListener(this);
        pullRefreshLayout = (TeacherPullToRefrushFrameLayout) view.findViewById(R.id.junior_teacher_homework_list);//布局初始化
        pullRefreshLayout.setPullToRefreshListener(this);
        // The footer is what onApiCompleted and onApiError switch between hidden and tap-to-retry
        // for load-more.
        pullRefreshLayout.addFooterView();
        pullRefreshLayout.setOnItemClickListener(this);
        pullRefreshLayout.setOnItemLongClickListener(this);
        // Loading stays shown until a list response or error replaces the state.
        pullRefreshLayout.setState(CustomErrorView.ErrorViewState.LOADING);
        loadingDialog = BaseCustomDialog.getLoadingDialog(getActivity(), "撤回中...");

        // Only rows of view type 0, the same rows onItemClick opens, get the withdraw action.
        // Other types, such as the type 1 rows whose create_time feeds the floating date, get no
        // menu.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // 在这里面创建菜单
                if (menu.getViewType() != 0) {
                    // 不显示菜单
                    return;
                }

                // 创建删除菜单
                SwipeMenuItem deleteItem = new SwipeMenuItem(ContextProvider.getApplicationContext());
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x5d,
                        0x5d)));
                // The width is given in pixels, so 80dp is converted through dip2px first.
                deleteItem.setWidth(Utils.dip2px(80));       //每一个Item的宽度
                deleteItem.setTitle("撤回");
                deleteItem.setTitleSize(Utils.dip2px(5));
                deleteItem.setTitleColor(getResources().getColor(R.color.white));
                menu.addMenuItem(deleteItem);
            }
        };

        // Menu creation and menu clicks are set on the inner list view, which owns the swipe
        // behaviour.
        pullRefreshLayout.getmPullToRefreshListView().setMenuCreator(creator);
        pullRefreshLayout.getmPullToRefreshListView().setOnMenuItemClickListener(this);
        // The 1021 subscription made here is removed in onDestroy. initData then starts the
        // conditions request, which leads to the first list load.
        addEventListener();
        initData();
        // Keeps the floating date in step with scrolling. When the first visible row is type 1,
        // the header rests at its normal place with that row's date. When the next row is type 1,
        // the header is pushed up by how far the first child's bottom sits above
        // stickyHeaderOffset. For example, an offset of 105px and a bottom of 60px give
        // translationY -45.
        pullRefreshLayout.getmPullToRefreshListView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                scrollState = i;
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // Runs only once the adapter holds rows; with no rows the header is hidden.
                if (ListUtilKT.getSize(homeworkAdapter.getJuniorHomeworkInfo()) > 0) {
                    TeacherJuniorHomeworkInfo teacherDailyInfo = homeworkAdapter.getItem(i);
                    // Looks one row ahead to see whether a date row is about to reach the header's
                    // position.
                    TeacherJuniorHomeworkInfo teacherDailyInfo2 = homeworkAdapter.getItem(i + 1);
                    View firstView = absListView.getChildAt(0);
                    //当前可见的是 item
                    if (teacherDailyInfo.view_type == 1) {
                        //当前悬浮头 设置了 Y 偏移，这里 恢复默认 Y 轴
                        dateText.setTranslationY(0);
                        dateText.setVisibility(View.VISIBLE);
                        dateText.setText(DateUtil.getTalkTime2(teacherDailyInfo.create_time));
                        //当前第一个可见的 item 底部等于 悬浮头高度的时候，隐藏悬浮头
                        if (i == 0 && firstView.getBottom() == stickyHeaderOffset) {
                            dateText.setVisibility(View.GONE);
                        }
                    }
                    //当前可见的是 下一个 item
                    else if (teacherDailyInfo2.view_type == 1) {
                        // During a fling the translation is left as is and only updates for touch
                        // scrolls and settling.
                        if (scrollState == SCROLL_STATE_FLING) return;
                        // The translation applies only while the first row's bottom is above the
                        // header height. For example, a bottom of 20px with an offset of 105px
                        // moves the header to -85px.
                        if (firstView.getBottom() < stickyHeaderOffset) {
                            dateText.setTranslationY(firstView.getBottom() - stickyHeaderOffset);
                        }
                    }
                } else {
                    dateText.setVisibility(View.GONE);
                }

            }
        });
        // Auto-track hook for the view creation; it runs after all listeners are set.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void clickOpenPopUp(String title) {
        //筛选框打开埋点
        SensorsDataAPIManager.onEventEnCheckClick(title);
    }

    /**
     * The adapter must exist before the requests go out, because their callbacks read
     * homeworkAdapter. The urge request runs alongside the conditions request, and only a
     * successful conditions response goes on to load the list.
     */
    private void initData() {
        stickyHeaderOffset = Utils.dip2px(35);
        homeworkAdapter = new TeacherHomeworkInfoAdapter(getActivity());
        pullRefreshLayout.setAdapter(homeworkAdapter);
        loadHomeworkConditions();
        loadUrgeHomeworkList();
    }

    /**
     * Counterpart of addEventListener, called from onDestroy so the event center stops calling
     * this fragment.
     */
    private void removeEventListener() {
        EventCenterManager.deleteEventListener(1021, this);
    }

    /**
     * Places both the list and the floating date below the top filters: 45dp when the urge banner
     * is gone and 85dp when it shows, leaving 40dp for the banner. Both views move together so the
     * date header stays on the list's top edge. Both parents must be RelativeLayouts for these
     * casts.
     */
    private void updateLayoutMargins(boolean forceContainerGone) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pullRefreshLayout.getLayoutParams();
        params.setMargins(0, Utils.dip2px(forceContainerGone ? 45 : 85), 0, 0);
        pullRefreshLayout.setLayoutParams(params);

        RelativeLayout.LayoutParams dateTextParams = (RelativeLayout.LayoutParams) dateText.getLayoutParams();
        dateTextParams.setMargins(0, Utils.dip2px(forceContainerGone ? 45 : 85), 0, 0);
        dateText.setLayoutParams(dateTextParams);
    }

    private void addEventListener() {
        EventCenterManager.addEventListener(1021, this);
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        switch (message.mEvent) {
            case 1021:
                onRefresh(1, 1);
                break;

        }
    }

    @Override
    public void onApiCompleted(ApiResponseData responseData) {
        // Responses can arrive after the screen is gone, and the views below must not be touched
        // then.
        if (getActivity() == null || getActivity().isFinishing())
            return;
        if (responseData == null)
            return;
        if (responseData instanceof TeacherHomeworkListApiResponseData) {
            TeacherHomeworkListApiResponseData dailyRsponseData = (TeacherHomeworkListApiResponseData) responseData;
            List<TeacherJuniorHomeworkInfo> infos = dailyRsponseData.getTeacherHomeworkInfo().results;
            // The cursor is updated even for an empty page, so the next load-more starts from
            // whatever the server last returned.
            floorId = dailyRsponseData.getTeacherHomeworkInfo().floor_id;
            switch (loadMode) {
                //下拉刷新的网络请求
                case 1:
                    homeworkAdapter.setJuniorHomeworkInfo(dailyRsponseData.getTeacherHomeworkInfo().results);
                    pullRefreshLayout.setFooterState(TeacherCustomFooterLoadMoreView.LoadMoreStatus.enLoadMoreStatusHide);
                    break;
                case 2:
                    // An empty load-more page shows a toast and returns before the empty-state
                    // check, leaving the existing rows on screen.
                    if (infos == null || infos.size() == 0) {
                        TeacherToast.getCustomToast(getString(R.string.teacher_homework_no_more_data));
                        pullRefreshLayout.setFooterState(TeacherCustomFooterLoadMoreView.LoadMoreStatus.enLoadMoreStatusHide);
                        return;
                    } else {
                        homeworkAdapter.addJuniorHomeworkInfo(dailyRsponseData.getTeacherHomeworkInfo().results);
                    }
                    break;
            }
            //如果作业数据为空，显示暂无数据
            if (homeworkAdapter.getJuniorHomeworkInfo().size() == 0) {
                pullRefreshLayout.setState(CustomErrorView.ErrorViewState.ERROR,
                        getString(R.string.teacher_homework_no_report));
                pullRefreshLayout.setErrorIcon(R.drawable.icon_empty_no_data);
                // The empty state shows only the icon and message, with no title.
                pullRefreshLayout.setErrorTitle(false, "");
                return;
            } else {//否则更新作业
                //设置数据更新界面显示为成功状态
                pullRefreshLayout.setState(CustomErrorView.ErrorViewState.SUCCESS);
                pullRefreshLayout.onRefreshComplete();
                homeworkAdapter.notifyDataSetChanged();
            }
        }
        // Reached after a nonempty list or a response of another type.
        listLoaded = true;
    }

    /**
     * Only type-0 rows open anything. Paper homework (type 50) opens its reportLink through the
     * router helper. Other homework first logs a status, then opens the web report by homework id
     * and marks the row as viewed.
     */
    @SensorsDataInstrumented
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (homeworkAdapter.getItemViewType(position) == 0) {
            TeacherJuniorHomeworkInfo item = homeworkAdapter.getItem(position);
            if (item != null) {
                //type=50 为电子试卷
                if (item.type == paperHomeworkType) {
                    ToolUtil.linkUrlHostIsRouter(getContext(), item.reportLink);
                } else {
                    // With subjective questions the status depends on wait_crt_count, and without
                    // them on wait_view_count. For example, include_subjective 1, wait_crt_count 0
                    // and is_overtime 0 log "checked", while wait_crt_count 3 logs "unmarked"
                    // whatever the overtime flag.
                    if (item.include_subjective == 1) { //包含主观题
                        if (item.wait_crt_count == 0) {
                            if (item.is_overtime == 1) {
                                try {
                                    JSONObject homeworkClickExtra = new JSONObject();
                                    homeworkClickExtra.put("homework_status", "finish");
                                    TeacherStatisticsManager.onEvent("homework_list", "homework_click", homeworkClickExtra.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    JSONObject homeworkClickExtra = new JSONObject();
                                    homeworkClickExtra.put("homework_status", "checked");
                                    TeacherStatisticsManager.onEvent("homework_list", "homework_click", homeworkClickExtra.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            try {
                                JSONObject homeworkClickExtra = new JSONObject();
                                homeworkClickExtra.put("homework_status", "unmarked");
                                TeacherStatisticsManager.onEvent("homework_list", "homework_click", homeworkClickExtra.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        //待查看数为0
                        if (item.wait_view_count == 0) {
                            if (item.is_overtime == 1) {
                                try {
                                    JSONObject homeworkClickExtra = new JSONObject();
                                    homeworkClickExtra.put("homework_status", "finish");
                                    TeacherStatisticsManager.onEvent("homework_list", "homework_click", homeworkClickExtra.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            } else {
                                try {
                                    JSONObject homeworkClickExtra = new JSONObject();
                                    homeworkClickExtra.put("homework_status", "checked");
                                    TeacherStatisticsManager.onEvent("homework_list", "homework_click", homeworkClickExtra.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            try {
                                JSONObject homeworkClickExtra = new JSONObject();
                                homeworkClickExtra.put("homework_status", "uncheck");
                                TeacherStatisticsManager.onEvent("homework_list", "homework_click", homeworkClickExtra.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    SensorsDataAPIManager.onEventEnClickViewReport("练习日报", item._id);
                    SensorsDataAPIManager.onlineEn_DailyReportList_ClickFunction("单次作业", item.is_grade_hw);
                    RouterClassDetailParamsBean detailBean = new RouterClassDetailParamsBean();
                    detailBean.id = item._id;
                    detailBean.name = item.name;
                    detailBean.clazz_name = item.clazz_name;
                    detailBean.close_time = item.close_time;
                    detailBean.student_count = item.student_count;
                    detailBean.finished_count = item.finished_count;

                    // The report URL is the configured static host plus the homework id, and only
                    // load_url is passed to the web route.
                    YQRouter.getIntance().build("yq_web").withString("load_url", MiddleTeacherConfig.staticHost + "/mteacher/homeworkReport.html?homework_id=" + item._id).navigation(getContext());
                    //点击ReportTAB的按钮
                    SensorsDataAPIManager.onlineEn_CheckTAB_Click("练习日报", item.customState, item.name);
                    // The unread count is cleared only in memory so the row redraws at once; the
                    // next refresh replaces it with server data.
                    item.wait_view_count = 0;
                    homeworkAdapter.notifyDataSetChanged();
                }

            }
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
    //侧滑操作

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {//侧滑点击所用的事件
        // The position from the swipe list indexes the adapter's homework list directly. Grade
        // homework can be withdrawn only by a grade manager. In every other case a confirm dialog
        // warns whether the whole grade or only the assigned students lose the homework.
        final TeacherJuniorHomeworkInfo homeworkInfo = homeworkAdapter.getJuniorHomeworkInfo().get(position);
        menuPosition = position;
        if (homeworkInfo.is_grade_hw && !homeworkInfo.is_grade_manager) {
            YQZYToast.getCustomToast("任课老师无法撤回年级作业哦～").show();
        } else {
            // The warning differs by scope: grade homework is removed for the whole grade, and
            // other homework only for students who already received it.
            String deleteDialogMessageStr = homeworkInfo.is_grade_hw ? "撤回后，全年级学生下发作业都将被删除" : "撤回后，学生端已下发作业将被删除";
            BaseCustomDialog.getAlertDialog(getActivity(), null, deleteDialogMessageStr, new DialogFactory.DialogOnClickListener() {
                @Override
                public void onClick() {
                    // The guard keeps show from being called again on a dialog that is already
                    // showing.
                    if (!loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                    // The delete uses the paper endpoint for type 50 and the normal one otherwise.
                    // Its own listener keeps this response out of the loadMode handling in the
                    // fragment's onApiCompleted.
                    TeacherRequestFactory.request(homeworkInfo.type == paperHomeworkType ? new TeacherDeleteHomeworkForPaperApiParameter(homeworkInfo._id) : new TeacherDeleteHomeworkApiParameter(homeworkInfo._id), new TeacherApiListener() {
                        @Override
                        public void onApiCompleted(ApiResponseData responseData) {
                            // Dismissed first, so the dialog closes whatever the result.
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            if (responseData instanceof TeacherCommonResponseData) {
                                TeacherStatisticsManager.onEvent("homework_list", "delete_homework_success");
                                TeacherCommonResponseData data = (TeacherCommonResponseData) responseData;
                                // The result must equal "success" ignoring case. Any other result
                                // leaves the list unchanged and shows no toast.
                                if (data.getResult().toLowerCase().equals("success")) {
                                    // The screen may have been left while the request was in flight.
                                    if (getActivity() == null || getActivity().isFinishing())
                                        return;
                                    TeacherToast.getCustomToast(getString(R.string.teacher_homework_delete_ok));
                                    // Reloads from page one so the withdrawn homework leaves the
                                    // list.
                                    onRefresh(1, 1);
                                }
                            }
                        }

                        @Override
                        public void onApiError(int errorCode, String message) {
                            TeacherStatisticsManager.onEvent("homework_list", "delete_homework_failure", message);
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            // The server message is shown as is.
                            TeacherToast.getCustomToast(message);
                        }

                        @Override
                        public void onApiCompleted(NetworkResponse response) {

                        }
                    });
                }
            }, new DialogFactory.DialogOnClickListener() {
                @Override
                public void onClick() {

                }
            },true,getString(R.string.teacher_rollback_btn_text),getString(R.string.teacher_cancel_btn_text)).show();
            // Recorded when the dialog opens, before the user confirms or cancels.
            SensorsDataAPIManager.onlineEn_DailyReportList_ClickFunction("撤回", homeworkInfo.is_grade_hw);
        }
    }

    /**
     * Failure of a list request. With no rows the whole layout shows the message. With rows they
     * stay on screen, the refresh indicator stops, a failed load-more turns the footer into
     * tap-to-retry, and a nonempty message is shown as a toast.
     */
    @Override
    public void onApiError(int errorCode, String message) {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        if (homeworkAdapter.getJuniorHomeworkInfo().size() == 0) {
            pullRefreshLayout.setState(CustomErrorView.ErrorViewState.ERROR,
                    message);
        } else {
            pullRefreshLayout.onRefreshComplete();
            if (loadMode == 2) {
                pullRefreshLayout.setFooterState(TeacherCustomFooterLoadMoreView.LoadMoreStatus.enLoadMoreStatusClick);
            }
            if (!Utils.isStringEmpty(message)) {
                TeacherToast.getCustomToast(message);
            }
        }
        listLoaded = true;
    }

    /**
     * Entry point for pull-down, load-more, filter changes, event 1021 and withdraws. Type 1 shows
     * the refreshing header and asks for the first page. Type 2 leaves the header alone and sends
     * floorId for the next page. Each call also reloads the urge banner.
     */
    @Override
    public void onRefresh(int type, int errorViewType) {
        loadMode = type;
        boolean loadFromStart = true;
        switch (type) {
            //下拉刷新的网络请求
            case 1:
                loadFromStart = true;
                pullRefreshLayout.setRefreshing(Mode.PULL_FROM_START);
                break;
            case 2:
                loadFromStart = false;
                break;
        }
        // Filters go with every request. A refresh sends "" as the cursor and a load-more sends
        // the cursor from the previous response.
        TeacherRequestFactory.request(new TeacherHomeworkListApiParameter(loadFromStart ? "" : floorId, classId, filterKey), this);
        loadUrgeHomeworkList();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

    /**
     * Opens the bottom urge dialog only when the urge text was tapped; every click is then passed
     * to tracking.
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.junior_teacher_homework_page_set_homework_btn && v.getId() == R.id.tv_forceWork_reportFrg) {
            // Receives the last urge data, which is still null if loadUrgeHomeworkList has not
            // succeeded.
            BottomForceWorkDialog dialog = BottomForceWorkDialog.newInstance(urgeEntity);
            dialog.urgeOnclick(new BottomForceWorkDialog.OnItemClickInterface() {
                @SensorsDataInstrumented
                @Override
                public void onClick(@NotNull View view) {
                    // After an urge is submitted, the dialog reports how many remain. 0 hides the
                    // banner and any other count shows it, then the margins follow the banner, as
                    // in loadUrgeHomeworkList.
                    dialog.submitCall(leftTime -> {
                        SensorsDataAPIManager.onlineEn_quicklyRemind_Click("报告页");
                        if (leftTime == 0) {
                            forceContainer.setVisibility(View.GONE);
                        } else {
                            forceContainer.setVisibility(View.VISIBLE);
                            String str = "共有" + "<font color='#FE8A67'>" + leftTime + "份练习</font>";
                            waitForceText.setText(Html.fromHtml(str));
                        }

                        // 动态设置上移高度
                        updateLayoutMargins(forceContainer.getVisibility() == View.GONE);
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            }).show(getChildFragmentManager());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 获取作业可选条件
     */
    private final List<NameAndId> classNameAndIdList = new ArrayList<>();
    /**
     * Both lists start with an "all" entry whose id is "-1", followed by the server entries in
     * order. So select index n maps to index n - 1 in classInfoList or filterInfoList inside
     * selectInfo.
     */
    private final List<NameAndId> stateNameAndIdList = new ArrayList<>();

    /**
     * The filters are fetched before the first list load. The success callback rebuilds both
     * option lists, hands them to the select view and then calls onRefresh(1, 1). On error the
     * layout shows the message and no list request is made.
     */
    private void loadHomeworkConditions() {
        TeacherRequestFactory.request(new TeacherHomeworkConditionApiParameter(), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData responseData) {
                if (getActivity() == null || getActivity().isFinishing())
                    return;
                if (responseData instanceof TeacherHomeworkConditionApiResponseData) {
                    TeacherHomeworkConditionInfo conditionInfo = ((TeacherHomeworkConditionApiResponseData) responseData).getmConditionInfo();
                    if (conditionInfo != null) {
                        // These references are replaced so that selectInfo indexes the same lists
                        // the select view now shows.
                        classInfoList = conditionInfo.clazz_list;
                        filterInfoList = conditionInfo.filters;
                        // Cleared first because the final lists outlive the view, and a recreated
                        // view calls initData again.
                        classNameAndIdList.clear();
                        classNameAndIdList.add(0, new NameAndId("全部班级", "-1", ""));
                        for (int i = 0, count = classInfoList.size(); i < count; i++) {
                            TeacherClassInfo classInfo = classInfoList.get(i);
                            classNameAndIdList.add(i + 1, new NameAndId(classInfo.full_clazz_name, classInfo.clazz_id, ""));
                        }
                        selectView.setmClassNameAndIdList(classNameAndIdList);

                        stateNameAndIdList.clear();
                        stateNameAndIdList.add(0, new NameAndId("全部状态", "-1", ""));
                        for (int i = 0, count = filterInfoList.size(); i < count; i++) {
                            TeacherFilterInfo filterInfo = filterInfoList.get(i);
                            stateNameAndIdList.add(i + 1, new NameAndId(filterInfo.name, filterInfo.key, ""));
                        }
                        selectView.setmStateNameAndIdList(stateNameAndIdList);
                    }

                }
                // Reached even for an unexpected response type or null info, so the list still
                // loads with whatever filters are set.
                onRefresh(1, 1);
            }

            @Override
            public void onApiError(int errorCode, String message) {
                if (getActivity() == null || getActivity().isFinishing())
                    return;
                pullRefreshLayout.setState(CustomErrorView.ErrorViewState.ERROR, message);
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {

            }
        });
    }


    @Override
    public void onApiCompleted(NetworkResponse response) {

    }

    /**
     * Sends event 1026 synchronously, stops listening for 1021 and drops the select view's
     * activity reference before the base teardown.
     */
    @Override
    public void onDestroy() {
        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1026));
        //去除事件监听
        removeEventListener();
        if (selectView != null) {
            selectView.setMActivity(null);
        }
        super.onDestroy();
    }


    /**
     * Can run before onViewCreated, hence the null check on selectView. When the fragment becomes
     * visible it calls hide(false) on the select view and refreshes the urge banner, whose
     * callback checks its own views.
     */
    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            if (selectView != null) {
                selectView.hide(false);
            }
            loadUrgeHomeworkList();
        }
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Both lists start empty, so a filter pick before the conditions load leaves classId and
     * filterKey unchanged but still refreshes.
     */
    private List<TeacherClassInfo> classInfoList = new ArrayList<>();//班级列表信息
    private List<TeacherFilterInfo> filterInfoList = new ArrayList<>();//作业筛选条件

    /**
     * Called by the select view with a type key and the picked row. The class key updates classId
     * and any other key updates filterKey, and index 0 clears the filter to "". For example, class
     * index 2 takes classInfoList.get(1).clazz_id. A negative index returns without a refresh;
     * every other pick ends in a refresh, even when an out-of-range index was caught and logged.
     */
    @Override
    public void selectInfo(String selectKey, int selectIndexForClass) {
        if (selectIndexForClass < 0) {
            return;
        }
        try {
            if (Utils.isStringEquals(ReportSelectViewKT.getTYPE_CLASS(), selectKey)) {
                if (selectIndexForClass == 0) {
                    classId = "";
                } else {
                    if (classInfoList.size() > 0) {
                        if (classInfoList.get(selectIndexForClass - 1) != null) {
                            classId = classInfoList.get(selectIndexForClass - 1).clazz_id;
                        }
                    }
                }
            } else {
                if (selectIndexForClass == 0) {
                    filterKey = "";
                } else {
                    if (filterInfoList.size() > 0) {
                        if (filterInfoList.get(selectIndexForClass - 1) != null) {
                            filterKey = filterInfoList.get(selectIndexForClass - 1).key;
                        }
                    }
                }
            }

        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Goes through the layout, which has this fragment as its refresh listener, so the
        // pull-from-start path is used.
        pullRefreshLayout.onRefresh(null, Mode.PULL_FROM_START);
    }


    /**
     * Set to the swiped row's position in onMenuItemClick; -1 until a swipe action is clicked.
     */
    private int menuPosition = -1;


    /**
     * Fetches how much homework can still be urged, runs it through the scheduler switch and
     * stores the result for the urge dialog. It is called from initData, from each onRefresh and
     * whenever the fragment becomes visible. Errors are ignored and leave the banner as it was.
     */
    private void loadUrgeHomeworkList() {
        MainApiHelper.getGradeRequest()
                .getUrgeHomeworkList()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<UrgeHomeworkEntity>() {
                    @Override
                    protected void onSuccess(UrgeHomeworkEntity data) {
                        urgeEntity = data;
                        int leftTime = urgeEntity.getCan_urge_num();
                        // The request can finish before onViewCreated binds these views, for
                        // example when setUserVisibleHint starts it. In that case only urgeEntity
                        // is stored.
                        if (forceContainer != null && waitForceText != null) {
                            if (leftTime == 0) {
                                forceContainer.setVisibility(View.GONE);
                            } else {
                                forceContainer.setVisibility(View.VISIBLE);
                                // For example, a count of 4 renders "共有" followed by "4份练习" in the
                                // highlight color.
                                String str = "共有" + "<font color='#FE8A67'>" + leftTime + "份练习</font>";
                                waitForceText.setText(Html.fromHtml(str));
                            }
                            // 动态设置上移高度
                            updateLayoutMargins(forceContainer.getVisibility() == View.GONE);
                        }
                    }

                    @Override
                    protected void onError(String msg) {

                    }
                });
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        // Resume tracking for the auto-track helper, after the base call.
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden-state changes are only tracked here; the list is not reloaded.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }
}
