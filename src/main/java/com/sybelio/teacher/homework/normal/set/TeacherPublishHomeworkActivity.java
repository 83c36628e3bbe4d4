/*
 * Confirmation screen where a teacher chooses who receives a homework and then publishes it. Own
 * classes or groups appear in a list. Extra "other" classes are picked on a separate screen. The
 * deadline and grade requirement are set in a select view. The presenter is started with the
 * intent extras and calls back into the view methods to show loading, the list, the deadline and
 * dialogs. The selection state is split: the row list lives in the adapter and is copied into the
 * presenter after every change, while the other-class choice lives in clazzList and
 * selectedClazzList here. Sub-screens report back through onActivityResult, using request code
 * 1001 for one row's scope and REQUEST_CODE_OTHER_CLAZZ for the other-class picker.
 */
package com.sybelio.teacher.homework.normal.set;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.jpush.android.api.JPushInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;
import com.sybelio.library.teacher_base_library.bean.OtherClazzResult;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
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
import com.sybelio.teacher.bean.AssignRangeBeans;
import com.sybelio.teacher.bean.CartItem;
import com.sybelio.teacher.bean.GradeInfo;
import com.sybelio.teacher.bean.GradeRequestBean;
import com.sybelio.teacher.bean.GroupDrutionBean;
import com.sybelio.teacher.bean.TeacherHomeSaveBean;
import com.sybelio.teacher.bean.TeamBean;
import com.sybelio.teacher.homework.normal.set.bridge.OnGradeRequestInterface;
import com.sybelio.teacher.homework.normal.set.contract.PublishHomeworkContract;
import com.sybelio.teacher.homework.normal.set.presenter.PublishHomeworkPresenter;
import com.sybelio.teacher.main.TeacherHomeFragmentKT;
import com.sybelio.teacher.manager.MiddleQuestionManager;
import com.sybelio.teacher.view.PublishHomeworkSelectView;
import com.sybelio.teacher.view.TeacherScrollDisableListView;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TeacherPublishHomeworkActivity extends MVPActivity<PublishHomeworkContract.Presenter, PublishHomeworkContract.View>
        implements PublishHomeworkContract.View, View.OnClickListener, TeacherHomeworkGroupDrutionAdapter.OnItemClickGroupListener, OnGradeRequestInterface {

    /**
     * Must differ from 1001, the request code for the per-row scope editor, so that
     * onActivityResult can tell the two results apart.
     */
    private static final int REQUEST_CODE_OTHER_CLAZZ = 1000;

    private Context context;
    private TeacherCommonHeaderView headerView;
    private PublishHomeworkSelectView selectView;
    private TextView otherClazzText;
    private TextView tipsText;

    private View otherClazzLayout;
    private View confirmView;

    /**
     * Set by onGradeParams and cleared by removeGradeSetting, and passed back into the grade
     * dialog each time it opens; null means no grade requirement.
     */
    private GradeInfo gradeLevelInfo;
    private GradeInfo gradeTimeInfo;
    /**
     * Zero while unset; removeGradeSetting resets both ids to zero and submitHomework sends them
     * as they are.
     */
    private int timeId;
    private int levelId;

    private TeacherHomeworkGroupDrutionAdapter groupAdapter;
    private TeacherScrollDisableListView groupListView;

    /**
     * clazzList is the full candidate list: it is fetched from the presenter on the first picker
     * open, then replaced by the list the picker returns. selectedClazzList is the chosen subset
     * and stays null until the picker returns OK.
     */
    private ArrayList<OtherClazzResult.GroupListBean> clazzList;
    private ArrayList<OtherClazzResult.GroupListBean> selectedClazzList;

    /**
     * Written in submitHomework and read later in sensorsData to label the assignment as
     * grade-wide or class-level.
     */
    private boolean gradeAssign;

    /**
     * One dialog reference serves both the submit and the grade-loading spinners; each show method
     * dismisses the old one before replacing it.
     */
    private Dialog loadingDialog;
    private ScrollView scrollView;
    private CustomErrorView errorView;

    @Override
    protected int initStatusBarHeight() {
        return R.layout.teacher_activity_publish_homework;
    }

    @Override
    protected void initView2() {
        // Views must be found before listeners are attached, and both must happen before
        // presenter.initData, because the presenter's callbacks write to these views.
        super.initView2();
        initView();
        setListeners();
        initData();
        TeacherStatisticsManager.onEvent("create_assignment_confirm", "page_create_assignment_confirm");
    }

    private void setListeners() {

        headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {
            @Override
            public void onClickBackListener(int id) {
                // Only id 0 is treated as the back action; other header ids are ignored.
                if (id == 0) {
                    onBackPressed();
                }
            }
        });
        confirmView.setOnClickListener(this);

        groupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GroupDrutionBean model = groupAdapter.getItem(position);
                // Rows that are disabled, or positions with no item, ignore the tap. The toggled
                // flag is pushed back to the presenter so that selectClassIdList and
                // getGroupDrutionBeans see it at submit.
                if (model != null && model.enable) {
                    model.assignRangeBean.detail.isSelect = !model.assignRangeBean.detail.isSelect;
                    presenter.setGroupDrutionBeans(groupAdapter.getItems());
                    groupAdapter.notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        otherClazzText.setOnClickListener(this);
    }

    /**
     * 提交作业
     */
    private void submitHomework() {
        // Any exception while building the request shows a retry toast, and nothing is submitted.
        try {
            List<String> clazzArray = presenter.selectClassIdList();
            // Submission needs at least one own class chosen or at least one other class;
            // otherwise only the prompt toast is shown.
            if (!clazzArray.isEmpty() || (selectedClazzList != null && !selectedClazzList.isEmpty())) {
                // JSON array of the chosen own-class ids; it is "[]" when only other classes were
                // picked.
                String clazzIdList = GsonUtils.getGsson().toJson(clazzArray);
                List<AssignRangeBeans> assignRangeBeanss = new ArrayList<>();
                List<GroupDrutionBean> model = presenter.getGroupDrutionBeans();
                boolean containTeamAssignCase = false;
                if (!clazzArray.isEmpty()) {
                    if (model != null && !model.isEmpty()) {
                        for (GroupDrutionBean bean : model) {
                            // Each selected row becomes one entry, with its type copied and its
                            // teams flattened to ids. For example, a row of type "team" with teams
                            // t1 and t2 gives {type "team", clazz_id, team_list ["t1","t2"]} and
                            // sets containTeamAssignCase to true. Rows of other types also copy
                            // their team ids, but they never set the flag.
                            if (bean.assignRangeBean.detail.isSelect) {
                                AssignRangeBeans beans = new AssignRangeBeans();
                                beans.type = bean.assignRangeBean.type;
                                AssignRangeBeans.DetailBeans detailBean = new AssignRangeBeans.DetailBeans();
                                detailBean.clazz_id = bean.assignRangeBean.detail.clazz_id;
                                if (Utils.isStringEquals(beans.type, "team")) {
                                    if(bean.assignRangeBean.detail.team_list.size()>0){
                                        containTeamAssignCase = true;
                                    }
                                }
                                List<String> groupStrings = new ArrayList<>();
                                for (TeamBean team : bean.assignRangeBean.detail.team_list) {
                                    groupStrings.add(team.team_id);
                                }
                                detailBean.team_list = groupStrings;

                                beans.detail = detailBean;
                                assignRangeBeanss.add(beans);
                            }
                        }
                    }
                }

                // Other classes are appended as "grade" entries that carry clazz_id and group_id
                // and no team list. gradeAssign records whether any were added.
                if (selectedClazzList != null && !selectedClazzList.isEmpty()) {
                    gradeAssign = true;
                    for (OtherClazzResult.GroupListBean bean : selectedClazzList) {
                        AssignRangeBeans beans = new AssignRangeBeans();
                        beans.type = "grade";
                        AssignRangeBeans.DetailBeans detailBean = new AssignRangeBeans.DetailBeans();
                        detailBean.clazz_id = bean.clazz_id;
                        detailBean.group_id = bean.group_id;
                        beans.detail = detailBean;
                        assignRangeBeanss.add(beans);
                    }
                } else {
                    gradeAssign = false;
                }

                // One JSON array holds both the row entries and the grade entries, in that order.
                String assignRangeJSONData = GsonUtils.getGsson().toJson(assignRangeBeanss);

                // The last argument is 1 when a grade level is chosen and 0 otherwise.
                SensorsDataAPIManager.onlineEn_firmrelease(0, selectView.getGradeRequest(), timeId, gradeLevelInfo == null ? 0 : 1);

                // The presenter reads the remaining settings, such as times and the title, from
                // selectView itself.
                presenter.submitData(selectView, clazzIdList, assignRangeJSONData, containTeamAssignCase, levelId, timeId);
            } else {
                TeacherToast.getCustomToast("请选择班级");
            }
        } catch (Exception e) {
            TeacherToast.getCustomToast("提交失败，请重试");
        }
    }

    private void initData() {
        // The presenter decides the source, the rows and the deadlines from these extras, then
        // calls back refreshView, setSource and the others.
        presenter.initData(getIntent().getExtras());
    }

    private void initView() {
        // Kept for the resource lookups and intents built in later callbacks.
        context = TeacherPublishHomeworkActivity.this;
        scrollView = findViewById(R.id.scroll_view);
        headerView = findViewById(R.id.teacher_confirm_header_layout);
        errorView = findViewById(R.id.teacher_common_error_view);
        tipsText = findViewById(R.id.tv_tips);
        headerView.setCenterText("确认发布");
        confirmView = findViewById(R.id.confirm_text);

        groupListView = findViewById(R.id.primary_homework_select_clazzlist_grid);
        groupAdapter = new TeacherHomeworkGroupDrutionAdapter(TeacherPublishHomeworkActivity.this);
        groupListView.setAdapter(groupAdapter);

        otherClazzLayout = findViewById(R.id.teacher_other_clazz_layout);
        otherClazzText = findViewById(R.id.tv_other_clazz);
        selectView = findViewById(R.id.teacher_set_homework_detail);
        selectView.setIntegralViewVisible(View.GONE);
        // A tap only asks the presenter for the grade options. The dialog is shown later, in
        // showGradeRequestDialog, once the data has arrived.
        selectView.showTeacherGradeDialog(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.getGradeRequest();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void allArranged(String homeworkType, String type) {
        // The "term_review_basics" homework uses a fixed label in the first format string; every
        // other homework type inserts the given type into a second format string.
        if(Utils.isStringEquals(homeworkType, "term_review_basics")){
            tipsText.setText(context.getResources().getString(R.string.homework_confirm_description, "基础巩固"));
        }else{
            tipsText.setText(context.getResources().getString(R.string.homework_confirm_winter_vacation_description, type));
        }
        tipsText.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeSubmitDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void loadError(String text) {
        // Skips view updates once the screen is closing; the presenter may call back after finish.
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.ERROR);
        errorView.setErrorInfo(text);
        errorView.setErrorClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry reloads through the presenter, which drives the state again through
                // showLoading, loadSuccess or loadError.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scope editor returns the row position it was opened with, and the edited range
        // replaces that row's range. This relies on the adapter list not having been replaced in
        // between. The list is then copied to the presenter again.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                int bundlePosition = bundle.getInt("position");
                groupAdapter.getItem(bundlePosition).assignRangeBean = bundle.getParcelable("assign_range");
                presenter.setGroupDrutionBeans(groupAdapter.getItems());
                groupAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == REQUEST_CODE_OTHER_CLAZZ && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // Keeping the returned list means the next picker open shows these same isSelect
                // flags. The selected subset is rebuilt from scratch on each return.
                clazzList = (ArrayList<OtherClazzResult.GroupListBean>) bundle.getSerializable("data");
                selectedClazzList = new ArrayList<>();
                // With selectAll, every candidate is taken regardless of its isSelect flag.
                // Otherwise only flagged entries are taken, and the label shows whether none or
                // some were chosen.
                if (bundle.getBoolean("selectAll")) {
                    otherClazzText.setText("选择班级：已全选");
                    selectedClazzList.addAll(clazzList);
                } else {
                    if (clazzList != null) {
                        for (OtherClazzResult.GroupListBean listBean : clazzList) {
                            if (listBean.isSelect) {
                                selectedClazzList.add(listBean);
                            }
                        }
                    }
                    otherClazzText.setText(selectedClazzList.isEmpty() ? "选择班级：未选择" : "选择班级：已选");
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen at once, with no confirmation, and drops any unsent choices.
        finish();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.confirm_text) {
            submitHomework();
        } else if (viewId == R.id.tv_other_clazz) {
            Intent clazzIntent = new Intent(TeacherPublishHomeworkActivity.this, TeacherSelectDutyClazzActivity.class);
            // The presenter is asked only on the first open; later opens pass the list the picker
            // last returned, so earlier ticks persist.
            if (clazzList == null) {
                clazzList = presenter.getOtherClazz();
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", clazzList);
            clazzIntent.putExtras(bundle);
            startActivityForResult(clazzIntent, REQUEST_CODE_OTHER_CLAZZ);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onClikGroup(int position) {
        // Only reachable when setSource registered this listener, that is, when the source is
        // "normal_preview". The position is sent out and comes back in the 1001 result to find the
        // row.
        Intent intent = new Intent(context, ReleaseScopeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        // Read from the presenter's list, which holds the same order as the adapter because both
        // are set from the same list.
        bundle.putParcelable("assign_range", presenter.getGroupDrutionBeans().get(position).assignRangeBean);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onGradeParams(GradeInfo level, GradeInfo time) {

        // Either argument may be null, and a null one leaves the previous choice in place. The
        // label is built as the fixed prefix plus the level text.
        if (level != null) {
            gradeLevelInfo = level;
            levelId = level.getLevel_id();
            selectView.setmGradeRequest("总分的" + level.getText());
        }
        if (time != null) {
            timeId = time.getTime_id();
            gradeTimeInfo = time;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the Umeng and JPush session tracking together with the activity.
        MobclickAgent.onPause(this);
        JPushInterface.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void refreshDeadlineTime(long startTime, long endTime) {
        selectView.setDefaultStartTime(startTime);
        selectView.setDefaultFinishTime(endTime);
    }

    @Override
    public void refreshOtherClazzView(ArrayList<OtherClazzResult.GroupListBean> otherClazz) {
        // Hides the other-class section when there are no candidates, so the picker cannot be
        // opened empty.
        otherClazzLayout.setVisibility(otherClazz != null && !otherClazz.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshView(@NotNull List<? extends GroupDrutionBean> groups) {
        // The raw cast lets the wildcard list go into the adapter's concrete item type. The
        // presenter's source is handed over along with the rows.
        groupAdapter.setItems((List) groups);
        groupAdapter.setSource(presenter.getSource());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void removeGradeSetting() {
        // Returns to the same state as when nothing was chosen: null infos, zero ids, and the
        // analytics flag at submit becoming 0.
        gradeLevelInfo = null;
        gradeTimeInfo = null;
        timeId = 0;
        levelId = 0;
        selectView.setmGradeRequest("不设定");
    }

    @Override
    public void sensorsData(@Nullable Long assignmentId, @Nullable Long totalMiniNum, @Nullable String assignType, boolean teamAssignCase) {
        try {
            // The cart info is read as JSON; when it parses to null, no event is sent. Names and
            // ids come from the adapter's selected rows only, so the other classes are not listed.
            String cartInfo = MiddleQuestionManager.getInstance().getCartInfo();
            CartItem cartItem = GsonUtils.getGsson().fromJson(cartInfo, CartItem.class);
            List<String> clazzNames = new ArrayList<>();
            List<String> clazzIds = new ArrayList<>();
            for (int i = 0; i < groupAdapter.getCount(); i++) {
                if (groupAdapter.getItem(i).assignRangeBean.detail.isSelect) {
                    clazzNames.add(groupAdapter.getItem(i).groupName);
                    clazzIds.add(String.valueOf(groupAdapter.getItem(i).groupId));
                }
            }
            if (cartItem != null) {
                SensorsDataAPIManager.onEventAssignmentRHW(
                        ToolUtil.cartNumStringToInt(cartItem.mQuestionCnt),
                        assignType,
                        clazzNames,
                        clazzIds,
                        totalMiniNum,
                        ToolUtil.cartNumStringToInt(cartItem.mDuration),
                        assignmentId,
                        teamAssignCase,
                        gradeAssign ? "年级" : "班级");
            }

        } catch (Exception e) {
            //sa有问题不影响正常提交
        }
    }

    @Override
    public void setSource(@NotNull String source) {
        // The two checks are independent. "dictationMvp" switches the select view layout, and only
        // "normal_preview" makes rows open the scope editor.
        if (Utils.isStringEquals(source, "dictationMvp")) {
            selectView.setDictationMvpViewType();
        }
        if (Utils.isStringEquals(source, "normal_preview")) {
            groupAdapter.setOnItemClickGroupListener(this);
        }
    }

    @Override
    public void showBasicView(int intervalDay) {
        // Hides the custom title field.
        selectView.setIntervalDay(intervalDay);
        selectView.setDefineHomeworkTitleVisible(View.GONE);
    }

    @Override
    public void showGradeLoadingDialog() {
        // Dismisses before the reference is overwritten; otherwise the old dialog would stay on
        // screen with nothing left to close it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = BaseCustomDialog.getLoadingDialog(TeacherPublishHomeworkActivity.this, " 请求数据中...");
        loadingDialog.show();
    }

    @Override
    public void showGradeRequest() {
        selectView.setVisibility();
    }

    @Override
    public void showGradeRequestDialog(@NotNull GradeRequestBean requestBean) {
        // The current choices, which may be null, are passed so the dialog can start from them.
        TeacherGradeDialogFragment.Companion.newInstance(requestBean, gradeLevelInfo, gradeTimeInfo).show(getSupportFragmentManager());
    }

    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.LOADING);
    }

    @Override
    public void showSubmitDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = BaseCustomDialog.getLoadingDialog(TeacherPublishHomeworkActivity.this, "正在提交数据...");
        loadingDialog.show();
    }

    @Override
    public void submitSuccess(String source, boolean teamAssignCase) {
        // Every successful publish broadcasts event 1023 with the team flag and then finishes.
        // Only "normal_preview" also sends 1021, empties the stored cart and opens the details
        // screen. The "winter_vacation" branch does nothing extra.
        TeacherStatisticsManager.onEvent("create_assignment_confirm", "create_assignment_success");
        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1023, teamAssignCase));
        if (Utils.isStringEquals(source, "normal_preview")) {
            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1021));
            // Stores an empty CartItem as the cart JSON, so the next read sees no question count
            // or duration.
            CartItem cartItem = new CartItem("", "");
            String cartInfo = GsonUtils.getGsson().toJson(cartItem);
            MiddleQuestionManager.getInstance().setCartInfo(cartInfo);
            Intent intent = new Intent(context, ExerciseDetailsActivity.class);
            // When the presenter has no save result, the details screen opens without a class
            // name, homework id or tips.
            if (presenter.getTeacherHomeSaveBean() != null) {
                intent.putExtra("class_name", presenter.getTeacherHomeSaveBean().clazzName);
                intent.putExtra("homework_id", presenter.getTeacherHomeSaveBean().homeworkId);
                Bundle bundle = new Bundle();
                TeacherHomeSaveBean.TipsInfo tipsInfo = presenter.getTeacherHomeSaveBean().addonTips;
                if (tipsInfo != null) {
                    bundle.putSerializable("tips", tipsInfo);
                    intent.putExtras(bundle);
                }
            }
            intent.putExtra("fragment_open_type", TeacherHomeFragmentKT.class);
            startActivity(intent);
        } else if (Utils.isStringEquals(source, "winter_vacation")) {

        }
        finish();
    }

    @NonNull
    @Override
    protected PublishHomeworkContract.Presenter createPresenter() {
        // The presenter holds this activity as its view; createView returns the same instance.
        return new PublishHomeworkPresenter(this);
    }

    @NonNull
    @Override
    protected PublishHomeworkContract.View createView() {
        return this;
    }
}
