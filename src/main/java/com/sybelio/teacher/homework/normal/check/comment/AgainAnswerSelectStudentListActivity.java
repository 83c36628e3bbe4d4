/*
 * Lets a teacher pick students to send back for redoing, shown as a grid of full-width group rows
 * with student cells beneath each. The presenter reads the intent and supplies the list through
 * refreshView and the selected ids through refreshSelectStudentList. Click handlers toggle a whole
 * group or a single student and keep three things in step: the selected-id set, the
 * selected-group-name set, and each group's counters. refreshSelectState then redraws the commit
 * button and the select-all icon. Commit reports the chosen groups to analytics, asks for
 * confirmation, and sends the ids as JSON to the presenter; on success it broadcasts event 5033
 * and closes.
 */
package com.sybelio.teacher.homework.normal.check.comment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.AgainAnswerSelectStudentListExpandableItemAdapter;
import com.sybelio.teacher.bean.FractionTreeItem;
import com.sybelio.teacher.bean.HwResultUsersEntity;
import com.sybelio.teacher.bean.StudentInfoTreeItem;
import com.sybelio.teacher.homework.normal.check.comment.contract.AgainAnswerSelectStudentListContract;
import com.sybelio.teacher.homework.normal.check.comment.presenter.AgainAnswerSelectStudentListPresenter;
import com.sybelio.teacher.personal.student.group.view.YQToast;
import com.sybelio.utils.GsonUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 退回重做选择学生列表页面
 */
public class AgainAnswerSelectStudentListActivity extends MVPActivity<AgainAnswerSelectStudentListContract.Presenter, AgainAnswerSelectStudentListContract.View> implements AgainAnswerSelectStudentListContract.View, TeacherCommonHeaderView.OnClickBackListener, View.OnClickListener {

    /*定义网格布局出示人数*/
    public static final int SPAN_COUNT = 4;
    /*自定义页面布局{@link CustomErrorView} 空页面、错误显示、读取中显示*/
    private CustomErrorView mErrorView;
    /*头部布局*/
    private TeacherCommonHeaderView mHeaderView;
    /*人员列表*/
    private RecyclerView mRecyclerView;
    /*人员列表适配器*/
    private AgainAnswerSelectStudentListExpandableItemAdapter mAdapter;
    /*全部选择图标布局*/
    private ImageView mAllSelectedView;
    /*提交按钮*/
    private Button mCommitButton;
    /*当前已选择学生列表id集合*/
    private final Set<Long> mSelectStudentId = new HashSet<>();
    /*当前已选择组别集合*/
    private final Set<String> mSelectTabNames = new HashSet<>();
    /*人员数据列表*/
    private final ArrayList<MultiItemEntity> mDatas = new ArrayList<>();

    /**
     * Returns the screen's layout resource id, not a height.
     */
    @Override
    protected int initStatusBarHeight() {
        return R.layout.activity_layout_again_answer_select_student_list;
    }

    /**
     * Order matters here: views must be found before initData builds the adapter, and the adapter
     * must exist before bindListeners attaches its item listeners.
     */
    @Override
    protected void initView2() {
        super.initView2();
        initView();
        initData();
        bindListeners();
    }


    /**
     * 绑定点击事件
     */
    private void bindListeners() {
        mHeaderView.setOnClickBackListener(this);
        findViewById(R.id.tv_all_select).setOnClickListener(this);
        mAllSelectedView.setOnClickListener(this);
        mCommitButton.setOnClickListener(this);
        /* 组件控件点击 */
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the group row's checkbox or score text toggles a group; taps elsewhere on
                // the row are ignored.
                if ((view.getId() == R.id.cb_finish || view.getId() == R.id.tv_finish_score) && adapter.getData().get(position) instanceof FractionTreeItem) {
                    FractionTreeItem tabItem = (FractionTreeItem) adapter.getData().get(position);
                    // The group flag is flipped first and every student follows it, so one tap on
                    // a partly selected group selects all of its students.
                    tabItem.isTabSelect = !tabItem.isTabSelect;
                    int selectStudentNum = 0;
                    /* 组件下所有人员 */
                    for (int i = 0; i < tabItem.getSubItems().size(); i++) {
                        StudentInfoTreeItem userItem = tabItem.getSubItems().get(i);
                        userItem.userSelect = tabItem.isTabSelect;
                        if (userItem.userSelect) {
                            // Adding to a set is idempotent, so a student who was already selected
                            // is still counted once.
                            mSelectStudentId.add(userItem.user_id);
                            mSelectTabNames.add(userItem.tabName);
                        } else {
                            mSelectStudentId.remove(userItem.user_id);
                            // The group name is dropped only when no other selected student still
                            // carries it.
                            removeTabNameIfUnused(userItem.tabName);
                        }
                    }
                    // selectStudentNum is never increased in this loop, so a deselected group
                    // shows 0 and a selected one shows subContent.
                    tabItem.selectStudentNum = tabItem.isTabSelect ? tabItem.subContent : selectStudentNum;

                    /*刷新父项*/
                    mAdapter.setData(position, tabItem);
                    // The whole list is redrawn so the child cells show their new checked state as
                    // well as the parent row.
                    mAdapter.notifyDataSetChanged();
                    refreshSelectState();
                }
            }
        });

        /* 设置item点击事件 */
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                /* 人员为子布局 */
                if (adapter.getData().get(position) instanceof StudentInfoTreeItem) {
                    StudentInfoTreeItem userItem = (StudentInfoTreeItem) adapter.getData().get(position);
                    // Returns -1 when no parent row is found for this student in the flat data.
                    int parentPosition = mAdapter.getParentPositionInAll(position);
                    /* 当父布局找到时 */
                    if (parentPosition != -1 && adapter.getData().get(parentPosition) instanceof FractionTreeItem) {
                        FractionTreeItem tabItem = (FractionTreeItem) adapter.getData().get(parentPosition);
                        if (adapter.hasSubItems(tabItem)) {
                            int selectStudentNum = 0;
                            /* 组件下所有人员 */
                            for (int i = 0; i < tabItem.getSubItems().size(); i++) {
                                StudentInfoTreeItem tempUserItem = tabItem.getSubItems().get(i);
                                // Students are matched on their index field, and only the matching
                                // one is toggled.
                                if (userItem.index == tempUserItem.index) {
                                    tempUserItem.userSelect = !tempUserItem.userSelect;
                                    if (tempUserItem.userSelect) {
                                        mSelectStudentId.add(tempUserItem.user_id);
                                        mSelectTabNames.add(tempUserItem.tabName);
                                    } else {
                                        mSelectStudentId.remove(tempUserItem.user_id);
                                        removeTabNameIfUnused(tempUserItem.tabName);
                                    }
                                }
                                // Counts the students selected after the toggle. For example, with
                                // subContent 5, selecting the fifth student gives 5 and marks the
                                // group selected; deselecting one then gives 4 and clears the
                                // mark.
                                if (tempUserItem.userSelect) {
                                    selectStudentNum++;
                                }
                            }

                            tabItem.selectStudentNum = selectStudentNum;

                            tabItem.isTabSelect = selectStudentNum >= tabItem.subContent;
                        }

                        /*刷新父布局*/
                        mAdapter.setData(parentPosition, tabItem);
                        mAdapter.notifyDataSetChanged();
                        refreshSelectState();
                    }
                }

            }
        });
    }

    /**
     * 仅当该组别下已无选中学生时移除组别名
     */
    private void removeTabNameIfUnused(String tabName) {
        // Searches every group, not just this student's own, and stops at the first selected
        // student with the same name. A null name never matches, so a null name is always removed.
        for (Object item : mAdapter.getData()) {
            if (item instanceof FractionTreeItem && ((FractionTreeItem) item).getSubItems() != null) {
                for (Object sub : ((FractionTreeItem) item).getSubItems()) {
                    if (sub instanceof StudentInfoTreeItem && ((StudentInfoTreeItem) sub).userSelect
                            && tabName != null && tabName.equals(((StudentInfoTreeItem) sub).tabName)) {
                        return;
                    }
                }
            }
        }
        mSelectTabNames.remove(tabName);
    }

    /**
     * 刷新提交状态
     */
    private void refreshSelectState() {
        // With no selection the button is disabled; otherwise its label shows the count, for
        // example "确定退回 (3)".
        mCommitButton.setEnabled(mSelectStudentId.size() != 0);
        mCommitButton.setText(String.format("确定退回 (%1$d)", mSelectStudentId.size()));
        // The icon is lit only when the total is above zero and equals the selection size, so an
        // empty list never shows as all selected.
        mAllSelectedView.setSelected(presenter.getStudentCount() > 0 && presenter.getStudentCount() == mSelectStudentId.size());
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mHeaderView.setCenterText("退回重做");
        // The adapter starts on the empty mDatas; refreshView later swaps in the presenter's list
        // through setNewData.
        mAdapter = new AgainAnswerSelectStudentListExpandableItemAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);
        // With SPAN_COUNT 4, student cells sit four to a row under each group header.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, SPAN_COUNT);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = mAdapter.getItemViewType(position);
                /* 学生项占一格，其余占满一行 */
                return type == 1 ? 1 : gridLayoutManager.getSpanCount();
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
        ((BaseQuickAdapter) mRecyclerView.getAdapter()).expandAll();
        // The presenter reads its input from the launching intent and reports back through the
        // view callbacks below.
        presenter.initData(getIntent());
    }

    @NonNull
    @Override
    protected AgainAnswerSelectStudentListContract.Presenter createPresenter() {
        return new AgainAnswerSelectStudentListPresenter(this);
    }

    @NonNull
    @Override
    protected AgainAnswerSelectStudentListContract.View createView() {
        return this;
    }

    /**
     * 初始化界面
     */
    private void initView() {
        mErrorView = getView(R.id.teacher_common_error_view);
        mHeaderView = getView(R.id.teacher_title);
        mRecyclerView = getView(R.id.recycler_view);
        mAllSelectedView = getView(R.id.all_selected);
        mCommitButton = getView(R.id.btn_commit);
    }

    @Override
    public void commitSuccess() {
        YQToast.showToastWithImg("退回成功", R.drawable.toast_success);
        // Broadcasts event 5033 asynchronously before the screen closes.
        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5033));
        finish();
    }

    @Override
    public void loadError(String errorMsg) {
        // Avoids changing the views of an activity that is already closing.
        if (isFinishing()) {
            return;
        }
        mErrorView.setState(CustomErrorView.ErrorViewState.ERROR);
        mErrorView.setErrorInfo(errorMsg);
        // Tapping the error view reloads through presenter.refreshData; the tracking call only
        // records the click for analytics.
        mErrorView.setErrorClick(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                presenter.refreshData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void loadSuccess() {
        if (isFinishing()) {
            return;
        }

        mErrorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
    }


    @Override
    public void onClickBackListener(int mode) {
        // Only mode 0 closes the screen; any other mode is ignored here.
        if (mode == 0) {
            finish();
        }
    }

    @Override
    public void refreshSelectStudentList(Set<Long> studentId) {
        // Replaces rather than merges, so after this call the selection is exactly the set the
        // presenter passed in.
        mSelectStudentId.clear();
        mSelectStudentId.addAll(studentId);
        refreshSelectState();
    }

    @Override
    public void refreshView(ArrayList<MultiItemEntity> mListData, int mode) {
        /*刷新数据*/
        mAdapter.setNewData(mListData);
        //展开全部
        mAdapter.expandAll();
    }

    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }

        mErrorView.setState(CustomErrorView.ErrorViewState.LOADING);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all_select:
            case R.id.all_selected:
                /*是否全部选中*/
                boolean mIsAllSelect = (presenter.getStudentCount() > 0 && presenter.getStudentCount() == mSelectStudentId.size());
                mAllSelectedView.setSelected(!mIsAllSelect);
                presenter.arrangementData(mIsAllSelect ? 2 : 1);//1 全选，2 全不选
                if (mIsAllSelect) {
                    // Group names are cleared or rebuilt from the presenter's user list, not from
                    // the adapter rows.
                    mSelectTabNames.clear();
                } else {
                    for (HwResultUsersEntity user : presenter.getDatas()) {
                        mSelectTabNames.add(user.tabName);
                    }
                }
                break;
            case R.id.btn_commit:
                // When every student is selected, analytics receives the single label "全部" instead
                // of each group name.
                if ((presenter.getStudentCount() > 0 && presenter.getStudentCount() == mSelectStudentId.size())) {
                    List<String> tabs = new ArrayList<>();
                    tabs.add("全部");
                    SensorsDataAPIManager.onlineenRedoConfirmSendBack(tabs);
                } else {
                    SensorsDataAPIManager.onlineenRedoConfirmSendBack(new ArrayList<String>(mSelectTabNames));
                }
                // Only the confirm callback submits; the cancel callback just records the choice.
                BaseCustomDialog.getAlertDialog(this, "退回学生的原作答将被清空", "确定退回吗？", new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {
                        SensorsDataAPIManager.onlineenRedoConfirmAgain("确定");
                        // The ids are serialized as a JSON array, such as [12,15], in HashSet
                        // iteration order, which is unspecified.
                        String mUserId = GsonUtils.getGsson().toJson(new ArrayList(mSelectStudentId));
                        presenter.commitReturnDo(mUserId);
                    }
                },
                        new DialogFactory.DialogOnClickListener() {
                            @Override
                            public void onClick() {
                                SensorsDataAPIManager.onlineenRedoConfirmAgain("取消");
                            }
                        },
                        false, "确定", "取消").show();
                break;
        }
        // Records the click for analytics after any branch, including an id that matches no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
