/*
 * Lets a teacher choose students from a grouped grid, set a per-student award amount between 0 and
 * 100, and submit the chosen ids. initView2 runs initView, initData and bindListeners in that
 * order, because each step uses fields set by the step before it (bindListeners needs the
 * awardAdapter created in initData). The presenter loads from the intent extras and reports back
 * through showLoading, loadSuccess or loadError, refreshView with the grouped items, and
 * refreshSelectStudentList with preselected ids. selectedUserIds decides both what is submitted
 * and whether the send button is enabled. A header tap toggles its whole group, while a student
 * tap toggles one student and recomputes that group's count. The award amount is stored in the
 * presenter, and the stepper handlers clamp it to the 0–100 range.
 */
package com.sybelio.teacher.homework.wordbook.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.FractionTreeItem;
import com.sybelio.teacher.bean.StudentInfoTreeItem;
import com.sybelio.teacher.homework.wordbook.adapter.WordBookAwardAdapter;
import com.sybelio.teacher.homework.wordbook.contract.TeacherWordBookAwardContract;
import com.sybelio.teacher.homework.wordbook.presenter.TeacherWordBookAwardPresenter;
import com.sybelio.teacher.view.TeacherSetAwardsView;
import com.sybelio.utils.GsonUtils;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * 词本发奖励Activity
 */
public class TeacherWordBookAwardActivity extends MVPActivity<TeacherWordBookAwardContract.Presenter, TeacherWordBookAwardContract.View>
        implements EventCenterManager.OnHandleEventListener, TeacherWordBookAwardContract.View, View.OnClickListener, TeacherCommonHeaderView.OnClickBackListener, TeacherSetAwardsView.TeacherHomeworkAwardsListener {
    private TeacherSetAwardsView awardsView;//奖励
    private RecyclerView recyclerView;//数据列表
    private CustomErrorView errorView;//错误页面
    private TeacherCommonHeaderView headerView;//标题栏
    private TextView sendRewardButton;
    private Context context;
    private WordBookAwardAdapter awardAdapter;
    /**
     * Starting list for the adapter; refreshView later replaces the adapter's data through
     * setNewData.
     */
    private final ArrayList<MultiItemEntity> awardItems = new ArrayList<>();
    /**
     * Holds the user ids of every selected student across all groups; because it is a set, adding
     * an id already present or removing an absent one changes nothing.
     */
    private final Set<Long> selectedUserIds = new HashSet<>();

    private View createEmptyView() {
        // Inflated against the list's parent to get layout params but not attached (false); the
        // adapter shows it when it has no items.
        View emptyView = getLayoutInflater().inflate(R.layout.plan_details_empty_layout, (ViewGroup) recyclerView.getParent(), false);
        TextView tvMessage = emptyView.findViewById(R.id.tv_message);
        tvMessage.setText("暂无数据");
        return emptyView;
    }

    /**
     * Supplies the activity's layout resource through this base-class hook.
     */
    @Override
    protected int initStatusBarHeight() {
        return R.layout.activity_word_award;
    }

    private void bindListeners() {
        headerView.setOnClickBackListener(this);
        sendRewardButton.setOnClickListener(this);
        awardsView.setAwardsListener(this);
        awardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The checkbox and the score label of a group header both toggle the whole group.
                if (view.getId() == R.id.cb_finish || view.getId() == R.id.tv_finish_score) {
                    if (!(adapter.getData().get(position) instanceof FractionTreeItem)) {
                        return;
                    }
                    FractionTreeItem tc = (FractionTreeItem) adapter.getData().get(position);
                    // The group's flag flips, then every student in it is copied to the new state
                    // and its id is added to or removed from selectedUserIds.
                    tc.isTabSelect = !tc.isTabSelect;
                    int selectedStudentNum = 0;
                    for (int i = 0; i < tc.getSubItems().size(); i++) {
                        StudentInfoTreeItem item = tc.getSubItems().get(i);
                        item.userSelect = tc.isTabSelect;
                        if (item.userSelect) {
                            selectedUserIds.add(item.user_id);
                        } else {
                            selectedUserIds.remove(item.user_id);
                        }
                    }
                    // Selecting a group sets its count to subContent; deselecting sets it to 0.
                    tc.selectStudentNum = tc.isTabSelect ? tc.subContent : selectedStudentNum;
                    awardAdapter.setData(position, tc);
                    // A full refresh redraws the student cells whose userSelect changed, not just
                    // the header.
                    awardAdapter.notifyDataSetChanged();
                    updateSendButton();
                }
            }
        });

        awardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!(adapter.getData().get(position) instanceof StudentInfoTreeItem)) {
                    return;
                }
                StudentInfoTreeItem clickedItem = (StudentInfoTreeItem) adapter.getData().get(position);
                // Finds the group header above the clicked student; -1 means no header was found
                // and the click is ignored.
                int index = awardAdapter.getParentPositionInAll(position);
                if (index == -1) {
                    return;
                }
                if (!(adapter.getData().get(index) instanceof FractionTreeItem)) {
                    return;
                }
                FractionTreeItem senior = (FractionTreeItem) adapter.getData().get(index);

                if (adapter.hasSubItems(senior)) {
                    int count = 0;
                    for (int i = 0; i < senior.getSubItems().size(); i++) {
                        StudentInfoTreeItem info = senior.getSubItems().get(i);
                        // Students are matched by their index field, not by object identity.
                        if (clickedItem.index == info.index) {
                            info.userSelect = !info.userSelect;
                            if (info.userSelect) {
                                selectedUserIds.add(info.user_id);
                            } else {
                                selectedUserIds.remove(info.user_id);
                            }
                        }
                        // Counts every selected student after the toggle. Example: with subContent
                        // 5 and four selected, tapping the unselected one gives count 5 and
                        // isTabSelect true; tapping a selected one instead gives 4 and false.
                        if (info.userSelect) {
                            count++;
                        }
                    }
                    senior.selectStudentNum = count;
                    senior.isTabSelect = senior.selectStudentNum < senior.subContent ? false : true;
                }
                awardAdapter.setData(index, senior);
                awardAdapter.notifyDataSetChanged();
                updateSendButton();
            }
        });
    }

    private void updateSendButton() {
        // The button is enabled only while at least one id is selected.
        sendRewardButton.setEnabled(selectedUserIds.size() != 0);
    }

    private void initData() {
        headerView.setCenterText("发奖励");
        awardsView.setAwardsTitleText("每人奖励学豆数");
        awardsView.setMinusEnable(false);
        // The limits 0–100 match the bounds checked in currentAwardNumber and setAwards; minus
        // starts disabled because the value starts at 0.
        awardsView.setMAX_NUMBER(100);
        awardsView.setMIN_NUMBER(0);
        awardsView.setAwardsTextInfo(0);

        awardAdapter = new WordBookAwardAdapter(awardItems);
        recyclerView.setAdapter(awardAdapter);
        // Items of view type 1 take one of the four columns, and every other type spans the full
        // row. Example: a header followed by six type-1 items lays out as a header row, then a row
        // of 4, then a row of 2.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        //设置分组模式
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = awardAdapter.getItemViewType(position);
                if (type == 1) {
                    return 1;
                }
                return layoutManager.getSpanCount();
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // The list is still empty at this point; refreshView expands again after new data arrives.
        awardAdapter.expandAll();
        // Loading starts last, after the adapter and layout manager exist, because the presenter's
        // refreshView callback uses awardAdapter.
        presenter.initData(getIntent().getExtras());
    }

    private void initView() {
        errorView = (CustomErrorView) getView(R.id.teacher_common_error_view);
        headerView = (TeacherCommonHeaderView) getView(R.id.see_plan_details_title);
        recyclerView = (RecyclerView) getView(R.id.recycler_view);
        sendRewardButton = (TextView) getView(R.id.btn_send_reward);
        awardsView = (TeacherSetAwardsView) getView(R.id.primary_teacher_set_awards);
        awardsView.setmBottomLineVisible(View.GONE);
        awardsView.setTopLineVisible(View.GONE);
    }

    @Override
    public void currentAwardNumber(int value) {
        // Disables whichever button would move past the 0 or 100 bound; the value is passed to the
        // presenter as reported, without clamping.
        if (value == 0) {
            awardsView.setMinusEnable(false);
            awardsView.setAddEnable(true);
        } else if (value == 100) {
            awardsView.setMinusEnable(true);
            awardsView.setAddEnable(false);
        } else {
            awardsView.setMinusEnable(true);
            awardsView.setAddEnable(true);
        }
        presenter.setIntegral(value);
    }

    @Override
    public void finishs() {
        finish();
    }

    @Override
    public void loadError(String msg) {
        // Skips UI updates once the activity is closing.
        if (this.isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.ERROR);
        errorView.setErrorInfo(msg);
        errorView.setErrorClick(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Retry asks the presenter to load the data again.
                presenter.loadData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void loadSuccess() {
        if (this.isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.btn_send_reward) {
            if (selectedUserIds.isEmpty()) {
                YQZYToast.getCustomToast("请选择要奖励的学生").show();
            } else {
                // Copies the set into a list and serializes it as a JSON array of ids; the order
                // follows HashSet iteration, so it is unspecified.
                presenter.commitGiveIntegral(GsonUtils.getGsson().toJson(new ArrayList<Long>(selectedUserIds)));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onClickBackListener(int clickType) {
        // Only click type 0 closes the screen; other types are ignored.
        if (clickType == 0) {
            finish();
        }
    }

    @Override
    public void refreshSelectStudentList(Set<Long> userIds) {
        // Replaces the selection with the presenter's ids rather than merging them.
        selectedUserIds.clear();
        selectedUserIds.addAll(userIds);
        updateSendButton();
    }

    @Override
    public void refreshView(ArrayList<MultiItemEntity> items) {
        // setNewData replaces the items, and expandAll makes the children visible under each
        // header; the empty view is set afterwards.
        awardAdapter.setNewData(items);
        awardAdapter.expandAll();
        awardAdapter.setEmptyView(createEmptyView());
    }

    @Override
    public void setAwards(View addView, int value) {
        // Adds the step to the presenter's current amount, then clamps it. Example: 98 + 5 = 103
        // becomes 100 with add disabled; 2 − 5 = −3 becomes 0 with minus disabled.
        int data = presenter.getIntegral() + value;
        if (data <= 0) {
            data = 0;
            awardsView.setMinusEnable(false);
            awardsView.setAddEnable(true);
            awardsView.setAwardsTextInfo(0);
        } else if (data >= 100) {
            data = 100;
            awardsView.setAwardsTextInfo(100);
            awardsView.setMinusEnable(true);
            awardsView.setAddEnable(false);
        } else {
            awardsView.setMinusEnable(true);
            awardsView.setAddEnable(true);
            awardsView.setAwardsTextInfo(data);
        }
        presenter.setIntegral(data);
    }

    @Override
    public void showLoading() {
        if (this.isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.LOADING);
    }

    @Override
    protected void initView2() {
        super.initView2();
        // The order matters: views first, then the adapter and data, then the listeners that
        // reference both.
        context = this;
        initView();
        initData();
        bindListeners();
    }

    @NonNull
    @Override
    protected TeacherWordBookAwardContract.Presenter createPresenter() {
        return new TeacherWordBookAwardPresenter(this);
    }

    @NonNull
    @Override
    protected TeacherWordBookAwardContract.View createView() {
        // The activity itself implements the contract view, so it returns itself.
        return this;
    }
}
