/*
 * Shows a plan's per-student status list and lets the teacher like a student, remind unfinished
 * students, or go on to send a reward. The presenter receives the launching intent in initData and
 * drives the screen through the contract callbacks. initAdapter picks the list type and labels,
 * refreshView supplies rows, and refreshTitle, remindStatus, isVisBtn and setHeadPlanWordText
 * update the header area. Row likes travel from the item-child listener through
 * presenter.requestGiveGood and come back through giveGoodSuccess. The view lookups, the data load
 * and the listener binding must run in that order, because bindListeners needs the adapter that
 * initAdapter creates.
 */
package com.sybelio.teacher.homework.wordbook.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.wordbook.adapter.PlanDetailsAdapter;
import com.sybelio.teacher.homework.wordbook.bean.StudentsStatusEntityBean;
import com.sybelio.teacher.homework.wordbook.contract.TeacherSeePlanDetailsContract;
import com.sybelio.teacher.homework.wordbook.presenter.TeacherSeePlanDetailsPresenter;
import com.sybelio.utils.Utils;

import java.util.List;

public class TeacherSeePlanDetailsActivity extends MVPActivity<TeacherSeePlanDetailsContract.Presenter, TeacherSeePlanDetailsContract.View>
        implements EventCenterManager.OnHandleEventListener, TeacherSeePlanDetailsContract.View, View.OnClickListener {


    private Context context;
    private TeacherCommonHeaderView headerView;
    private CustomErrorView errorView;
    private TextView goRemindButton;
    private RecyclerView recyclerView;
    private TextView sendRewardButton;
    private PlanDetailsAdapter adapter;

    private LinearLayout clazzLayout;
    private TextView todayFinishedText;
    private TextView studentText;
    private TextView materialWordNumText;
    private TextView todayWordNumText;

    /**
     * Inflates with the RecyclerView's parent so layout params resolve, without attaching; the
     * adapter takes ownership as its empty view. recyclerView must already be found.
     */
    private View createEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.plan_details_empty_layout, (ViewGroup) recyclerView.getParent(), false);
        ((TextView) view.findViewById(R.id.tv_message)).setText("该班级暂无学生");
        return view;
    }

    private void loadPlanData() {
        // The presenter reads whatever extras it needs from the intent itself. bindListeners runs
        // right after and uses adapter, so initAdapter has to have been called by this point.
        presenter.initData(getIntent());
    }

    private void bindListeners() {
        //点击返回事件
        headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {
            @Override
            public void onClickBackListener(int id) {
                if (id == 0) {
                    finish();
                }
            }
        });
        // 点击点赞
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the like icon are handled; clicks on other child views fall
                // through.
                if (view.getId() == R.id.iv_click_good) {
                    // The instanceof check lets rows of any other type pass without a cast
                    // failure.
                    if (adapter.getData().get(position) instanceof StudentsStatusEntityBean) {
                        StudentsStatusEntityBean entityBean = (StudentsStatusEntityBean) adapter.getData().get(position);
                        // Already-liked students are skipped, so repeated taps never send a second
                        // like request.
                        if (entityBean.liked) {
                            return;
                        }
                        SensorsDataAPIManager.onlineTeacherVocabularyClickFunction("点赞");
                        // The position travels with the request so giveGoodSuccess can update the
                        // same row.
                        presenter.requestGiveGood(position, entityBean, entityBean.studentId);
                    }
                }
            }
        });
        // 发送奖励的监听
        sendRewardButton.setOnClickListener(this);
        //提醒班级的点击事件
        goRemindButton.setOnClickListener(this);
    }

    @Override
    protected int initStatusBarHeight() {
        return R.layout.activity_see_plan_details;
    }

    private void initView() {
        headerView = getView(R.id.see_plan_details_title);
        headerView.setSegmentViewVisible(true);
        errorView = getView(R.id.teacher_common_error_view);
        recyclerView = getView(R.id.recycle_view);
        sendRewardButton = getView(R.id.btn_send_reward);
        clazzLayout = getView(R.id.ll_clazz);
        todayFinishedText = getView(R.id.tv_today_finished);
        goRemindButton = getView(R.id.btn_go_remind);
        studentText = getView(R.id.tv_student);
        materialWordNumText = getView(R.id.material_word_num);
        todayWordNumText = getView(R.id.today_word_num);
    }

    @Override
    protected void initView2() {
        super.initView2();
        // context is kept for building intents and dialogs inside listeners, where this would
        // refer to the listener.
        context = this;
        initView();
        loadPlanData();
        bindListeners();
    }

    @Override
    public void isVisBtn(boolean isVis) {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        goRemindButton.setVisibility(isVis ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadError(String error) {
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.ERROR);
        errorView.setErrorInfo(error);
        errorView.setErrorClick(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Retry calls presenter.loadData, not initData, so the intent is not read again.
                presenter.loadData();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void loadSuccess() {
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
    }

    @Override
    public void remindStatus(boolean didRemind) {
        // Once reminded, the button shows "已提醒", switches to the other colour, and is disabled so
        // the class cannot be reminded again. The two ARGB literals tell the states apart.
        goRemindButton.setText(didRemind == true ? "已提醒" : "去提醒");
        goRemindButton.setTextColor(didRemind == true ? 0xffadd4ff : 0xff007aff);
        goRemindButton.setEnabled(!didRemind);
    }

    @Override
    public void refreshTitle(String title) {
        // The null check allows a title callback that arrives before initView has run.
        if (headerView != null) {
            headerView.setCenterText(title);
        }
    }

    @Override
    public void setHeadPlanWordText(SpannableString spannableString) {
        if (todayFinishedText != null){
            todayFinishedText.setText(spannableString);
        }
    }

    @Override
    public void setHeadunFinishedText(SpannableString spannableString){
    }

    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.LOADING);
    }

    @NonNull
    @Override
    protected TeacherSeePlanDetailsContract.View createView() {
        return this;
    }

    @NonNull
    @Override
    protected TeacherSeePlanDetailsContract.Presenter createPresenter() {
        return new TeacherSeePlanDetailsPresenter(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.btn_send_reward) {
            // The reward screen gets the plan id from the presenter under "key_plan_id", not from
            // this activity's own intent.
            Intent intent = new Intent(context, TeacherWordBookAwardActivity.class);
            Bundle bundle = new Bundle();
            String planId = presenter.getPlanId();
            bundle.putString("key_plan_id", planId);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.btn_go_remind) {
            SensorsDataAPIManager.onlineTeacherVocabularyClickFunction("发提醒");
            // The presenter returns the text listing unfinished students; an empty result means no
            // dialog is shown and nothing is sent.
            String result = presenter.requestHomeworkUrgeStudentListData();
            if (!Utils.isStringEmpty(result)) {
                TeacherBaseDialog dialog = BaseCustomDialog.getAlertDialog(context, "未完成学生", result, new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {
                        SensorsDataAPIManager.onlineTeacherVocabularyClickFunction("一键提醒");
                        // Only the dialog's "一键提醒" button sends the reminder; there is no cancel
                        // listener, and the close button set below dismisses the dialog.
                        presenter.requestHomeworkUrgeNew();
                    }
                }, null, false, "一键提醒", null, R.style.TeacherBottomDialog);
                dialog.setShowCloseBtn();
                dialog.show();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void refreshView(List<StudentsStatusEntityBean> report) {
        // Rewards need students. A null or empty list disables the button, any row enables it, and
        // the empty list makes the adapter show its empty view.
        sendRewardButton.setEnabled(report == null || report.size() == 0 ? false : true);
        adapter.setNewData(report);
    }

    @Override
    public void initAdapter(int type) {
        // Type 2 labels the column as total vocabulary, while every other type labels it as words
        // mastered in this textbook.
        if (2 == type) {
            materialWordNumText.setText("总词汇量");
        } else {
            materialWordNumText.setText("本教材已掌握");
        }
        // A new adapter is created on each call, so the item-child listener bound in bindListeners
        // is attached only to the adapter that exists at that moment.
        adapter = new PlanDetailsAdapter(type);
        updateViewsForType(type);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(createEmptyView());
    }

    // 班级 1
    private void updateViewsForType(int type) {
        // Type 1 shows the class summary row and today's word count and hides the student label;
        // every other type does the reverse. For example, type 2 hides the class row and shows the
        // student label.
        if (type == 1) {
            clazzLayout.setVisibility(View.VISIBLE);
            studentText.setVisibility(View.GONE);
            todayWordNumText.setVisibility(View.VISIBLE);
        } else {
            clazzLayout.setVisibility(View.GONE);
            studentText.setVisibility(View.VISIBLE);
            todayWordNumText.setVisibility(View.GONE);
        }
    }

    @Override
    public void giveGoodSuccess(int position, StudentsStatusEntityBean entityBean) {
        // Marking the bean liked makes later taps on this row return early; setData then redraws
        // that one position.
        entityBean.liked = true;
        adapter.setData(position, entityBean);
    }
}
