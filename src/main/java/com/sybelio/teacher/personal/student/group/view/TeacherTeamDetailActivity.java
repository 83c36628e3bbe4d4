/*
 * Shows one student group's members and lets the teacher add students, pick students to delete, or
 * open a menu of group actions. The group info comes in the launching intent, and the presenter
 * loads the student list into a RecyclerView. Pressing manage rebuilds the list in selectable
 * mode; row taps update selectedStudents, and delete sends their ids through the presenter. After
 * a successful delete, event 5023 is broadcast and handled here by reloading the list. Events 5022
 * and 5023 reload the list, 5024 renames the header, and a RESULT_OK from the menu page closes
 * this page.
 */
package com.sybelio.teacher.personal.student.group.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.sybelio.teacher.bean.GroupListBean;
import com.sybelio.teacher.personal.student.group.adapter.OnItemClickLitener;
import com.sybelio.teacher.personal.student.group.adapter.TeacherTeamDetailMultiAdapter;
import com.sybelio.teacher.personal.student.group.bean.DeleteStudentBean;
import com.sybelio.teacher.personal.student.group.bean.EditBean;
import com.sybelio.teacher.personal.student.group.bean.StudentListBean;
import com.sybelio.teacher.personal.student.group.contract.TeacherTeamDetailContract;
import com.sybelio.teacher.personal.student.group.presenter.TeacherTeamDetailPresenter;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组详情展示页
 *
 */
public class TeacherTeamDetailActivity
        extends MVPActivity<TeacherTeamDetailContract.Presenter, TeacherTeamDetailContract.View>
        implements TeacherCommonHeaderView.OnClickBackListener, TeacherTeamDetailContract.View, View.OnClickListener {
    //-------------------------------views-------------------------------------//
    private TextView managerButton;
    /**
     * Shown by the delayed MSG_SHOW_DELETE message after manage is pressed, hidden again by cancel
     * or a successful delete.
     */
    private TextView addStudentButton;
    private TextView deleteStudentButton;
    private TextView subTitleView;
    private TextView cancelButton;
    private TeacherCommonHeaderView headerView;
    private CustomErrorView errorView;
    private RecyclerView recyclerView;

    //-------------------------------list-------------------------------------//
    List<StudentListBean.ListBean> students;
    /**
     * Rows ticked in selectable mode; emptied each time showStudents builds a new adapter, so it
     * always refers to the list currently shown.
     */
    private final List<StudentListBean.ListBean> selectedStudents = new ArrayList<>();
    /**
     * Rebuilt from selectedStudents on every delete click; the confirm dialog's callback reads it
     * later, so it must not be cleared in between.
     */
    private final List<String> selectedStudentIds = new ArrayList<>();
    /**
     * Id of the group sent with every list and delete request; set only when the intent carries
     * group info.
     */
    private String groupId;
    //--------------------------------其它-------------------------------------//
    private GroupListBean.GroupInfo groupInfo;
    private AnimationSet tipAnimation;
    private Dialog loadingDialog;
    private TeacherTeamDetailMultiAdapter adapter;
    /**
     * Read from the intent with a default of 0 and only forwarded to the add-student and menu
     * pages.
     */
    private long clazzGroupId;
    private static final int MORE_MENU_INDEX = 1;
    /**
     * Delays showing the delete button so its slide-in starts 500 ms after manage is pressed; it
     * appears disabled because no student is selected yet.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SHOW_DELETE) {
                deleteStudentButton.setVisibility(View.VISIBLE);
                deleteStudentButton.setEnabled(false);
                // Plays the short upward slide built in initAnimation.
                deleteStudentButton.startAnimation(tipAnimation);
            }

        }
    };

    /**
     * Request code for the menu page, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_MORE = 1000;
    private static final int MSG_SHOW_DELETE = 1;


    @Override
    protected int initStatusBarHeight() {
        // Returns the page's layout resource id to the base class.
        return R.layout.teacher_activity_team_detail;
    }

    @Override
    protected void initView2() {
        super.initView2();
        // initView must run first because initData writes the group name into headerView and
        // setListeners attaches to the found views.
        initView();
        initData();
        setListeners();

        registerEvents();
    }

    @NonNull
    @Override
    protected TeacherTeamDetailContract.Presenter createPresenter() {
        return new TeacherTeamDetailPresenter(this);
    }

    @NonNull
    @Override
    protected TeacherTeamDetailContract.View createView() {
        return this;
    }

    @Override
    public void onError(String errorMsg) {
        YQZYToast.getCustomToast(errorMsg).show();
    }

    @Override
    public void onSuccess(StudentListBean resultBean) {
        recyclerView.setVisibility(View.VISIBLE);
        students = resultBean.getList();
        showStudents(students, false);
    }

    @Override
    public void onSuccess(DeleteStudentBean resultBean) {
        recyclerView.setVisibility(View.VISIBLE);
        // Anything other than the "success" result leaves the page unchanged.
        if ("success".equals(resultBean.getResult())) {
            YQToast.showToastWithImg("删除成功", R.drawable.toast_success);
            restoreButtons();
            // A delete_team value of 1 means the group itself was removed, so after notifying
            // listeners the page closes instead of waiting to reload.
            if (1 == resultBean.getDelete_team()) {
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5023));
                finish();
            } else {
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5023));
            }

        }
    }

    /**
     * 恢复按钮视图
     */
    private void restoreButtons() {
        managerButton.setVisibility(View.VISIBLE);
        addStudentButton.setVisibility(View.VISIBLE);
        deleteStudentButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
    }

    private void initData() {
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "加载中...");
        if (getIntent() != null) {
            // Both extras are passed on unchanged when the add-student or menu page is opened.
            clazzGroupId = getIntent().getLongExtra("clazz_group_id", 0);
            groupInfo = getIntent().getParcelableExtra("class_group_info");

            if (groupInfo != null) {
                headerView.setCenterText(groupInfo.name);
                groupId = groupInfo.id;
                // The loading dialog is created above, before this request, because showLoading
                // and hideLoading call it without a null check.
                presenter.getStudentListData(groupId);
            }
        }
        initAnimation();
    }

    @Override
    public void hideLoading() {
        // The isShowing checks make showLoading and hideLoading safe to call twice in a row.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void initView() {
        headerView = findViewById(R.id.teacher_create_team_titlebar);
        headerView.setRightImageResource(R.drawable.icon_team_more);
        managerButton = getView(R.id.tv_manager);
        addStudentButton = getView(R.id.tv_addStudent);
        deleteStudentButton = getView(R.id.tv_deleteStudent);
        subTitleView = getView(R.id.tv_subTitle);
        cancelButton = getView(R.id.tv_cancel);
        // The second image stays hidden until setErrorState receives SUCCESS, so the menu cannot
        // be opened before the list loads.
        headerView.setImageVisible(View.VISIBLE, View.GONE);

        recyclerView = getView(R.id.rv_studentList);
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        errorView = getView(R.id.teacher_common_error_view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The menu page returns RESULT_OK only after it has deleted the group, so this page closes
        // with it.
        if (requestCode == REQUEST_CODE_MORE && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (R.id.tv_manager == v.getId()) {
            SensorsDataAPIManager.onlineEn_layer_ClickButton("管理");
            // Example: tapping manage redraws the list at once, and the disabled delete button
            // slides in 500 ms later.
            mHandler.sendEmptyMessageDelayed(MSG_SHOW_DELETE, 500);
            subTitleView.setText(R.string.tips_team_chose_student2);
            cancelButton.setVisibility(View.VISIBLE);
            managerButton.setVisibility(View.GONE);
            // Rebuilding in selectable mode clears the previous selection and resets the counter
            // to zero.
            showStudents(students, true);
        } else if (R.id.tv_cancel == v.getId()) {
            managerButton.setVisibility(View.VISIBLE);
            deleteStudentButton.setVisibility(View.GONE);
            addStudentButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
            // Returning to plain mode rebuilds the adapter, which also discards any selection.
            showStudents(students, false);
        } else if (R.id.tv_addStudent == v.getId()) {
            SensorsDataAPIManager.onlineEn_layer_ClickButton("添加学生");
            Intent intent = new Intent(this, TeacherTeamAddStudentActivity.class);
            intent.putExtra("clazz_group_id", clazzGroupId);
            intent.putExtra("class_group_info", groupInfo);
            startActivity(intent);
            overridePendingTransition(R.anim.teacher_activity_push_bottom_in, R.anim.anim_avoid_black_screen2);
        } else if (R.id.tv_deleteStudent == v.getId()) {
            SensorsDataAPIManager.onlineEn_layer_ClickButton("删除");
            selectedStudentIds.clear();
            // Collects the student ids of the ticked rows in the order they were tapped.
            for (int i = 0; i < selectedStudents.size(); i++) {
                String id = selectedStudents.get(i).getStudent_id();
                selectedStudentIds.add(id);
            }
            if (selectedStudentIds.size() > 0) {
                // Example: with 3 students, selecting 2 deletes at once, while selecting all 3
                // first asks for confirmation because the group is then deleted too.
                if (selectedStudentIds.size() != students.size()) {
                    presenter.getDeleteStudentData(groupId, selectedStudentIds);
                } else { //删除所有学生，弹出提示框
                    BaseCustomDialog.getAlertDialog(this, "确定删除学生吗？", "删除后，该分组也将被删除", new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {
                            presenter.getDeleteStudentData(groupId, selectedStudentIds);
                        }
                    }, new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {

                        }
                    }, true, "确定", "取消").show();
                }
            } else {
                YQZYToast.getCustomToast(getString(R.string.tips_team_chose_del_student)).show();
            }
        }
        // Runs after every branch, so each click is recorded by the analytics SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onClickBackListener(int actionId) {
        // Action 0 closes the page; MORE_MENU_INDEX opens the group menu for a result.
        if (actionId == 0) {
            finish();
        } else if (actionId == MORE_MENU_INDEX) {
            SensorsDataAPIManager.onlineEn_layer_ClickButton("更多");
            Intent intent = new Intent(this, TeacherTeamDetailDialogActivity.class);
            intent.putExtra("clazz_group_id", clazzGroupId);
            intent.putExtra("class_group_info", groupInfo);
            startActivityForResult(intent, REQUEST_CODE_MORE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the same four listeners that registerEvents added.
        unregisterEvents();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        super.onHandleEvent(message);
        switch (message.mEvent) {
            case 5024:
                // Event 5024 carries an EditBean with the new name; updating groupInfo too means
                // later intents pass the renamed group.
                EditBean stu = (EditBean) message.mObject;
                if (stu != null) {
                    String teamName = stu.getTeam_name();
                    groupInfo.name = teamName;
                    headerView.setCenterText(teamName);
                }
                break;
            case 5022:
            case 5023:
                // The reload arrives in onSuccess(StudentListBean), which redraws the list in
                // plain mode.
                presenter.getStudentListData(groupId);
                break;
        }
    }

    @Override
    public void registerEvents() {
        EventCenterManager.addEventListener(5021, this);
        EventCenterManager.addEventListener(5023, this);
        EventCenterManager.addEventListener(5024, this);
        EventCenterManager.addEventListener(5022, this);
    }


    @Override
    public void setErrorState(CustomErrorView.ErrorViewState state, String errorInfo) {
        if (state == CustomErrorView.ErrorViewState.ERROR) {
            errorView.setState(state);
            errorView.setErrorInfo(errorInfo);
            // Retry reloads the same group.
            errorView.setErrorClick(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    presenter.getStudentListData(groupId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            errorView.setState(state);
        }
        if (state == CustomErrorView.ErrorViewState.SUCCESS) {
            headerView.setImageVisible(View.VISIBLE, View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void unregisterEvents() {
        EventCenterManager.deleteEventListener(5021, this);
        EventCenterManager.deleteEventListener(5023, this);
        EventCenterManager.deleteEventListener(5024, this);
        EventCenterManager.deleteEventListener(5022, this);
    }

    /**
     * Builds a new adapter each time, so the selection state lives in the fresh adapter and in
     * selectedStudents, which is cleared here.
     */
    private void showStudents(final List<StudentListBean.ListBean> studentList, boolean isSelectable) {
        if (!isSelectable) {
            // In selectable mode the subtitle keeps the hint set by the manage click instead of
            // the count.
            subTitleView.setText(String.format("学生列表(%d)", studentList.size()));
        }
        adapter = new TeacherTeamDetailMultiAdapter(this, studentList, isSelectable);

        recyclerView.setAdapter(adapter);
        selectedStudents.clear();
        deleteStudentButton.setText(String.format("删除（%s）", selectedStudents.size()));
        adapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a row toggles its entry in the adapter's position-keyed checkedMap,
                // redraws only that row, and adds or removes that student from the selection.
                if (!TeacherTeamDetailMultiAdapter.checkedMap.get(position)) {
                    TeacherTeamDetailMultiAdapter.checkedMap.put(position, true);
                    adapter.notifyItemChanged(position);
                    selectedStudents.add(studentList.get(position));
                } else {
                    TeacherTeamDetailMultiAdapter.checkedMap.put(position, false);
                    adapter.notifyItemChanged(position);
                    selectedStudents.remove(studentList.get(position));
                }
                // The delete button is enabled only while at least one student is selected.
                // Example: tapping one row twice gives counts 1 and then 0, ending with the button
                // disabled.
                if (selectedStudents.size() > 0) {
                    deleteStudentButton.setEnabled(true);
                    deleteStudentButton.setText(String.format("删除（%s）", selectedStudents.size()));
                } else {
                    deleteStudentButton.setEnabled(false);
                    deleteStudentButton.setText(String.format("删除（%s）", selectedStudents.size()));
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void initAnimation() {
        // A linear 50 ms slide from 80 pixels below the button's place to 5 pixels above it;
        // fillAfter is false, so the view is drawn back at its layout position when the slide
        // ends.
        tipAnimation = new AnimationSet(true);
        tipAnimation.setInterpolator(new LinearInterpolator());
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 80, Animation.ABSOLUTE, -5);
        tipAnimation.addAnimation(translateAnimation);
        tipAnimation.setRepeatMode(Animation.RESTART);
        tipAnimation.setFillAfter(false);
        tipAnimation.setDuration(50);
    }

    private void setListeners() {
        headerView.setOnClickBackListener(this);
        managerButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        addStudentButton.setOnClickListener(this);
        deleteStudentButton.setOnClickListener(this);
    }
}
