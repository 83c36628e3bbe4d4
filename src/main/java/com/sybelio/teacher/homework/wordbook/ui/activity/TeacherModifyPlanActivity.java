/*
 * Lets a teacher switch an already published word-book plan to a different review option.
 * initView2 finds the views, reads plan_id and words_count from the intent and requests the
 * options for that plan. The options arrive through onSuccess(UpdateOptionsBean) and fill a
 * three-column grid. Tapping an option sets selectedPlanId and updates the finish-time and summary
 * lines. The publish tap sends planId together with that option id, and onSuccess(UpdateBean)
 * closes the screen only when the update reports success.
 */
package com.sybelio.teacher.homework.wordbook.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.wordbook.adapter.ModifyPlanReviewPlanListAdapter;
import com.sybelio.teacher.homework.wordbook.bean.UpdateBean;
import com.sybelio.teacher.homework.wordbook.bean.UpdateOptionsBean;
import com.sybelio.teacher.homework.wordbook.contract.TeacherModifyPlanContract;
import com.sybelio.teacher.homework.wordbook.presenter.TeacherModifyPlanPresenter;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:
 * 单词本-修改已发布计划
 */
public class TeacherModifyPlanActivity extends MVPActivity<TeacherModifyPlanContract.Presenter,
        TeacherModifyPlanContract.View>
        implements EventCenterManager.OnHandleEventListener, TeacherModifyPlanContract.View, View.OnClickListener,
        TeacherCommonHeaderView.OnClickBackListener {

    private TeacherCommonHeaderView headerView;
    private RecyclerView reviewPlanRecyclerView;
    private TextView publishButton;
    private TextView finishTimeView;
    private TextView selectCountView;
    private CustomErrorView errorView;

    private ModifyPlanReviewPlanListAdapter reviewPlanAdapter;


    /**
     * Read once from the intent and used for the options request, its retry and the update
     * request.
     */
    private String planId;
    private int wordsCount;
    private List<UpdateOptionsBean.AssignOptionsBean> assignOptions = new ArrayList<>();
    /**
     * Stays null until an option is tapped; publishing is refused while it is empty.
     */
    private String selectedPlanId = null;


    /**
     * Three-column grid with vertical scrolling turned off, so the options do not scroll by
     * themselves.
     */
    @NonNull
    private GridLayoutManager createGridLayoutManager() {
        return new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }


    /**
     * Runs after initView because it uses headerView. If the intent is missing, no request is
     * sent. words_count defaults to 0 and only feeds the summary text.
     */
    private void initData() {
        headerView.setSegmentViewVisible(true);
        headerView.setCenterText("修改计划");

        if (getIntent() != null) {
            planId = getIntent().getStringExtra("plan_id");
            wordsCount = getIntent().getIntExtra("words_count", 0);

            presenter.getUpdateOptions(planId);
        }
    }

    private void initView() {
        headerView = (TeacherCommonHeaderView) getView(R.id.teacher_word_book_modify_plan_titlebar);
        publishButton = (TextView) getView(R.id.tv_word_book_modify_plan_publish);
        errorView = (CustomErrorView) getView(R.id.teacher_common_error_view);
        finishTimeView = (TextView) getView(R.id.tv_finish_time);
        selectCountView = (TextView) getView(R.id.tv_select_count);

        reviewPlanRecyclerView = (RecyclerView) getView(R.id.rv_review_plan);
        reviewPlanRecyclerView.setHasFixedSize(true);
        reviewPlanRecyclerView.setLayoutManager(createGridLayoutManager());
    }

    private void bindListeners() {
        headerView.setOnClickBackListener(this);
        publishButton.setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        // Skips the view update once the activity is closing.
        if (isFinishing()) {
            return;
        }

        errorView.setState(CustomErrorView.ErrorViewState.LOADING);
    }

    @Override
    public void loadError(String msg) {
        if (isFinishing()) {
            return;
        }

        errorView.setState(CustomErrorView.ErrorViewState.ERROR);
        errorView.setErrorInfo(msg);
        // The retry tap repeats the options request for the same planId.
        errorView.setErrorClick(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                presenter.getUpdateOptions(planId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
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
    @SensorsDataInstrumented
    public void onClick(View v) {
        int clickId = v.getId();
        if (clickId == R.id.tv_word_book_modify_plan_publish) {
            // An option must be tapped first; otherwise a toast is shown and no request is sent.
            if (Utils.isStringEmpty(selectedPlanId)) {
                YQZYToast.getCustomToast("请选择复习计划").show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            presenter.update(planId, selectedPlanId);
            // Analytics are recorded as soon as the request is made, without waiting for the
            // result.
            SensorsDataAPIManager.onlineTeacherVocabularyStartPlan("发布","");
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onClickBackListener(int index) {
        // Only segment index 0 acts as back; other indexes are ignored.
        if (index == 0) {
            onBackPressed();
        }
    }

    @Override
    protected int initStatusBarHeight() {
        // Supplies this screen's layout resource to the base activity.
        return R.layout.activity_teacher_word_book_modify_plan;
    }

    @Override
    protected void initView2() {
        super.initView2();
        // The views are looked up before initData and bindListeners use them.
        initView();
        initData();
        bindListeners();
    }

    @Override
    public void onError(String msg) {
        YQZYToast.getCustomToast(msg).show();
    }

    @NonNull
    @Override
    protected TeacherModifyPlanContract.Presenter createPresenter() {
        return new TeacherModifyPlanPresenter(this);
    }

    @NonNull
    @Override
    protected TeacherModifyPlanContract.View createView() {
        return this;
    }

    @Override
    public void onSuccess(UpdateOptionsBean updateOptionsBean) {
        // A null response is ignored; otherwise the option list and its adapter are replaced on
        // each call.
        if (updateOptionsBean == null) {
            return;
        }

        assignOptions = updateOptionsBean.getAssign_options();
        reviewPlanAdapter = new ModifyPlanReviewPlanListAdapter(R.layout.item_word_book_review_plan, assignOptions);
        reviewPlanRecyclerView.setAdapter(reviewPlanAdapter);

        reviewPlanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Example: tapping position 2 of three options records that option's id and sets
                // the selected flags to false, false, true before the grid is redrawn.
                UpdateOptionsBean.AssignOptionsBean item = (UpdateOptionsBean.AssignOptionsBean) baseQuickAdapter.getData().get(position);
                finishTimeView.setText(String.format("完成时间：%s", item.getFinished_date()));
                selectCountView.setText(String.format("已选%s词%s关，预计%s分钟/天", wordsCount, item.getGames(), item.getMinutes()));

                selectedPlanId = item.get_id();

                for (int i = 0; i < assignOptions.size(); i++) {
                    assignOptions.get(i).setSelected(i == position);
                }

                reviewPlanAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onSuccess(UpdateBean updateBean) {
        // On a null result, or when isData is false, the screen stays open without any toast.
        if (updateBean == null || !updateBean.isData()) {
            return;
        }

        YQZYToast.getCustomToast("计划修改成功").show();
        finish();
    }
}
