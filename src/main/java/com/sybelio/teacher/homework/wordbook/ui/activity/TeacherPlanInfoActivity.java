/*
 * Shows the overview of one word plan and lets the teacher modify it, start a custom plan, or
 * delete it. It reads the plan id from the launching intent and asks the presenter for the plan
 * info. The presenter reports back through the contract callbacks. showLoading, loadSuccess and
 * loadError switch the shared CustomErrorView, and onSuccess fills the header, cover image, name,
 * word counts and progress. Deletion runs through a separate path: showLocalLoading shows the
 * loading dialog, and then either loadLocalError shows a toast or loadLocalSuccess closes the
 * screen.
 */
package com.sybelio.teacher.homework.wordbook.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.wordbook.bean.PlanInfoBean;
import com.sybelio.teacher.homework.wordbook.contract.TeacherPlanInfoContract;
import com.sybelio.teacher.homework.wordbook.presenter.TeacherPlanInfoPresenter;
import com.sybelio.view.toast.YQZYToast;

/**
 * 计划概览页
 */
public class TeacherPlanInfoActivity extends MVPActivity<TeacherPlanInfoContract.Presenter,TeacherPlanInfoContract.View>
        implements EventCenterManager.OnHandleEventListener,TeacherPlanInfoContract.View, View.OnClickListener, TeacherCommonHeaderView.OnClickBackListener {

    private TeacherCommonHeaderView headerView;
    private SimpleDraweeView wordBookImage;
    private TextView planNameText;
    private TextView planDescText;
    private TextView completePercentText;
    private ImageView expiredImage;
    private LinearLayout updatePlanButton;
    private LinearLayout deletePlanButton;
    private LinearLayout updatePlanLayout;
    private TextView customPlanButton;
    private CustomErrorView errorView;

    /**
     * Plan id from the "plan_id" extra, reused for the first request, the error-view retry, the
     * modify screen and deletion.
     */
    private String planId;
    /**
     * Total word count from the last successful load; it stays 0 until onSuccess sees a non-null
     * plan, and is forwarded to the modify screen.
     */
    private int wordCount;
    /**
     * Loading dialog used only by the delete flow; created once in initData, shown by
     * showLocalLoading and dismissed by either delete outcome.
     */
    private Dialog loadingDialog;


    private void bindClickListeners() {
        headerView.setOnClickBackListener(this);
        customPlanButton.setOnClickListener(this);
        updatePlanButton.setOnClickListener(this);
        deletePlanButton.setOnClickListener(this);
    }

    private void initData() {
        headerView.setSegmentViewVisible(true);
        if (getIntent() != null){
            planId = getIntent().getStringExtra("plan_id");
            // If the extra is absent, planId is null and that null is what gets sent to the
            // presenter. Without an intent, no request is made at all.
            presenter.getPlanInfo(planId);
        }
        // The dialog carries a "deleting" message, so it is built here ahead of time and only
        // shown once a delete actually starts.
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "正在删除，请稍等...");
    }

    private void initView() {
        headerView = getView(R.id.teacher_word_book_plan_detail_titlebar);
        customPlanButton = getView(R.id.tv_custom_plan);
        updatePlanButton = getView(R.id.tv_update_plan);
        updatePlanLayout = getView(R.id.ll_update_plan);
        deletePlanButton = getView(R.id.tv_delete_plan);
        errorView = getView(R.id.teacher_common_error_view);
        wordBookImage = getView(R.id.sdv_word_book_img);
        planNameText = getView(R.id.tv_plan_info_name);
        planDescText = getView(R.id.tv_plan_info_desc);
        completePercentText = getView(R.id.tv_plan_info_complete_percent);
        expiredImage = getView(R.id.iv_plan_info_expired);
    }


    @Override
    protected int initStatusBarHeight() {
        // Returns the layout resource id for this screen rather than a height.
        return R.layout.activity_teacher_word_book_plan_info;
    }

    @Override
    protected void initView2() {
        // Views must be looked up before initData, because the request callbacks and the header
        // call touch them. Listeners are bound last, once every view field is set.
        super.initView2();
        initView();
        initData();
        bindClickListeners();
    }

    @NonNull
    @Override
    protected TeacherPlanInfoContract.View createView() {
        return this;
    }

    @NonNull
    @Override
    protected TeacherPlanInfoContract.Presenter createPresenter() {
        return new TeacherPlanInfoPresenter(this);
    }

    @Override
    public void loadError(String error) {
        // A response may arrive after the screen has started closing; the guard skips touching its
        // views then.
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.ERROR);
        errorView.setErrorInfo(error);
        errorView.setErrorClick(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Retry repeats the same request with the stored planId.
                presenter.getPlanInfo(planId);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void loadLocalError(String error) {
        // The dialog is dismissed only if it is showing, so a failure reported without a prior
        // showLocalLoading does nothing here.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        TeacherToast.getCustomToast(error);
    }

    @Override
    public void loadLocalSuccess() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // A successful delete leaves nothing to show, so the screen closes.
        finish();
    }

    @Override
    public void loadSuccess() {
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        // A single Intent is shared by all branches; only the branch that sets a target class
        // starts an activity.
        Intent intent = new Intent();
        if (id == R.id.tv_custom_plan) {
            intent.setClass(this,TeacherCustomPlanStep1Activity.class);
            SensorsDataAPIManager.onlineTeacherVocabularyStartPlan("定制计划", "计划详情");
            startActivity(intent);
        } else if (id == R.id.tv_update_plan) {
            intent.setClass(this,TeacherModifyPlanActivity.class);
            intent.putExtra("plan_id",planId);
            // If the plan has not loaded yet, wordCount is still 0 when it is passed on.
            intent.putExtra("words_count",wordCount);
            SensorsDataAPIManager.onlineTeacherVocabularyStartPlan("修改计划", "计划详情");
            startActivity(intent);
        } else if (id == R.id.tv_delete_plan) {
            //删除当前计划
            BaseCustomDialog.getAlertDialog(this, "确定要删除计划吗？",
                    "提示：如果删除计划，学生的闯关和练习记录等都会被删除，学生将不能再看到这个计划。", new DialogFactory.DialogOnClickListener() {
                        // Confirming the dialog is the only path to presenter.deletePlan; the
                        // cancel listener does nothing.
                        @Override
                        public void onClick() {
                            // 删除计划
                            presenter.deletePlan(planId);
                        }
                    }, new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {
                        }
                    }, false, "确定", "取消").show();
        }
        // Click tracking runs for every click, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onClickBackListener(int id) {
        // Only id 0 is treated as the back action; other ids are ignored.
        if (id == 0) {
            onBackPressed();
        }
    }

    @Override
    public void onError(String message) {
        YQZYToast.getCustomToast(message).show();
    }

    @Override
    public void onSuccess(PlanInfoBean infoBean) {
        // A null bean changes nothing, not even the progress text.
        if (infoBean == null){
            return;
        }
        PlanInfoBean.PlanBean plan = infoBean.getPlan();
        if (plan != null){
            headerView.setCenterText(String.format("%s的单词计划",plan.getClazz_name()));
            wordBookImage.setImageURI(plan.getImg_url());
            planNameText.setText(String.format("%s",plan.getName()));
            // Example: word_count 120, important 40, general 80 gives "共120词（重点词40个，一般词80个）".
            wordCount = plan.getWord_count();
            planDescText.setText(String.format("共%s词（重点词%s个，一般词%s个）"
                    ,wordCount,plan.getImportant_word_count(),plan.getGeneral_word_count()));
            // last_days of 0 marks the plan as expired. The expired badge is then shown, the
            // modify/delete row is removed, and the custom-plan button is offered instead. The
            // badge uses INVISIBLE so it keeps its space when hidden.
            expiredImage.setVisibility(plan.getLast_days() == 0 ? View.VISIBLE : View.INVISIBLE);
            updatePlanLayout.setVisibility(plan.getLast_days() == 0 ? View.GONE : View.VISIBLE);
            customPlanButton.setVisibility(plan.getLast_days() == 0 ? View.VISIBLE : View.GONE);
        }
        // This runs even when the plan is null. %% prints a literal percent sign, so a progress of
        // 75 shows "已完成计划75%".
        completePercentText.setText(String.format("已完成计划%s%%",infoBean.getProgress()));
    }

    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.LOADING);
    }

    @Override
    public void showLocalLoading() {
        // The dialog is shown only when it is not already up, so repeated calls never stack it.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
}
