/*
 * Shows the teacher's classes and runs class transfer. The screen has a browse mode, where tapping
 * a row opens the class details, and a single-choice select mode, where one row is checked and the
 * next-step button hands its position to the presenter. The presenter loads the list and calls
 * back into showClassList, showErrorView, createClass and showTransferClass. All mode changes go
 * through switchMode, which shares the inSelectMode flag with the back and cancel handlers. Event
 * listeners are added in initView2 and removed in onDestroy: event 1054 enables the next-step
 * button, 5031 redraws the list, and the rest reload it.
 */
package com.sybelio.teacher.personal.clazzmanage;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherClassListAdapter;
import com.sybelio.teacher.bean.TeacherClassDetail;
import com.sybelio.teacher.personal.classinfo.TeacherClazzInfoActivity;
import com.sybelio.teacher.personal.classinfo.TransClazzActivity;
import com.sybelio.teacher.personal.clazzmanage.contract.TeacherClassManageContract;
import com.sybelio.teacher.personal.clazzmanage.presenter.TeacherClazzManagePresenter;
import com.sybelio.teacher.register.TeacherCreateClassActivity;
import com.sybelio.utils.SharedPreferencesManager;

import java.util.List;

/**
 * 班级管理
 */
public class TeacherClassManageActivity extends MVPActivity<TeacherClassManageContract.Presenter, TeacherClassManageContract.View> implements TeacherCommonHeaderView.OnClickBackListener, View.OnClickListener, TeacherClassManageContract.View {
    /**
     * Intent boolean extra. When true, the screen is locked in select mode: switchMode forces
     * inSelectMode to true, and back or cancel either finishes or just clears the check.
     */
    public static final String EXTRA_ONLY_MANAGE = "extra_only_manage";
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };
    private TeacherCommonHeaderView header;
    private CustomErrorView errorView;
    private ListView classListView;
    private TeacherClassListAdapter adapter;
    private View nextStepView, transferView, createView, transferTipsView;
    private TeacherInfo teacherInfo;
    /**
     * Read once in initView2, before the first list request, so every later switchMode and
     * callback sees the final value.
     */
    private boolean onlyManage;
    //true:选择模式（单选）
    private boolean inSelectMode = false;

    @Override
    public void createClass(String clazzesList) {
        Intent intent = new Intent(this, TeacherCreateClassActivity.class);
        intent.putExtra("clazzes_list", clazzesList);
        intent.putExtra("page_source", "我的班级");
        startActivity(intent);
    }

    @Override
    protected void initView2() {
        onlyManage = getIntent().getBooleanExtra(EXTRA_ONLY_MANAGE, false);
        initView();
        presenter.getClassList();
        registerNotify();
        TeacherStatisticsManager.onEvent("user", "page_my_class");
    }

    /**
     * Removes the same six event ids that registerNotify adds. It runs from onDestroy so that a
     * destroyed screen stops receiving events.
     */
    public void deleterNotify() {
        EventCenterManager.deleteEventListener(1003, this);
        EventCenterManager.deleteEventListener(1006, this);
        EventCenterManager.deleteEventListener(1004, this);
        EventCenterManager.deleteEventListener(1054, this);
        EventCenterManager.deleteEventListener(5031, this);
        EventCenterManager.deleteEventListener(5050, this);
    }

    /**
     * Binds the views and wires the three bottom buttons. The adapter is created only when it is
     * still null, so a repeated call keeps the existing adapter and its data.
     */
    public void initView() {
        header = (TeacherCommonHeaderView) getView(R.id.teacher_class_list_title);
        header.setCenterText(getString(R.string.teacher_clazz_clazz_manage_title));
        header.setOnClickBackListener(this);
        header.setRightText("取消");
        header.setRightTextColor(getResources().getColor(R.color.main_tone_color));
        // The "cancel" text stays hidden until switchMode enters select mode and shows it.
        header.getHeaderRightView().setVisibility(View.GONE);
        header.setSegmentViewVisible(true);
        errorView = (CustomErrorView) getView(R.id.teacher_user_class_list_error_view);
        classListView = (ListView) getView(R.id.list_teacher_classes);
        createView = getView(R.id.tv_class_create);
        createView.setOnClickListener(this);
        transferView = getView(R.id.tv_class_transfer);
        transferView.setOnClickListener(this);

        nextStepView = getView(R.id.tv_class_next_step);
        nextStepView.setOnClickListener(this);

        transferTipsView = getView(R.id.rl_class_transfer_tips);

        if (adapter == null) {
            adapter = new TeacherClassListAdapter(this);
            classListView.setAdapter(adapter);
        }
    }

    @Override
    public void notifyClassList(List<TeacherClassDetail> classDetailList) {
        if(!onlyManage){
            switchMode(false);
        }
        adapter.setData(classDetailList);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The teacher info is fetched on the first click and then cached in the field. The
        // analytics event is sent only when the subject equals "MATH".
        if (id == R.id.tv_class_create) {
            presenter.createClass();
            if (teacherInfo == null) {
                teacherInfo = UserInfoManager.getInstance().getTeacherInfo();
            }
            if (teacherInfo != null && (TextUtils.equals(teacherInfo.subject, "MATH"))) {
                SensorsDataAPIManager.onlineMath_Class_management("创建班级");
            }
        } else if (id == R.id.tv_class_transfer) {
            //非fake时，进入选班模式
            if (!presenter.isFake()) {
                switchMode(true);
            }
            if (teacherInfo == null) {
                teacherInfo = UserInfoManager.getInstance().getTeacherInfo();
            }
            if (teacherInfo != null && (TextUtils.equals(teacherInfo.subject, "MATH"))) {
                SensorsDataAPIManager.onlineMath_Class_management("转让班级");
            }
        } else if (id == R.id.tv_class_next_step) {
            // This is INVALID_POSITION (-1) when no row is checked. switchMode disables the button
            // and only event 1054 enables it again, so the presenter normally gets a real
            // position.
            int selectItem = classListView.getCheckedItemPosition();
            presenter.transferClass(selectItem);
            TeacherStatisticsManager.onEvent("class", "transfer_class");
        }
    }

    @Override
    public void onClickBackListener(int tag) {
        switch (tag) {
            // 左侧返回按钮
            case 0:
                if (inSelectMode) {
                    if(onlyManage){
                        finish();
                    }else {
                        switchMode(false);
                    }
                } else {
                    finish();
                }
                break;
            // 右侧取消按钮
            case 1:
                if(onlyManage){
                    // In onlyManage, leaving select mode is not possible, so cancel only unchecks
                    // the row and disables next step again.
                    int selectItem = classListView.getCheckedItemPosition();
                    if(selectItem>=0){
                        classListView.setItemChecked(selectItem, false);
                        nextStepView.setEnabled(false);
                    }
                }else {
                    switchMode(false);
                }

                break;

        }
    }

    @Override
    protected int initStatusBarHeight() {
        return R.layout.teacher_activity_teacher_class_list;
    }

    @Override
    protected void onDestroy() {
        deleterNotify();
        super.onDestroy();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        // Event 1054 enables next step and 5031 only redraws the current rows. Each other
        // registered id reloads the whole list from the presenter.
        switch (message.mEvent) {
            case 1054:
                nextStepView.setEnabled(true);
                break;
            case 5031:
                adapter.notifyDataSetChanged();
                break;
            default:
                presenter.getClassList();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if(inSelectMode) {
                    if(onlyManage){
                        finish();
                    }else {
                        switchMode(false);
                    }
                    return true;
                }
                break;

        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void registerNotify() {
        EventCenterManager.addEventListener(1003, this);
        EventCenterManager.addEventListener(1006, this);
        EventCenterManager.addEventListener(1004, this);
        EventCenterManager.addEventListener(1054, this);
        EventCenterManager.addEventListener(5031, this);
        EventCenterManager.addEventListener(5050, this);
    }

    @Override
    public void setErrorViewState(CustomErrorView.ErrorViewState network) {
        errorView.setState(network);
    }

    @Override
    public void showClassList(List<TeacherClassDetail> classDetailList) {
        notifyClassList(classDetailList);
        classListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!inSelectMode) {
                    TeacherClassDetail classDetail = adapter.getData().get(position);
                    Intent intent = new Intent(TeacherClassManageActivity.this, TeacherClazzInfoActivity.class);
                    intent.putExtra("group_id", classDetail.group_id);
                    intent.putExtra("key_clazz_name", classDetail.clazz_level_name + classDetail.clazz_name);
                    intent.putExtra("key_clazz_type", classDetail.clazz_type);
                    startActivity(intent);
                }
            }
        });
        // notifyClassList skipped the reset in onlyManage, and here select mode is entered;
        // switchMode keeps it on however the toggle lands.
        if(onlyManage){
            switchMode(true);
        }
        if (SharedPreferencesManager.getBoolean("shared_preferences_set", "shared_preferences_class_manager_tips", true)) {
            BaseCustomDialog.getAlertDialog(this, "温馨提示",
                    "答题卡号迁移到首页学情入口中\n路径：首页—>学情—>学生学情—>进行编辑", new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {
                            SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_class_manager_tips", false);
                        }
                    }, null, false,
                    "我知道了", null).show();
        }
    }

    @Override
    public void showErrorView(boolean isShowSwipeRefresh, String desc, boolean isRequestError) {
        switchMode(false);
        if (isShowSwipeRefresh) {
            errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
            errorView.setOnClickListener(null);
        } else {
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.getClassList();
                }
            });

            if (isRequestError) {
                errorView.setAllErrorMsg(CustomErrorView.ErrorViewState.ERROR, "", desc);
                errorView.setErrorIcon(R.drawable.teacher_exception_image_0);
            } else {
                errorView.setState(CustomErrorView.ErrorViewState.ERROR, desc);
                errorView.setErrorIcon(R.drawable.teacher_custom_error_info_icon);
            }
        }
    }

    @Override
    public void showFakeDialog(String content) {
        // A finishing activity can no longer host a new dialog window, so the dialog is skipped.
        if (isFinishing()) {
            return;
        }
        // The confirm listener is empty, so the dialog only informs the user.
        BaseCustomDialog.getAlertDialog(this, null, content, new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {

            }
        }, null, false, getString(R.string.teacher_ok_btn_text), getString(R.string.teacher_cancel_btn_text)).show();
    }

    @Override
    public void showTransferClass(long groupId, String classLevelName, TeacherClassDetail classInfo) {
        Intent intent = new Intent(this, TransClazzActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("class_name", classLevelName);
        startActivity(intent);
    }


    /**
     * Examples of how the mode changes: browse with changeMode true becomes select; select with
     * true becomes browse; false always ends in browse; in onlyManage every call ends in select.
     * Any checked row is cleared before the flag changes. Each call disables next step, which
     * stays off until event 1054.
     */
    private void switchMode(boolean changeMode) {
        // Calls that arrive before initView has built the adapter and views are ignored.
        if (adapter == null) {
            return;
        }
        //处于选择模式时,取消选择项
        if (inSelectMode) {
            int selectItem = classListView.getCheckedItemPosition();
            if (selectItem != AbsListView.INVALID_POSITION) {
                classListView.setItemChecked(selectItem, false);
            }
        }
        if (changeMode) {
            inSelectMode = !inSelectMode;

        } else if (inSelectMode) {
            inSelectMode = false;
        }
        if(onlyManage){
            inSelectMode = true;
        }
        // In select mode, create and transfer are hidden, and next step, the transfer tips and the
        // header cancel are shown; browse mode reverses all of this.
        classListView.setChoiceMode(inSelectMode ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_NONE);
        adapter.setCheckableModel(inSelectMode);
        createView.setVisibility(inSelectMode ? View.GONE : View.VISIBLE);
        transferView.setVisibility(inSelectMode ? View.GONE : View.VISIBLE);
        nextStepView.setVisibility(inSelectMode ? View.VISIBLE : View.GONE);
        nextStepView.setEnabled(false);
        transferTipsView.setVisibility(inSelectMode ? View.VISIBLE : View.GONE);
        header.getHeaderRightView().setVisibility(inSelectMode ? View.VISIBLE : View.GONE);
    }

    @Override
    @NonNull
    protected TeacherClassManageContract.Presenter createPresenter() {
        return new TeacherClazzManagePresenter(this);
    }

    @Override
    @NonNull
    protected TeacherClassManageContract.View createView() {
        // The activity itself implements the view contract, so the presenter calls back into it.
        return this;
    }
}
