package com.sybelio.teacher.main.o2o;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherExamTodoListEntity;
import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherPaperExamErrorInfoView;
import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherTodoTaskAdapter;
import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.R;
import com.sybelio.teacher.main.contact.TeacherO2OHistoryTaskContract;
import com.sybelio.teacher.main.presenter.TeacherO2OHistoryTaskPresenter;
import com.sybelio.teacher.view.DividerItemDecorationKT;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名称：TeacherO2OHistoryTaskActivity
 * 历史任务列表
 */
public class TeacherO2OHistoryTaskActivity extends MVPActivity<TeacherO2OHistoryTaskContract.Presenter, TeacherO2OHistoryTaskContract.View> implements TeacherO2OHistoryTaskContract.View,
        View.OnClickListener, OnRefreshLoadMoreListener {
    private static final String TAG = TeacherO2OHistoryTaskActivity.class.getSimpleName();
    //顶部刷新控件
    private SmartRefreshLayout refreshLayout;
    //顶部返回键
    private ImageView backImage;
    //异常界面
    private TeacherPaperExamErrorInfoView errorInfoView;
    //任务列表适配器
    private TeacherTodoTaskAdapter todoTaskAdapter;
    //任务集合
    private List<TeacherExamTodoListEntity.TeacherExamTodoItemEntity> todoItems = new ArrayList<>();
    //空布局(没有数据显示）
    private LinearLayout emptyLayout;

    //初始化监听
    private void initListeners() {
        //设置头尾部
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //内容不满一屏时不可加载更多
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // The activity itself handles both gestures, so a pull-down calls onRefresh and a pull-up
        // calls onLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        backImage.setOnClickListener(this);
    }

    private void initView() {
        refreshLayout = (SmartRefreshLayout) getView(R.id.teacher_o2o_history_task_refresh_layout);
        RecyclerView todoTaskRecyclerView = (RecyclerView) getView(R.id.teacher_o2o_history_task_recyclerview);
        errorInfoView = (TeacherPaperExamErrorInfoView) getView(R.id.teacher_o2o_history_task_custom_error_info);
        backImage = (ImageView) getView(R.id.teacher_o2o_history_task_back_iv);
        emptyLayout = (LinearLayout) getView(R.id.teacher_history_task_empty_ll);
        todoTaskRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        todoTaskRecyclerView.addItemDecoration(new DividerItemDecorationKT(this, LinearLayout.VERTICAL));
        todoTaskAdapter = new TeacherTodoTaskAdapter(todoItems);
        todoTaskRecyclerView.setAdapter(todoTaskAdapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_o2o_history_task_layout);
        // initView must run before initListeners, because initListeners dereferences refreshLayout
        // and backImage, which are null until initView assigns them.
        initView();
        initListeners();
        if (presenter != null) {
            // This is a first-page request with an empty lastTaskId, a pageSize argument of 1 and
            // hasMore false; refresh and the error retry send the same call.
            presenter.getPaperExamHistoryTaskData("", 1, false);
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
    public void loadComplete(TeacherExamTodoListEntity teacherExamTodoTaskEntity, boolean hasMore) {
        // When hasMore is true, this ends a load-more and keeps the existing items; when it is
        // false, this ends a first load or refresh, so the old items are cleared before the new
        // ones are added.
        if (hasMore) {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        } else {
            todoItems.clear();
            todoTaskAdapter.notifyDataSetChanged();
            // finishRefresh is called only while a pull refresh is running, since the load started
            // from onCreate has no refresh animation to end.
            if (refreshLayout != null && refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
        }
        // A null entity leaves the visibility of both the list and the empty layout unchanged,
        // even after the clearing above.
        if (teacherExamTodoTaskEntity != null) {
            List<TeacherExamTodoListEntity.TeacherExamTodoItemEntity> todoList = teacherExamTodoTaskEntity.getTodo_list();
            if (todoList != null && todoList.size() > 0) {
                for (TeacherExamTodoListEntity.TeacherExamTodoItemEntity teacherExamTodoItemEntity :
                        todoList) {
                    // contains relies on the item class's equals, so a load-more page that repeats
                    // an item already shown does not add it twice, as far as equals matches it.
                    if (!todoItems.contains(teacherExamTodoItemEntity)) {
                        todoItems.add(teacherExamTodoItemEntity);
                    }
                }
                todoTaskAdapter.notifyDataSetChanged();
                // Visibility is switched only for first loads and refreshes, so an empty load-more
                // page leaves the existing list on screen.
                if (!hasMore) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }
            } else {
                if (!hasMore) {
                    refreshLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg, boolean hasMore) {
        // An error ends the same gesture that loadComplete would have ended, chosen by hasMore,
        // but it keeps the items already in the list.
        if (hasMore) {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        } else {
            if (refreshLayout != null && refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
        }
        if (!Utils.isStringEmpty(errorMsg)) {
            YrLogger.e(TAG, errorMsg);
        }
        if (errorInfoView != null) {
            errorInfoView.setState(TeacherPaperExamErrorInfoView.ErrorViewState.ERROR);
            if (!Utils.isStringEmpty(errorMsg)) {
                errorInfoView.setErrorMessage(errorMsg);
            }
            // Tapping the error view's title retries with a fresh first-page load; this listener
            // is set again on every error.
            errorInfoView.setCustomErrorTitleListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (presenter != null) {
                        presenter.getPaperExamHistoryTaskData("", 1, false);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    @NonNull
    protected TeacherO2OHistoryTaskContract.Presenter createPresenter() {
        return new TeacherO2OHistoryTaskPresenter(this);
    }

    @NonNull
    @Override
    protected TeacherO2OHistoryTaskContract.View createView() {
        return this;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        String lastTaskId = "";
        if (todoItems != null && todoItems.size() > 0) {
            lastTaskId = todoItems.get(todoItems.size() - 1).getTask_id();
        }
        // An empty list, or a last item with an empty task id, gives nothing to page from, so no
        // request is sent.
        if (!Utils.isStringEmpty(lastTaskId)) {
            if (presenter != null) {
                presenter.getPaperExamHistoryTaskData(lastTaskId, 1, true);
            }
        } else {
            // This refreshLayout is the method parameter, which shadows the field; the footer is
            // stopped at once so it does not keep spinning.
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (presenter != null) {
            presenter.getPaperExamHistoryTaskData("", 1, false);
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the back image gets this listener in initListeners, so its id is the only case
        // handled; any other id goes straight to tracking.
        switch (v.getId()) {
            case R.id.teacher_o2o_history_task_back_iv:
                finish();
                break;
        }
        // Both @SensorsDataInstrumented click handlers here report the click to
        // SensorsDataAutoTrackHelper after their own work.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
