package com.sybelio.teacher.main.o2o;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.paper_exam.LinearLayoutForListView;
import com.sybelio.library.teacher_base_library.view.paper_exam.MiddleKingkongAreaListAdapter;
import com.sybelio.library.teacher_base_library.view.paper_exam.MiddleTeacherTodoTaskAdapter;
import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherExamTodoListEntity;
import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherPaperExamErrorInfoView;
import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherPaperExamUtils;
import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherPaperExaminationAdapter;
import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherPaperExaminationEntity;
import com.sybelio.library.teacher_base_library.view.xbanner.CustomXBanner;
import com.sybelio.logger.YrLogger;
import com.sybelio.manager.EventNotificationManager;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.PaperExamBannerResult;
import com.sybelio.teacher.jpush.HotRedMessageUtils;
import com.sybelio.teacher.main.contact.TeacherPaperExaminationContract;
import com.sybelio.teacher.main.presenter.TeacherPaperExaminationPresenter;
import com.sybelio.teacher.notify.TeacherMessageListActivity;
import com.sybelio.teacher.utils.ListUtilKT;
import com.sybelio.teacher.view.BadgeView;
import com.sybelio.teacher.view.RecyclerViewSpacesItemDecoration;
import com.sybelio.teacher.view.TeacherPullToRefreshListener;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TeacherPaperExaminationFragment extends MVPFragment<TeacherPaperExaminationContract.Presenter,
        TeacherPaperExaminationContract.View> implements TeacherPaperExaminationContract.View,
        TeacherPaperExaminationAdapter.OnItemClickListener, TeacherPullToRefreshListener, OnRefreshLoadMoreListener, View.OnClickListener, EventNotificationManager.OnHandleNotificationListener {
    private static final String TAG = TeacherPaperExaminationFragment.class.getSimpleName();
    private TextView titleView;//页面标题
    private SmartRefreshLayout refreshLayout;
    private LinearLayout kingkongContainer;//金刚区域容器
    private RecyclerView kingkongRecyclerView;
    private SeekBar indicatorSeekBar;
    private LinearLayoutForListView todoListView;
    private TeacherPaperExamErrorInfoView errorInfoView;
    private MiddleTeacherTodoTaskAdapter todoTaskAdapter;
    private ImageView redMessageIcon;// 老师消息图标
    private LinearLayout emptyLayout;
    private LinearLayout lookHistoryLayout;//查看历史任务
    private View redMessageView;
    private BadgeView redDotBadge;
    private boolean hasNewMessage;
    private Integer messageCount;//消息条数

    private TeacherInfo teacherInfo;//老师信息数据
    private String lastTaskId;//最后列表最后条数 作用于加载更多时传参

    private CustomXBanner banner;
    private RelativeLayout bannerContainer;
    private boolean isGrayMode;
    private final List<TeacherPaperExaminationEntity.DataBean.IconListBean> iconList = new ArrayList<>();
    private final List<TeacherExamTodoListEntity.TeacherExamTodoItemEntity> todoList = new ArrayList<>();


    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_teacher_paper_examination_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        setupListeners();
        initData();
    }
    /**
     * 初始化相关布局
     */
    private void initViews(View view) {
        titleView = view.findViewById(R.id.teacher_paper_examination_title);
        refreshLayout = view.findViewById(R.id.teacher_o2o_smart_refresh_layout);
        refreshLayout.setRefreshHeader(new MaterialHeader(activity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        kingkongContainer = view.findViewById(R.id.ll_kingkongarea);
        kingkongRecyclerView = view.findViewById(R.id.rv_kingkongarea);
        indicatorSeekBar = view.findViewById(R.id.sb_indicator);
        // The decoration is added once here because spacing decorations stack if added again.
        // setupIconGrid therefore only swaps the layout manager and adapter.
        kingkongRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(18, 0, 19, 0));
        TextView dateView = view.findViewById(R.id.teacher_paper_exam_title_date);
        dateView.setText(TeacherPaperExamUtils.getFinalDate(new Date()));
        todoListView = view.findViewById(R.id.teacher_paper_exam_llf_listview);
        todoListView.setDividerView(R.layout.middle_teacher_layout_divider_horizontal);
        errorInfoView = view.findViewById(R.id.teacher_paper_exam_custom_error_info);
        redMessageIcon = view.findViewById(R.id.red_message_iv_title);
        redMessageView = view.findViewById(R.id.red_message_view_title);
        redDotBadge = null;
        lookHistoryLayout = view.findViewById(R.id.look_history_task_ll);
        emptyLayout = view.findViewById(R.id.teacher_paper_exam_empty_layout);
        banner = view.findViewById(R.id.xbanner);
        bannerContainer = view.findViewById(R.id.rl_banner);
    }

    /**
     * initListener
     */
    private void setupListeners() {
        // Load-more fires only once the list overflows the screen, so a short first page does not
        // trigger a second request.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        todoTaskAdapter = new MiddleTeacherTodoTaskAdapter(todoList,activity);
        todoListView.setAdapter(todoTaskAdapter);
        redMessageIcon.setOnClickListener(this);
        lookHistoryLayout.setOnClickListener(this);
    }

    /**
     * 初始化相关数据
     */
    private void initData() {
        // Read once per view creation. reloadData reuses this cached value.
        isGrayMode = SharedPreferencesManager.getBoolean("shared_preferences_set", "shared_preferences_teacher_app_gray", false);
        teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        if (teacherInfo != null) {
            // Gray mode takes precedence over the module. M_ENGLISH hides the message icon, and
            // M_O2O_PAPER shows it and requests the hot message count. Any other module keeps the
            // layout's title and leaves the icon visibility unchanged. Null teacher info clears
            // the title.
            if (isGrayMode || Utils.isStringEquals(teacherInfo.redirectModule, "M_ENGLISH")){
                titleView.setText("纸质练习");
                redMessageIcon.setVisibility(View.INVISIBLE);
            } else if (Utils.isStringEquals(teacherInfo.redirectModule, "M_O2O_PAPER")) {
                titleView.setText("示例课堂");
                redMessageIcon.setVisibility(View.VISIBLE);
                HotRedMessageUtils.requestHotRedMessage();
            }
        } else {
            titleView.setText("");
            redMessageIcon.setVisibility(View.INVISIBLE);
        }
        if (presenter != null) {
            presenter.getPaperExaminationData();
            presenter.getTeacherTodoListData("", 0, false);
            presenter.getBannerData();
        }
    }

    @Override
    public void loadComplete(TeacherPaperExaminationEntity entity) {
        TeacherPaperExaminationEntity.DataBean dataBean = entity.getData();
        if (dataBean != null) {
            List<TeacherPaperExaminationEntity.DataBean.IconListBean> iconListBeans = dataBean.getIcon_list();
            // If the icon list is missing or empty, the previous icons and grid stay as they are.
            // iconList is cleared only when a replacement has arrived.
            if (iconListBeans != null && iconListBeans.size() > 0) {
                iconList.clear();
                iconList.addAll(iconListBeans);
                setupIconGrid(iconList);
            }
        }
    }

    @Override
    public void showLoading() {
        if (errorInfoView != null) {
            errorInfoView.setState(TeacherPaperExamErrorInfoView.ErrorViewState.LOADING);
        }
    }

    @Override
    public void hideLoading() {
        if (errorInfoView != null) {
            errorInfoView.setState(TeacherPaperExamErrorInfoView.ErrorViewState.HIDE);
        }
    }

    @Override
    public void loadTeacherTodoListDataSuccess(TeacherExamTodoListEntity entity,boolean isLoadMore) {
        if (isLoadMore) { //加载更多
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        } else { //下拉刷新
            // A refresh replaces the list, so old items are dropped before the new page is added.
            // Load-more only appends.
            todoList.clear();
            todoTaskAdapter.notifyDataSetChanged();
            if (refreshLayout != null && refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
        }
        if (entity != null) {
            List<TeacherExamTodoListEntity.TeacherExamTodoItemEntity> todoItemEntityList = entity.getTodo_list();
            // On load-more, an empty page leaves the current items and the empty view untouched.
            // Only a refresh switches between the list and the empty layout.
            if (todoItemEntityList != null && todoItemEntityList.size() > 0) {
                todoList.addAll(todoItemEntityList);
                todoTaskAdapter.notifyDataSetChanged();
                if (!isLoadMore) {
                    todoListView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }
            } else {
                if (!isLoadMore) {
                    todoListView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        reloadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The load-more cursor is the task id of the last shown item. With no items or an empty
        // id, no request is made and the footer is finished at once, so it does not keep spinning.
        if (todoList != null && todoList.size() > 0) {
            lastTaskId = todoList.get(todoList.size() - 1).getTask_id();
        } else {
            lastTaskId = "";
        }
        if (!Utils.isStringEmpty(lastTaskId)) {
            if (presenter != null) {
                // isLoadMore true makes the success and error callbacks append and finish the
                // footer instead of replacing the list.
                presenter.getTeacherTodoListData(lastTaskId,0,true);
            }
        } else if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }
    /**
     * Picks the icon grid layout by count. 1 to 5 icons give one column per icon, 6 to 8 give four
     * columns, and 9 to 10 give five columns. These grids do not scroll and the seek bar is hidden
     * while isShowIndicator is true. Any other count gets a two-row sideways grid with the seek
     * bar as its scroll indicator. In practice that means 11 or more, because loadComplete never
     * passes an empty list. For example, 7 icons give 4 columns, with rows of 4 and 3.
     */
    private void setupIconGrid(List<TeacherPaperExaminationEntity.DataBean.IconListBean> iconListBeans) {
        boolean isShowIndicator = false;
        int showNum = 5;
        int size = iconListBeans.size();
        if (size >= 1 && size <= 5) {
            isShowIndicator = true;
            showNum = size;
        } else if (size >= 6 && size <= 8) {
            isShowIndicator = true;
            showNum = 4;
        } else if (size >= 9 && size <= 10) {
            isShowIndicator = true;
            showNum = 5;
        } else {
            isShowIndicator = false;
            showNum = 5;
        }
        if (isShowIndicator) {//按数量不滑动显示
            indicatorSeekBar.setVisibility(View.GONE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), showNum, GridLayoutManager.VERTICAL, false);
            kingkongRecyclerView.setLayoutManager(gridLayoutManager);
            setupKingkongArea(iconListBeans, true);
        } else {//可滚动
            // With span count 2 and HORIZONTAL orientation the grid has two rows and scrolls
            // sideways, and each column holds two consecutive list items.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false);
            //调整图标顺序，适配两行横向滚动的网格
            iconListBeans.set(1, iconListBeans.set(5,iconListBeans.set(7,iconListBeans.set(8,iconListBeans.set(4,iconListBeans.set(2,iconListBeans.get(1)))))));
            // Together with the chained set calls above, this reorders the first ten icons from
            // a0..a9 into a0,a5,a1,a6,a2,a7,a3,a8,a4,a9. A two-row horizontal grid fills column by
            // column, so the top row then reads a0..a4 and the bottom row a5..a9, as if laid out
            // row by row. Indices up to 8 are written, so the list needs at least nine items; this
            // branch runs only with 11 or more icons. The list is the iconList field itself, so
            // both click handlers see the same order the grid shows.
            iconListBeans.set(3,iconListBeans.set(6,iconListBeans.get(3)));
            kingkongRecyclerView.setLayoutManager(gridLayoutManager);
            setupKingkongArea(iconListBeans, false);
            indicatorSeekBar.setVisibility(View.VISIBLE);
            indicatorSeekBar.setPadding(0, 0, 0, 0);
            indicatorSeekBar.setThumbOffset(0);
            kingkongRecyclerView.clearOnScrollListeners();
            kingkongRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int viewPortWidth = kingkongRecyclerView.computeHorizontalScrollExtent();//可视区宽度
                    int contentWidth = kingkongRecyclerView.computeHorizontalScrollRange();//recyclerView内容的宽度
                    int distanceMoved = kingkongRecyclerView.computeHorizontalScrollOffset();//recyclerView滚动到哪
                    // The thumb width is the viewport width divided by twice the icon count, minus
                    // 2.5dp. For example, a 1000px viewport with 12 icons gives 1000 / 24 = 41px
                    // before the 2.5dp is taken off. The division truncates.
                    int thumbWidth = viewPortWidth / (iconListBeans.size() * 2) - Utils.dip2px(2.5f);//滚动条宽度
                    ((GradientDrawable) indicatorSeekBar.getThumb()).setSize(thumbWidth, Utils.dip2px(6));
                    // Max is the scrollable distance and progress is the current offset, so the
                    // thumb tracks the scroll fraction. For example, 2000px of content, a 1000px
                    // viewport and a 500px offset put the thumb halfway. When dx is 0, as
                    // RecyclerView reports after a layout pass, the progress resets to 0.
                    indicatorSeekBar.setMax(contentWidth - viewPortWidth);//可滚动的最大距离
                    //滑动类型：点、左滑、右滑
                    if (dx == 0) {
                        //未滑动时的状态
                        indicatorSeekBar.setProgress(0);
                    } else if (dx > 0) {
                        //向左滑动的状态
                        indicatorSeekBar.setProgress(distanceMoved);
                    } else if (dx < 0) {
                        //向右滑动的状态
                        indicatorSeekBar.setProgress(distanceMoved);
                    }
                }
            });
        }
    }

    /**
     *  金刚区域
     * @param iconListBeans
     * @param isShowNoIndicator
     */
    private void setupKingkongArea(List<TeacherPaperExaminationEntity.DataBean.IconListBean> iconListBeans, boolean isShowNoIndicator) {
        BaseQuickAdapter<TeacherPaperExaminationEntity.DataBean.IconListBean, BaseViewHolder> adapter;
        if (isShowNoIndicator) {
            adapter = new MiddleKingkongAreaListAdapter(R.layout.middle_learn_label_view_less_than_ten, iconListBeans, getActivity());
        } else {
            adapter = new MiddleKingkongAreaListAdapter(R.layout.middle_learn_label_view, iconListBeans, getActivity());
        }
        kingkongRecyclerView.setAdapter(adapter);
        // Positions index iconListBeans, the list this adapter shows. available == 1 opens a
        // non-empty url through the main module service, 0 shows the tip toast, and any other
        // value does nothing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                String entranceName = iconListBeans.get(position).getTitle();
                if(!Utils.isStringEmpty(entranceName)) {
                    SensorsDataAPIManager.o2oTeacherPcCorrectClickmodule(entranceName);
                }
                int available = iconListBeans.get(position).getAvailable();
                if (!Utils.isStringEmpty(String.valueOf(available))) {
                    if (available == 1) {
                        if (!Utils.isStringEmpty(iconListBeans.get(position).getUrl())) {
                            IMainService mainService = (IMainService) ServiceCenterManager.getService("main_module");
                            mainService.go17WebView(activity, iconListBeans.get(position).getUrl());
                        }
                    } else if (available == 0) {
                        TeacherToast.getCustomToast(com.sybelio.library.teacher_base_library.R.string.paper_examination_available_tip);
                    }
                }
            }
        });
    }

    /**
     * This is a separate click path through TeacherPaperExaminationAdapter. Positions outside
     * iconList are ignored, and the url is passed to TeacherCommonWebViewActivity as the
     * "load_url" extra.
     */
    @Override
    public void onItemClick(View itemView, int position) {
        //点击金刚区进行埋点
        if (iconList != null && iconList.size() > 0) {
            if (position < iconList.size()) {
                String entranceName = iconList.get(position).getTitle();
                if (!Utils.isStringEmpty(entranceName)) {
                    SensorsDataAPIManager.o2oTeacherPcCorrectClickmodule(entranceName);
                }
            }
        }
        //开放判断
        if (iconList != null && iconList.size() > 0) {
            if (position < iconList.size()) {
                int available = iconList.get(position).getAvailable();
                if (!Utils.isStringEmpty(String.valueOf(available))) {
                    if (available == 1) {
                        if (!Utils.isStringEmpty(iconList.get(position).getUrl())) {
                            Intent intent = new Intent(activity, TeacherCommonWebViewActivity.class);
                            intent.putExtra("load_url", iconList.get(position).getUrl());
                            activity.startActivity(intent);
                        }
                    } else if ( available == 0){
                        TeacherToast.getCustomToast(R.string.paper_examination_available_tip);
                    }
                }
            }
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.red_message_iv_title:
                Intent intent = new Intent(activity, TeacherMessageListActivity.class);
                startActivity(intent);
                break;
            case R.id.look_history_task_ll://历史任务
                Intent historyIntent = new Intent(activity,TeacherO2OHistoryTaskActivity.class);
                startActivity(historyIntent);
                break;
            default:
                break;
        }
    }
    @Override
    public void onError(int errOp, String errMsg) {
        if(!Utils.isStringEmpty(errMsg)) {
            YrLogger.e(TAG, errMsg);
        }
    }
    @Override
    public void onHandleNotification(EventNotificationManager.EventNotification notification) {
        if (null != notification) {
            //未读消息数变化
            if (notification.mEvent == 2001) {
                // New with an Integer payload sets the badge to that count. New with any other
                // payload is ignored. Every other status clears the badge to 0.
                if (notification.mStatus == EventNotificationManager.EventNotificationStatus.New) {
                    if (notification.mObject != null && notification.mObject instanceof Integer) {
                        messageCount = (Integer) notification.mObject;
                        hasNewMessage = true;
                        setMessageRedDotView(messageCount);
                    }
                } else {
                    hasNewMessage = false;
                    setMessageRedDotView(0);
                }
            }
        }
    }

    private void setMessageRedDotView(int count) {
        Activity currActivity = getActivity();
        // Notifications can arrive while the fragment is detached or the activity is finishing;
        // the badge is not touched then.
        if (currActivity != null && !currActivity.isFinishing()) {
            //待布置任务标题栏消息红点
            if (redMessageView != null) {
                updateRedDot(redMessageView, count);
            }
        }
    }
    private void updateRedDot(View view, int count) {
        if (view.getId() == R.id.red_message_view_title) {
            // The badge is created and attached once, and later calls only change its text.
            if (redDotBadge == null) {
                redDotBadge = new BadgeView(view.getContext());
                redDotBadge.setTargetView(view);
                redDotBadge.setTextColor(view.getResources().getColor(R.color.white));
                redDotBadge.setBadgeGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
            }
            // Counts above 99 are capped for display: 150 shows "99+", and 99 shows "99".
            String textStr = count > 99 ? "99+" : String.valueOf(count);
            redDotBadge.setBadgeCountStr(textStr);
        }
    }

    private void reloadData () {
        if (presenter != null) {
            presenter.getPaperExaminationData();
            presenter.getTeacherTodoListData("", 0, false);
            presenter.getBannerData();
        }
        // This uses the same condition under which initData shows the message icon, so the hot
        // message count is only re-requested when the icon is visible.
        if (!isGrayMode && teacherInfo != null && Utils.isStringEquals(teacherInfo.redirectModule, "M_O2O_PAPER")) {
            HotRedMessageUtils.requestHotRedMessage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume pulls fresh data through onRefresh and reloadData. It is skipped while a
        // refresh is already running, so two refreshes do not overlap.
        if (refreshLayout != null && !refreshLayout.isRefreshing()) {
            refreshLayout.autoRefresh();
        }
        if (banner != null) {
            // Autoplay runs only while the fragment is resumed; onPause stops it.
            banner.startAutoPlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    @Override
    public void onTodoTaskError(int errCode, String errMsg, boolean isLoadMore) {
        // The header or footer is finished whichever request failed, so it does not stay stuck.
        // The retry title then reloads all three requests.
        if (isLoadMore) { //加载更多
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        } else { //下拉刷新
            if (refreshLayout != null && refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
        }
        if (!Utils.isStringEmpty(errMsg)) {
            YrLogger.e(TAG, errMsg);
        }
        if (errorInfoView != null) {
            errorInfoView.setState(TeacherPaperExamErrorInfoView.ErrorViewState.ERROR);
            if (!Utils.isStringEmpty(errMsg)) {
                errorInfoView.setErrorMessage(errMsg);
            }
            errorInfoView.setCustomErrorTitleListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reloadData();
                }
            });
        }
    }

    @Override
    public void onRefresh(int whichMode, int whichButton) {
        Activity currActivity = getActivity();
        // Pull-to-refresh requests are dropped once the activity is gone or finishing, or before
        // the presenter exists.
        if (currActivity != null && !currActivity.isFinishing() && presenter != null) {
            reloadData();
        }
    }

    private void setupBanner(List<PaperExamBannerResult.BannerBean> bannerList) {
        if (banner != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
            int screenWidth = DeviceInfo.getScreenWidth();
            layoutParams.width = screenWidth;
            // Banner height is 0.224 times the screen width, truncated. For example, 1080px gives
            // 241px.
            layoutParams.height = (int) (screenWidth * 0.224f);
            banner.setLayoutParams(layoutParams);
            // With fewer than two banners, manual looping is off and autoplay is not enabled here.
            // Two or more banners loop and autoplay.
            if (ListUtilKT.getSize(bannerList) < 2) {
                banner.setHandLoop(false);
            } else {
                banner.setHandLoop(true);
                banner.setAutoPlayAble(true);
            }
            List<String> mPicUrlList = new ArrayList<>();
            for (PaperExamBannerResult.BannerBean bannerBean : bannerList) {
                mPicUrlList.add(bannerBean.img);
            }

            banner.setOnItemClickListener(new CustomXBanner.OnItemClickListener() {
                @Override
                public void onItemClick(CustomXBanner banner, Object model, View view, int position) {
                    // position indexes bannerList, which has the same order as mPicUrlList built
                    // above.
                    ToolUtil.linkUrlHostIsRouter(getContext(), bannerList.get(position).link);
                }
            });
            banner.setData(R.layout.middle_teacher_banner_item_layout, mPicUrlList, null);
            banner.loadImage(new CustomXBanner.XBannerAdapter() {
                @Override
                public void loadBanner(CustomXBanner banner, Object model, View view, int position) {
                    SimpleDraweeView draweeView = view.findViewById(R.id.banner_item_image);
                    GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                            .setPlaceholderImage(R.color.bg_page_main_tone_color, ScalingUtils.ScaleType.FIT_XY)
                            .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                            .setFailureImage(R.drawable.bg_failure_banner, ScalingUtils.ScaleType.FIT_XY)
                            .build();
                    draweeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    draweeView.setHierarchy(hierarchy);
                    draweeView.setImageURI(Uri.parse(String.valueOf(model)));
                }
            });
        }
    }

    @Override
    public void showBannerList(List<PaperExamBannerResult.BannerBean> bannerList) {
        // The banner area is hidden for an empty list. setupBanner is only reached with at least
        // one banner.
        if (ListUtilKT.getSize(bannerList) > 0) {
            setupBanner(bannerList);
            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    protected TeacherPaperExaminationContract.View getMVPView() {
        return this;
    }

    @NonNull
    @Override
    protected TeacherPaperExaminationContract.Presenter getPresenter() {
        return new TeacherPaperExaminationPresenter(activity);
    }
}
