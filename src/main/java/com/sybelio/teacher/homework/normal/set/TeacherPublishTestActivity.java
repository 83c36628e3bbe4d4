/*
 * Confirmation screen where a teacher reviews a test paper, picks classes and settings, and
 * publishes it. It takes the paper, region, grade and term ids from a shared params manager when
 * the intent flags a cart, and from intent extras otherwise. It then fetches saved training and
 * grade types and the paper's parts, filling the mode toggles and a four-column question grid. The
 * presenter feeds class groups, other classes and deadline times back through the view callbacks,
 * and class choices return from two child screens through onActivityResult. On confirm,
 * submitPublish serialises the chosen classes and assign ranges to JSON and hands them, with the
 * grade and mode values, to presenter.submitData.
 */
package com.sybelio.teacher.homework.normal.set;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.sybelio.library.net.interceptor.Transformer;
import com.sybelio.library.net.observer.CommonObserver;
import com.sybelio.library.teacher_base_library.bean.OtherClazzResult;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.PublishTestParamsManager;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherHomeworkGroupDrutionAdapter;
import com.sybelio.teacher.api.request.MainApiHelper;
import com.sybelio.teacher.bean.AssignRangeBeans;
import com.sybelio.teacher.bean.CartItem;
import com.sybelio.teacher.bean.GradeInfo;
import com.sybelio.teacher.bean.GradeRequestBean;
import com.sybelio.teacher.bean.GroupDrutionBean;
import com.sybelio.teacher.bean.TeacherHomeSaveBean;
import com.sybelio.teacher.bean.TeamBean;
import com.sybelio.teacher.homework.normal.set.adapter.PublishTestQuestionAdapter;
import com.sybelio.teacher.homework.normal.set.bean.last.ListenSpeakExamLastBean;
import com.sybelio.teacher.homework.normal.set.bean.publish.PartsItem;
import com.sybelio.teacher.homework.normal.set.bean.publish.PublishTestBean;
import com.sybelio.teacher.homework.normal.set.bridge.OnGradeRequestInterface;
import com.sybelio.teacher.homework.normal.set.contract.PublishTestContract;
import com.sybelio.teacher.homework.normal.set.presenter.PublishTestPresenter;
import com.sybelio.teacher.main.TeacherHomeFragmentKT;
import com.sybelio.teacher.manager.MiddleQuestionManager;
import com.sybelio.teacher.view.PublishTestSelectView;
import com.sybelio.teacher.view.TeacherScrollDisableListView;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Acts as the presenter's view, the click handler for its own views, the group adapter's
 * item-click listener and the grade-request callback, so the presenter and adapter call back into
 * this one instance.
 */
public class TeacherPublishTestActivity extends MVPActivity<PublishTestContract.Presenter, PublishTestContract.View> implements PublishTestContract.View, View.OnClickListener, TeacherHomeworkGroupDrutionAdapter.OnItemClickGroupListener, OnGradeRequestInterface {

    private ScrollView scrollView;
    private TeacherCommonHeaderView headerView;

    private PublishTestSelectView selectView;

    private View confirmView;

    private TextView tipsText;

    private View otherClazzLayout;

    private TeacherScrollDisableListView clazzListView;

    private TeacherHomeworkGroupDrutionAdapter groupAdapter;
    private RecyclerView questionListView;

    private TextView otherClazzText;
    private TextView briefDescText;

    private TextView paperNameText;

    private ImageView trainingTypeIcon;
    private TextView trainingTypeDesc;
    /**
     * The four mode flags mirror trainingType and gradeType for the toggle icons; trainingType and
     * gradeType are the values actually submitted.
     */
    private boolean isTestMode = false;
    private boolean isScoreMode = false;
    private boolean isExerciseMode = false;
    private boolean isLevelMode = false;

    private ImageView gradeTypeIcon;

    private ImageView gradeLevelIcon;

    private TextView gradeTypeDesc;

    /**
     * Full list of other classes last passed to or returned from the class picker, including
     * unselected entries, so reopening the picker shows the previous choices.
     */
    private ArrayList<OtherClazzResult.GroupListBean> otherClazzList;

    /**
     * Only the picked entries from otherClazzList; rebuilt on each picker result and read by
     * submitPublish to add grade-type ranges.
     */
    private ArrayList<OtherClazzResult.GroupListBean> selectedOtherClazzList;

    private CustomErrorView errorView;

    private PublishTestQuestionAdapter questionAdapter;
    private Dialog loadingDialog;

    /**
     * Both flags are recomputed inside submitPublish and are used only for analytics, so they
     * describe the latest submit attempt rather than the current selection.
     */
    private boolean hasSelectedGroup;
    private boolean isGradeScope;

    /**
     * Request code for the other-class picker; group range editing uses the literal 1001 instead,
     * and onActivityResult tells the two apart by these values.
     */
    private static final int REQUEST_CLASS_SELECT = 1000;

    private String paperId;

    private String regionId;

    private String gradeId;

    private String termId;

    private String cartFlag;

    /**
     * Kept so the grade dialog can be reopened with the current choice; levelId and timeId are the
     * ids sent on submit and stay 0 when no grade request is set.
     */
    private GradeInfo scoreGradeInfo;
    private GradeInfo timeGradeInfo;
    private int levelId;
    private int timeId;

    /**
     * False means the question grid is hidden; each tap on the brief description flips it after
     * updating the grid and arrow.
     */
    private boolean isBriefExpanded = false;
    /**
     * End time the presenter last supplied as default; submitPublish compares the chosen times
     * against it for analytics.
     */
    long deadlineTime;

    /**
     * 0 means test mode and 1 exercise mode; likewise gradeType 0 is score-based and 1 is
     * level-based. Both start at 0 until saved settings load or a toggle is tapped.
     */
    private int trainingType = 0;
    private int gradeType = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.teacher_activity_publish_test;
    }

    @Override
    protected void initView2() {
        // Views must be looked up before listeners are bound, and initData comes last because its
        // responses write into those views and adapters.
        super.initView2();
        initView();
        bindListeners();
        initData();
        TeacherStatisticsManager.onEvent("create_assignment_confirm","page_create_assignment_confirm");
    }
    private Context context;
    private void initData() {
        // The presenter reads the same extras itself; this method additionally keeps the ids
        // needed for the two requests below.
        presenter.initData(getIntent().getExtras());
        Intent intent =  getIntent();
        // cartFlag is assigned inside the condition, so it always holds the raw extra even when
        // the other branch runs.
        if(Utils.isStringEquals(cartFlag = intent.getStringExtra("key_has_cart"),"HAS_CART")){
            paperId = PublishTestParamsManager.Companion.getInstance().getPaper_id();
            regionId = PublishTestParamsManager.Companion.getInstance().getRegion_id();
            gradeId = PublishTestParamsManager.Companion.getInstance().getGrade_id();
            termId = PublishTestParamsManager.Companion.getInstance().getTerm_id();
        }else{
            paperId = intent.getStringExtra("paper_id");
            regionId = intent.getStringExtra("region_id");
            gradeId = intent.getStringExtra("grade_id");
            // A missing or empty term id becomes "0", so the request below always sends a term
            // value.
            termId = Utils.isStringEmpty(intent.getStringExtra("term_id")) ? "0" : intent.getStringExtra("term_id");
        }
        // Both requests are asynchronous and independent; whichever finishes first fills its part
        // of the screen, and neither waits for the other.
        loadLastExamSettings();
        loadPublishTest();
    }

    private void initView() {
        // Stored so the anonymous listeners and submitSuccess can build intents without a
        // qualified this.
        context = this;
        scrollView = findViewById(R.id.scroll_view);
        headerView = findViewById(R.id.teacher_confirm_header_layout);
        errorView = findViewById(R.id.teacher_common_error_view);
        tipsText = findViewById(R.id.tv_tips);

        headerView.setCenterText("确认发布");
        confirmView = findViewById(R.id.confirm_text);


        clazzListView = findViewById(R.id.primary_homework_select_clazzlist_grid);
        groupAdapter = new TeacherHomeworkGroupDrutionAdapter(this, true);
        // The list view and adapter start empty; rows arrive later through refreshView from the
        // presenter.
        clazzListView.setAdapter(groupAdapter);

        otherClazzLayout = findViewById(R.id.teacher_other_clazz_layout);
        otherClazzText = findViewById(R.id.tv_other_clazz);


        paperNameText = findViewById(R.id.tv_paper_name);
        briefDescText = findViewById(R.id.tv_brief_description);

        briefDescText.setOnClickListener(this);

        questionListView = findViewById(R.id.rv_paper_question_list);
        // Four cells per row, so a paper with 10 parts takes three rows in the grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        questionListView.setLayoutManager(gridLayoutManager);

        trainingTypeIcon = findViewById(R.id.iv_training_type);
        trainingTypeDesc = findViewById(R.id.tv_training_type_desc);

        trainingTypeIcon.setOnClickListener(this);
        gradeTypeIcon = findViewById(R.id.iv_grade_type);
        gradeTypeIcon.setOnClickListener(this);
        gradeLevelIcon = findViewById(R.id.iv_grade_type_1_desc);
        gradeTypeDesc = findViewById(R.id.tv_grade_type_desc);

        selectView = findViewById(R.id.teacher_set_homework_detail);
        // The integral option of the shared select view is not offered on this screen.
        selectView.setIntegralViewVisible(View.GONE);
        selectView.showTeacherGradeDialog(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Asks the presenter for grade-request options; the result returns through the
                // view callbacks such as showGradeRequestDialog.
                presenter.getGradeRequest();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    private void bindListeners() {
        headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {
            @Override
            public void onClickBackListener(int type) {
                // Only type 0 from the header is treated as back; other types are ignored here.
                if (type == 0) {
                    onBackPressed();
                }
            }
        });

        confirmView.setOnClickListener(this);

        clazzListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                GroupDrutionBean bean = groupAdapter.getItem(position);
                // Disabled or missing rows are left alone, but the tap is still recorded by the
                // tracking call below.
                if (bean != null && bean.enable) {
                    // Toggles selection on the shared bean in place, then hands the same list to
                    // the presenter so its copy and the adapter stay in step before the redraw.
                    bean.assignRangeBean.detail.isSelect = !bean.assignRangeBean.detail.isSelect;
                    presenter.setGroupDrutionBeans(groupAdapter.getItems());
                    groupAdapter.notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        otherClazzText.setOnClickListener(this);
    }

    private void loadLastExamSettings() {
        // The request runs only on KITKAT or newer; on older systems the toggles keep their
        // defaults of test mode and score mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MainApiHelper.getListenSpeakExamLastService().getListenSpeakExamLast()
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new CommonObserver<ListenSpeakExamLastBean>() {
                        @Override
                        protected void onFailure(String errorMsg) {
                        }

                        @Override
                        protected void onSuccess(ListenSpeakExamLastBean model) {
                            if (model != null) {
                                try {
                                    trainingType = model.getData().getTrainingType();
                                    // Any training type other than 0 is shown as exercise mode;
                                    // for example a saved value of 1 sets isExerciseMode true and
                                    // the exercise icon.
                                    isTestMode = model.getData().getTrainingType() == 0;
                                    isExerciseMode = !isTestMode;
                                    trainingTypeDesc.setText(isTestMode ? getString(R.string.string_test_mode) : getString(R.string.string_exercise_mode));
                                    trainingTypeIcon.setImageResource(isTestMode ? R.drawable.main_publish_icon_training_type_0 : R.drawable.main_publish_icon_training_type_1);

                                    gradeType = model.getData().getGradeType();
                                    isScoreMode = model.getData().getGradeType() == 0;
                                    isLevelMode = !isScoreMode;
                                    gradeTypeDesc.setText(isScoreMode ? getString(R.string.string_score_sy) : getString(R.string.string_level_sy));
                                    gradeTypeIcon.setImageResource(isScoreMode ? R.drawable.main_publish_icon_grade_type_0 : R.drawable.main_publish_icon_grade_type_1);
                                    // The level icon is shown only in level mode, matching the
                                    // grade toggle in onClick.
                                    gradeLevelIcon.setVisibility(isScoreMode ? View.GONE : View.VISIBLE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    });
        }

    }

    private void loadPublishTest() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            MainApiHelper.getPublishTestService().getPublishTestBean(paperId, regionId, gradeId, termId, "1")
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new CommonObserver<PublishTestBean>() {
                        @SuppressLint("WrongConstant")
                        @Override
                        protected void onFailure(String errorMsg) {
                        }

                        @SuppressLint("WrongConstant")
                        @Override
                        protected void onSuccess(PublishTestBean model) {
                            // A null response leaves the grid and titles unchanged.
                            if (model == null){
                                return;
                            }

                            List<PartsItem> parts = model.getData().parts;

                            // A new adapter is created per response, so a repeated load replaces
                            // the grid contents instead of appending.
                            questionAdapter = new PublishTestQuestionAdapter(R.layout.teacher_item_publish_test_question_layout,parts);

                            questionListView.setAdapter(questionAdapter);

                            paperNameText.setText(model.getData().title);
                            // Fills counts straight from the response; with totalNum 3, totalScore
                            // 100 and minutes 30 the line reads with 3 sections, 100 points and 30
                            // minutes.
                            briefDescText.setText(String.format("共 %s 大题，共 %s 分，预计 %s 分钟完成",
                                    model.getData().totalNum,
                                    model.getData().totalScore,
                                    model.getData().minutes));
                        }
                    });
        }
    }

    @Override
    public void showLoading() {
        // Skips UI updates once the activity is closing, because the presenter may call back after
        // finish.
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.LOADING);
    }

    @Override
    public void loadSuccess() {
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
    }

    @Override
    public void loadError(String err) {
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.ERROR);
        errorView.setErrorInfo(err);
        // Retry reloads through the presenter, which then drives showLoading, loadSuccess or
        // loadError again.
        errorView.setErrorClick(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                presenter.loadData();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of ReleaseScopeActivity opened from onClikGroup; the returned range replaces the
        // one at the same list position.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    int position = bundle.getInt("position");
                    // Assumes the returned position still matches the adapter; the presenter is
                    // then given the updated list before the redraw.
                    groupAdapter.getItem(position).assignRangeBean = bundle.getParcelable("assign_range");
                    presenter.setGroupDrutionBeans(groupAdapter.getItems());
                    groupAdapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode == REQUEST_CLASS_SELECT) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // Replaces the stored list so the next picker launch receives these choices
                    // rather than the presenter's original list.
                    otherClazzList = (ArrayList<OtherClazzResult.GroupListBean>) bundle.getSerializable("data");
                    selectedOtherClazzList = new ArrayList<>();
                    boolean selectAll = bundle.getBoolean("selectAll");
                    // With selectAll every returned class is treated as picked, regardless of each
                    // bean's isSelect flag.
                    if (selectAll) {
                        otherClazzText.setText("选择班级："+"已全选");
                        selectedOtherClazzList.addAll(otherClazzList);
                    } else {
                        if (otherClazzList != null) {
                            for (OtherClazzResult.GroupListBean bean : otherClazzList) {
                                if (bean.isSelect) {
                                    selectedOtherClazzList.add(bean);
                                }
                            }
                        }
                        // Shows the empty label when nothing was picked, for example a returned
                        // list whose beans all have isSelect false.
                        otherClazzText.setText("选择班级："+(selectedOtherClazzList.isEmpty() ? "未选择" : "已选"));
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly without any confirmation.
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showSubmitDialog() {
        // An earlier dialog is dismissed first so only one loading dialog is ever on screen.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "正在提交数据...");
        loadingDialog.show();
    }

    @Override
    public void closeSubmitDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void submitSuccess(String source, boolean tag) {
        TeacherStatisticsManager.onEvent("create_assignment_confirm","create_assignment_success");
        // Event 1023 is sent for every source, carrying the flag from the presenter.
        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1023, tag));

        // Only the normal preview flow sends event 1021, resets the stored cart and opens the
        // exercise details screen.
        if (Utils.isStringEquals(source, "normal_preview")) {
            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1021));

            // 清空购物车
            String id = "";
            String name = "";
            CartItem myCart = new CartItem(id, name);
            String json = GsonUtils.getGsson().toJson(myCart);
            MiddleQuestionManager.getInstance().setCartInfo(json);

            // Details are filled from the presenter's save result; when that is null the screen is
            // opened with only the fragment extra.
            Intent intent = new Intent(context, ExerciseDetailsActivity.class);
            if (presenter.getTeacherHomeSaveBean() != null) {
                intent.putExtra("class_name", presenter.getTeacherHomeSaveBean().clazzName);
                intent.putExtra("homework_id", presenter.getTeacherHomeSaveBean().homeworkId);
                Bundle bundle = new Bundle();
                TeacherHomeSaveBean.TipsInfo tips = presenter.getTeacherHomeSaveBean().addonTips;
                // The bundle is attached only when the save result has tips, so the next screen
                // sees no tips extra otherwise.
                if (tips != null) {
                    bundle.putSerializable("tips", tips);
                    intent.putExtras(bundle);
                }
            }
            intent.putExtra("fragment_open_type", TeacherHomeFragmentKT.class);
            startActivity(intent);
        }  else if (Utils.isStringEquals(source, "winter_vacation")) {

        }

        // The screen closes for every source, after any follow-up screen has been started.
        finish();
    }

    @Override
    public void showGradeRequest() {
        selectView.setVisibility();
    }

    @Override
    public void removeGradeSetting() {
        // Clearing both infos and ids means the next submit sends levelId and timeId as 0 and the
        // grade dialog opens with no preset choice.
        scoreGradeInfo = null;
        timeGradeInfo = null;
        timeId = 0;
        levelId = 0;
        selectView.setmGradeRequest("不设定");
    }

    @Override
    public void onGradeParams(GradeInfo scoreInfo, GradeInfo timeInfo) {
        // A null info keeps the earlier choice, so the dialog can update score and time
        // separately.
        if (scoreInfo != null) {
            scoreGradeInfo = scoreInfo;
            levelId = scoreInfo.getLevel_id();
            // Only the score choice changes the label; a time choice alone leaves the text as it
            // was.
            selectView.setmGradeRequest("总分的" + scoreInfo.getText());
        }
        if (timeInfo != null) {
            timeId = timeInfo.getTime_id();
            timeGradeInfo = timeInfo;
        }
    }

    @Override
    public void allArranged(String source, String answerTime) {

    }

    @Override
    public void refreshDeadlineTime(long startTime, long endTime) {
        // Finish and result-publish times both default to the end time, and deadlineTime keeps it
        // so submitPublish can tell whether the teacher changed them.
        selectView.setDefaultStartTime(startTime);
        selectView.setDefaultFinishTime(endTime);
        selectView.setDefaultResultPublishTime(endTime);
        deadlineTime = endTime;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm_text) {
            submitPublish();
        } else if (v.getId() == R.id.tv_brief_description) {
            // Trace from start: isBriefExpanded is false, so the grid becomes visible, the down
            // arrow is set and the flag becomes true; the next tap hides the grid and sets the up
            // arrow.
            questionListView.setVisibility(isBriefExpanded ? View.GONE : View.VISIBLE);
            Drawable drawable;
            if (isBriefExpanded){
                drawable = getResources().getDrawable(R.drawable.icon_arrow_up);
            }else {
                drawable = getResources().getDrawable(R.drawable.icon_arrow_down);
            }
            // setCompoundDrawables draws nothing without bounds, so the intrinsic minimum size is
            // set first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            briefDescText.setCompoundDrawables(null, null, drawable, null);
            isBriefExpanded = !isBriefExpanded;
        } else if (v.getId() == R.id.tv_other_clazz) {
            Intent intent = new Intent(this, TeacherSelectDutyClazzActivity.class);
            // The presenter's list is fetched only the first time; afterwards the list returned by
            // the picker is passed back in.
            if (otherClazzList == null) {
                otherClazzList = presenter.getOtherClazz();
            }

            Bundle bundle = new Bundle();
            bundle.putSerializable("data", otherClazzList);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_CLASS_SELECT);
        } else if (v.getId() == R.id.iv_training_type){//测评/练习模式切换
            // Switching uses isExerciseMode to decide direction; trainingType set here is what
            // submitPublish sends.
            if (!isExerciseMode){
                //点击变为练习
                trainingTypeIcon.setImageResource(R.drawable.main_publish_icon_training_type_1);
                trainingTypeDesc.setText(getString(R.string.string_exercise_mode));

                isTestMode = true;
                isExerciseMode = !isExerciseMode;
                trainingType = 1;
            }else {
                //点击变为测评
                trainingTypeDesc.setText(getString(R.string.string_test_mode));
                trainingTypeIcon.setImageResource(R.drawable.main_publish_icon_training_type_0);

                isTestMode = false;
                isExerciseMode = !isExerciseMode;
                trainingType = 0;
            }
        } else if(v.getId() == R.id.iv_grade_type){//分数制/等第制切换
            // Same pattern as the training toggle, driven by isLevelMode; gradeType 1 also shows
            // the level icon.
            if (!isLevelMode){
                //点击变为等第制
                gradeTypeIcon.setImageResource(R.drawable.main_publish_icon_grade_type_1);
                gradeLevelIcon.setVisibility(View.VISIBLE);
                gradeTypeDesc.setText(getString(R.string.string_level_sy));

                isScoreMode = true;
                isLevelMode = !isLevelMode;
                gradeType = 1;
            }else {
                //点击变为分数制
                gradeTypeIcon.setImageResource(R.drawable.main_publish_icon_grade_type_0);
                gradeLevelIcon.setVisibility(View.GONE);
                gradeTypeDesc.setText(getString(R.string.string_score_sy));

                isScoreMode = false;
                isLevelMode = !isLevelMode;
                gradeType = 0;
            }
        }
        // Every click, including ids not handled above, is reported to the tracking helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onClikGroup(int position) {
        // Opens range editing for one class group; this listener is only registered for the
        // sources checked in setSource.
        Intent intent = new Intent(context, ReleaseScopeActivity.class);

        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        // The current range is read from the presenter's list at the same position the adapter
        // reported.
        bundle.putParcelable("assign_range", presenter.getGroupDrutionBeans().get(position).assignRangeBean);

        intent.putExtras(bundle);
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Analytics and push services are told about the pause; onResume adds nothing beyond the
        // base class.
        MobclickAgent.onPause(this);
        JPushInterface.onPause(this);
    }

    @NonNull
    @Override
    protected PublishTestContract.View createView() {
        // The activity itself serves as the contract view for the presenter.
        return this;
    }

    @NonNull
    @Override
    protected PublishTestContract.Presenter createPresenter() {
        return new PublishTestPresenter(this);
    }

    @Override
    public void setPublishTestData(@NotNull PublishTestBean publishTestBean) {

    }

    @Override
    public void refreshOtherClazzView(ArrayList<OtherClazzResult.GroupListBean> otherClazz) {
        // The other-class row is hidden when the presenter has none to offer, empty or null alike.
        otherClazzLayout.setVisibility((otherClazz == null || otherClazz.isEmpty()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void refreshView(@NotNull List<? extends GroupDrutionBean> list) {
        // The raw cast lets the adapter take the wildcard list; the source is set before the
        // redraw so rows can use it.
        groupAdapter.setItems((List) list);
        groupAdapter.setSource(presenter.getSource());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void showGradeLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, " 请求数据中...");
        loadingDialog.show();
    }

    @Override
    public void showGradeRequestDialog(@NotNull GradeRequestBean bean) {
        // The current score and time infos are passed in with the request data, and the dialog
        // reports choices back through onGradeParams or removeGradeSetting.
        TeacherGradeDialogFragment.Companion.newInstance(bean, scoreGradeInfo, timeGradeInfo)
                .show(getSupportFragmentManager());
    }

    @Override
    public void setSource(@NotNull String source) {
        // The dictation source switches the select view into its dictation layout.
        if (Utils.isStringEquals(source, "dictationMvp")) {
            selectView.setDictationMvpViewType();
        }
        // Only these two sources make groups clickable for range editing through onClikGroup.
        if (Utils.isStringEquals(source, "normal_preview") || Utils.isStringEquals(source, "term_review_basics") ) {
            groupAdapter.setOnItemClickGroupListener(this);
        }
    }

    @Override
    public void showBasicView(int type) {

    }

    @Override
    public void sensorsData(@Nullable Long arrangeTime, @Nullable Long endTime, @Nullable String source, boolean isHasAudio) {
        // Any failure while reading the cart or rows is swallowed, so analytics never interrupts
        // publishing.
        try {
            String info = MiddleQuestionManager.getInstance().getCartInfo();
            CartItem myCart = GsonUtils.getGsson().fromJson(info, CartItem.class);
            List<String> classNames = new ArrayList<>();
            List<String> classIds = new ArrayList<>();
            // Collects names and ids of the selected groups straight from the adapter rows, in
            // list order.
            for(int i = 0; i < groupAdapter.getCount(); i++){
                GroupDrutionBean item =  groupAdapter.getItem(i);
                if(item.assignRangeBean.detail.isSelect){
                    classNames.add(item.groupName);
                    classIds.add(String.valueOf(item.groupId));
                }
            }
            // The event is sent only when a cart is stored; counts go through the helper that
            // converts the cart's number strings to ints.
            if(myCart != null){
                SensorsDataAPIManager.onEventAssignmentRHW(ToolUtil.cartNumStringToInt(myCart.mQuestionCnt),
                                                           source,classNames, classIds, endTime, ToolUtil.cartNumStringToInt(myCart.mDuration),
                        arrangeTime, isHasAudio,isGradeScope ? "年级" : "班级");
            }
        } catch(Exception e) {

        }
    }

    private void submitPublish() {
        try {
            // Ids of selected groups come from the presenter, not from the adapter rows.
            List<String> classIds = presenter.selectClassIdList();


            // Publishing needs at least one selected group or one picked other class; otherwise a
            // toast asks for a class and nothing is sent.
            if (classIds.isEmpty() && (selectedOtherClazzList == null || selectedOtherClazzList.isEmpty())) {
                TeacherToast.getCustomToast("请选择班级");
                return;
            }

            // Class ids are sent as a JSON array string alongside the assign ranges.
            String clazzIds = GsonUtils.getGsson().toJson(classIds);
            List<AssignRangeBeans> assignRangeBeansList = new ArrayList<>();
            boolean hasTeam = false;
            List<GroupDrutionBean> groupDrutions = presenter.getGroupDrutionBeans();
            // With no selected group ids only grade-type ranges are built below, and
            // hasSelectedGroup becomes false.
            if (classIds.isEmpty() || groupDrutions == null || groupDrutions.isEmpty()) {
                hasSelectedGroup = false;
            } else {
                for (GroupDrutionBean bean : groupDrutions) {
                    // Example: two selected groups, one of type "team" with two teams, give two
                    // range entries and set hasTeam; unselected groups add nothing.
                    if (bean.assignRangeBean.detail.isSelect) {
                        AssignRangeBeans assignRangeBeans = new AssignRangeBeans();
                        assignRangeBeans.type = bean.assignRangeBean.type;
                        AssignRangeBeans.DetailBeans detailBeans = new AssignRangeBeans.DetailBeans();
                        detailBeans.clazz_id = bean.assignRangeBean.detail.clazz_id;
                        if (Utils.isStringEquals(assignRangeBeans.type, "team") && bean.assignRangeBean.detail.team_list.size() > 0) {
                            hasTeam = true;
                        }
                        List<String> teamIds = new ArrayList<>();
                        // Team ids are copied for every type, so a non-team range still carries
                        // its list, possibly empty.
                        for (TeamBean teamBean : bean.assignRangeBean.detail.team_list) {
                            teamIds.add(teamBean.team_id);
                        }
                        detailBeans.team_list = teamIds;

                        assignRangeBeans.detail = detailBeans;

                        assignRangeBeansList.add(assignRangeBeans);
                        // Set on the first selected group; if none of the groups are selected it
                        // keeps the value from an earlier attempt.
                        hasSelectedGroup = true;
                    }
                }
            }
            // isGradeScope is true exactly when at least one other class is picked.
            if (selectedOtherClazzList == null || selectedOtherClazzList.isEmpty()) {
                isGradeScope = false;
            } else {
                isGradeScope = true;
                for (OtherClazzResult.GroupListBean bean : selectedOtherClazzList) {
                    AssignRangeBeans assignRangeBeans = new AssignRangeBeans();
                    // Each picked other class adds one "grade" range holding its class and group
                    // ids, after the group ranges.
                    assignRangeBeans.type = "grade";

                    AssignRangeBeans.DetailBeans detailBeans = new AssignRangeBeans.DetailBeans();
                    detailBeans.clazz_id = bean.clazz_id;
                    detailBeans.group_id = bean.group_id;

                    assignRangeBeans.detail = detailBeans;

                    assignRangeBeansList.add(assignRangeBeans);
                }
            }
            // Group ranges and grade ranges go to the server together as one JSON array.
            String assignRangeBeans = GsonUtils.getGsson().toJson(assignRangeBeansList);


            // The last argument marks whether a score grade request is set, 1 when scoreGradeInfo
            // exists.
            SensorsDataAPIManager.onlineEn_firmrelease(0,selectView.getGradeRequest(),timeId,scoreGradeInfo == null ? 0 : 1);
            String mIntro = selectView.getContent();
            selectView.getTimeStart();
            // End and publish times are compared with each other and with the presenter's default
            // deadline only to label the analytics event.
            long timeEnd = selectView.getTimeEnd();
            long timePublish = selectView.getTimePublish();
            SensorsDataAPIManager.onlineEnTeacher_releaseEvaluation_clickButton(hasSelectedGroup,isGradeScope,
                    !Utils.isStringEmpty(mIntro),
                    trainingType == 0 ? "测评模式" : "练习模式",
                    gradeType == 0 ? "分数制" : "等第制",
                    timeEnd == timePublish ? "相同" : "不同",
                    timeEnd == deadlineTime ? "相同" : "不同",
                    timePublish   == deadlineTime ? "相同" : "不同", selectView.getmShowAnswerTime());
            // The presenter reads remaining fields from the select view and performs the upload;
            // the dialogs and submitSuccess follow from its callbacks.
            presenter.submitData(selectView, clazzIds, assignRangeBeans, hasTeam, levelId, timeId, gradeType,trainingType,paperId);
        }catch (Exception e){
            e.printStackTrace();
            TeacherToast.getCustomToast("提交失败，请重试");
        }
    }
}
