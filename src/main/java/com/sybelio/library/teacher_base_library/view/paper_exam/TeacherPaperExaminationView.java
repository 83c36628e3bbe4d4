package com.sybelio.library.teacher_base_library.view.paper_exam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.teacher_base_library.listener.TeacherPaperExaminationListener;
import com.sybelio.library.teacher_base_library.listener.TeacherTodoTaskListListener;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.logger.YrLogger;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TeacherPaperExaminationView extends LinearLayout implements OnRefreshLoadMoreListener {

    private static final String TAG = TeacherPaperExaminationView.class.getSimpleName();

    //标题
    private TextView titleView;
    //钻石图标
    private RecyclerView recyclerView;
    //待办任务列表
    private LinearLayoutForListView todoListView;
    /**
     * Created on the first icon response that has items and bound to iconList itself, so later
     * responses only need notifyDataSetChanged.
     */
    private TeacherO2ODiamondAdapter diamondAdapter;
    private MiddleTeacherTodoTaskAdapter todoTaskAdapter;
    /**
     * Replaced on every non-empty icon response, because its span count and orientation depend on
     * how many icons arrived.
     */
    private GridLayoutManager gridLayoutManager;
    //下拉刷新
    private SmartRefreshLayout refreshLayout;
    //异常
    private TeacherPaperExamErrorInfoView errorInfoView;

    /**
     * Task id of the last loaded to-do item, used as the cursor for the next page.
     */
    private String lastTaskId;

    private ImageView messageIcon;

    private LinearLayout historyLayout;

    private LinearLayout emptyLayout;


    /**
     * Both lists are held by their adapters, so they are changed in place and never reassigned.
     */
    public List<TeacherPaperExaminationEntity.DataBean.IconListBean> iconList = new ArrayList<>();
    public List<TeacherExamTodoListEntity.TeacherExamTodoItemEntity> todoItems = new ArrayList<>();

    /**
     * True while the pending to-do request is a next-page load; set in getTodoTaskListData and
     * read in the callbacks.
     */
    private boolean isLoadingMore = false;

    private TeacherPaperExaminationListener paperExamListener = new TeacherPaperExaminationListener() {
        @Override
        public void onSuccess(TeacherPaperExaminationEntity paperExaminationEntity) {
            // Cleared before the null checks, so an empty or missing response leaves iconList
            // empty. The adapter is notified right after clearing so its count stays in step.
            iconList.clear();
            if (diamondAdapter != null) {
                diamondAdapter.notifyDataSetChanged();
            }
            if (paperExaminationEntity == null) {
                return;
            }
            TeacherPaperExaminationEntity.DataBean data = paperExaminationEntity.getData();
            if (data == null) {
                return;
            }
            List<TeacherPaperExaminationEntity.DataBean.IconListBean> iconListBean = data.getIcon_list();
            if (iconListBean == null || iconListBean.size() <= 0) {
                return;
            }
            // Duplicates are dropped through IconListBean.equals, so the list can be shorter than
            // the response.
            for (TeacherPaperExaminationEntity.DataBean.IconListBean iconInfo : iconListBean) {
                if (!iconList.contains(iconInfo)) {
                    iconList.add(iconInfo);
                }
            }

            // Up to four icons fill a single row with one column per icon; five to eight use four
            // columns, so 6 icons lay out as 4 + 2. The adapter's static SPAN_COUNT is kept equal
            // to the grid's span count.
            if (iconList.size() <= 8) {
                if (iconList.size() <= 4) {
                    gridLayoutManager = new GridLayoutManager(getContext(), iconList.size(), RecyclerView.VERTICAL, false);
                } else {
                    gridLayoutManager = new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false);
                }
                TeacherO2ODiamondAdapter.SPAN_COUNT = gridLayoutManager.getSpanCount();
            } else {
                // Nine or more icons switch to a horizontally scrolling grid of two rows, which is
                // filled column by column.
                gridLayoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false);

                // Reorder the icons so the two-row horizontal grid reads row by row
                TeacherPaperExaminationEntity.DataBean.IconListBean one = iconList.set(2, iconList.get(1));
                // Each set returns the item it replaces, and that item is carried to the next
                // slot. Traced through, indices 0 to 8 end up holding old items 0,5,1,6,2,7,3,8,4.
                // Filling columns of two, this puts old 0 to 4 on the top row and old 5 to 8 on
                // the bottom row. Items from index 9 on are not moved.
                TeacherPaperExaminationEntity.DataBean.IconListBean two = iconList.set(4, one);
                TeacherPaperExaminationEntity.DataBean.IconListBean three = iconList.set(8, two);
                TeacherPaperExaminationEntity.DataBean.IconListBean four = iconList.set(7, three);
                TeacherPaperExaminationEntity.DataBean.IconListBean five = iconList.set(5, four);
                iconList.set(1, five);
                TeacherPaperExaminationEntity.DataBean.IconListBean seven = iconList.set(6, iconList.get(3));
                iconList.set(3, seven);
                // Five columns match the top row produced by the reordering above.
                TeacherO2ODiamondAdapter.SPAN_COUNT = 5;
            }

            // The manager is set on every non-empty response, even when the adapter already
            // exists, so a change in span count or orientation takes effect.
            recyclerView.setLayoutManager(gridLayoutManager);
            if (diamondAdapter == null) {
                diamondAdapter = new TeacherO2ODiamondAdapter(getContext(), iconList);
                recyclerView.setAdapter(diamondAdapter);
            } else {
                diamondAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailure(int error, String msg) {
            // A failure leaves the icons from the last successful response on screen.
            if (!Utils.isStringEmpty(msg)) {
                YrLogger.e(TAG, msg);
            }
        }
    };

    private TeacherTodoTaskListListener todoTaskListListener = new TeacherTodoTaskListListener() {
        @Override
        public void onSuccess(TeacherExamTodoListEntity todoListEntity) {
            if (isLoadingMore) {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
            } else {
                if (errorInfoView != null) {
                    errorInfoView.setState(TeacherPaperExamErrorInfoView.ErrorViewState.SUCCESS);
                }
                todoItems.clear();
                todoTaskAdapter.notifyDataSetChanged();

                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
            }
            if (todoListEntity == null) {
                return;
            }
            List<TeacherExamTodoListEntity.TeacherExamTodoItemEntity> listItems = todoListEntity.getTodo_list();
            if (listItems != null && listItems.size() > 0) {
                todoItems.addAll(listItems);
                todoTaskAdapter.notifyDataSetChanged();
                // The list and empty layouts switch only on a refresh, so an empty next page keeps
                // the current list showing.
                if (!isLoadingMore) {
                    todoListView.setVisibility(VISIBLE);
                    emptyLayout.setVisibility(GONE);
                }
            } else {
                if (!isLoadingMore) {
                    todoListView.setVisibility(GONE);
                    emptyLayout.setVisibility(VISIBLE);
                }
            }
        }

        @Override
        public void onFailure(int errorCode, String errStr) {
            // Any failure, including a failed page load, puts the error view into the ERROR state.
            if (isLoadingMore) {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
            } else {
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
            }
            if (!Utils.isStringEmpty(errStr)) {
                YrLogger.e(TAG, errStr);
            }
            if (errorInfoView != null) {
                errorInfoView.setState(TeacherPaperExamErrorInfoView.ErrorViewState.ERROR);
                if (!Utils.isStringEmpty(errStr)) {
                    errorInfoView.setErrorMessage(errStr);
                }
                // Retry reloads the icons and the first to-do page, the same as a pull-to-refresh.
                errorInfoView.setCustomErrorTitleListener(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        getPaperExaminationData();
                        getTodoTaskListData("", 0, false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

            }
        }
    };

    /**
     * The service is looked up on every call, and the result arrives through paperExamListener.
     */
    public void getPaperExaminationData() {
        IMainService mainService = (IMainService) ServiceCenterManager.getService("main_module");
        mainService.getPaperExaminationData(paperExamListener);
    }

    /**
     * An empty task_id with isLoading false requests the first page; onLoadMore passes the last
     * task id with isLoading true. Only first-page loads show the LOADING state.
     */
    public void getTodoTaskListData(String task_id, int level, boolean isLoading) {
        isLoadingMore = isLoading;
        if (!isLoadingMore) {
            if (errorInfoView != null) {
                errorInfoView.setState(TeacherPaperExamErrorInfoView.ErrorViewState.LOADING);
            }
        }

        IMainService mainService = (IMainService) ServiceCenterManager.getService("main_module");
        mainService.getTeacherTodoTaskListData(task_id, level, todoTaskListListener);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, if the last item's task id is "x", the next request passes "x" as task_id.
        // With no items, or a last item without an id, the footer is finished at once and no
        // request is made.
        if (todoItems != null && todoItems.size() > 0) {
            lastTaskId = todoItems.get(todoItems.size() - 1).getTask_id();
        } else {
            lastTaskId = "";
        }
        if (!Utils.isStringEmpty(lastTaskId)) {
            getTodoTaskListData(lastTaskId, 0, true);
        } else {
            // This is the layout passed in by the callback, which shadows the field of the same
            // name.
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getPaperExaminationData();
        getTodoTaskListData("", 0, false);
    }

    private void initView(Context context) {
        // Inflated without a parent and attached at the end with addView.
        View view = inflate(context, R.layout.teacher_paper_examination_layout, null);
        titleView = view.findViewById(R.id.teacher_paper_examination_title);
        refreshLayout = view.findViewById(R.id.teacher_o2o_smart_refresh_layout);
        refreshLayout.setRefreshHeader(new MaterialHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        recyclerView = view.findViewById(R.id.teacher_o2o_diamond_layout);
        TextView titleDate = view.findViewById(R.id.teacher_paper_exam_title_date);
        // The date is written once at construction and is not updated on refresh.
        titleDate.setText(TeacherPaperExamUtils.getFinalDate(new Date()));

        todoListView = view.findViewById(R.id.teacher_paper_exam_llf_listview);
        todoListView.setDividerView(R.layout.middle_teacher_layout_divider_horizontal);
        todoTaskAdapter = new MiddleTeacherTodoTaskAdapter(todoItems, context);
        todoListView.setAdapter(todoTaskAdapter);
        errorInfoView = view.findViewById(R.id.teacher_paper_exam_custom_error_info);
        messageIcon = view.findViewById(R.id.red_message_iv_title);
        historyLayout = view.findViewById(R.id.look_history_task_ll);
        emptyLayout = view.findViewById(R.id.teacher_paper_exam_empty_layout);

            View line=view.findViewById(R.id.segment_line);
            line.setVisibility(VISIBLE);

        // Load-more is not offered while the list does not fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        messageIcon.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ((IMainService) ServiceCenterManager.getService("main_module")).jumpToTeacherMessageListActivity(context);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        historyLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ((IMainService) ServiceCenterManager.getService("main_module")).jumpToTeacherHistoryTaskActivity(context);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        addView(view);
    }

    /**
     * Each constructor builds the view tree. No data is requested until a loader is called or the
     * user pulls to refresh.
     */
    public TeacherPaperExaminationView(Context context) {
        super(context);
        initView(context);
    }

    public TeacherPaperExaminationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TeacherPaperExaminationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
