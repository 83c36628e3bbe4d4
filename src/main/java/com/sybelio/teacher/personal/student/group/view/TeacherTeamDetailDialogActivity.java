/*
 * Shows a small menu page for one student group, offering rename, delete and cancel. The group
 * comes in the intent. Rename opens the edit page and closes this menu. Delete asks for
 * confirmation, then sends the group id through the presenter, and on success returns RESULT_OK so
 * the calling page closes too. Any touch not handled by a button closes the menu, and event 5024
 * keeps the group name current.
 */
package com.sybelio.teacher.personal.student.group.view;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.GroupListBean;
import com.sybelio.teacher.personal.student.group.bean.DeleteTeamBean;
import com.sybelio.teacher.personal.student.group.bean.EditBean;
import com.sybelio.teacher.personal.student.group.contract.TeacherTeamDetailDialogContract;
import com.sybelio.teacher.personal.student.group.presenter.TeacherTeamDetailDialogPresenter;
import com.sybelio.view.toast.YQZYToast;

/**
 * 分组操作弹窗（编辑、删除分组）
 *
 */
public class TeacherTeamDetailDialogActivity
        extends MVPActivity<TeacherTeamDetailDialogContract.Presenter,
        TeacherTeamDetailDialogContract.View> implements TeacherTeamDetailDialogContract.View, View.OnClickListener {
    //-------------------------------views-------------------------------------//
    private Button editButton;
    private Button deleteTeamButton;
    private Button cancelButton;
    //-------------------------------其它-------------------------------------//
    private Dialog loadingDialog;
    private GroupListBean.GroupInfo groupInfo;

    private void setListeners() {
        editButton.setOnClickListener(this);
        deleteTeamButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

    }

    @NonNull
    @Override
    protected TeacherTeamDetailDialogContract.Presenter createPresenter() {
        return new TeacherTeamDetailDialogPresenter(this);
    }

    @NonNull
    @Override
    protected TeacherTeamDetailDialogContract.View createView() {
        return this;
    }


    private void initData() {
        // Created before any presenter call can reach showLoading or hideLoading, which do not
        // check for null.
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "加载中...");
        if (getIntent() != null) {
            groupInfo = getIntent().getParcelableExtra("class_group_info");
        }
    }

    @Override
    protected int initStatusBarHeight() {
        return R.layout.teacher_activity_team_detail_dialog;
    }

    @Override
    protected void initView2() {
        super.initView2();
        // Views are found before setListeners attaches to them.
        initView();
        initData();
        setListeners();
        registerEvents();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void initView() {
        editButton = findViewById(R.id.btn_edit);
        deleteTeamButton = findViewById(R.id.btn_deleteTeam);
        cancelButton = findViewById(R.id.btn_cancel);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (R.id.btn_edit == v.getId()) {
            SensorsDataAPIManager.onlineEn_layer_ClickButton("编辑分组名称");
            Intent intent = new Intent(this, TeacherTeamEditActivity.class);
            intent.putExtra("class_group_info", groupInfo);
            startActivity(intent);
            // The menu closes as soon as the edit page is started.
            finish();
        } else if (R.id.btn_deleteTeam == v.getId()) {
            SensorsDataAPIManager.onlineEn_layer_ClickButton("删除分组");
            BaseCustomDialog.getAlertDialog(this, null, "确定删除该组吗？", new DialogFactory.DialogOnClickListener() {
                @Override
                public void onClick() {
                    // The request is sent only when the intent carried group info; otherwise
                    // confirming does nothing.
                    if (groupInfo != null) {
                        presenter.getDeleteTeamData(groupInfo.id);
                    }
                }
            }, new DialogFactory.DialogOnClickListener() {
                @Override
                public void onClick() {
                    // Cancelling the confirmation also closes the menu page.
                    finish();
                }
            }, true, "确定", "取消").show();
        } else if (R.id.btn_cancel == v.getId()) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEvents();
    }

    @Override
    public void onError(String errorMsg) {
        YQZYToast.getCustomToast(errorMsg).show();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        super.onHandleEvent(message);
        switch (message.mEvent) {
            case 5024:
                // Any failure while reading the renamed group, such as a wrong payload type, is
                // caught and printed so the event does not crash the page.
                try {
                    EditBean stu = (EditBean) message.mObject;
                    if (stu != null) {
                        // Keeps the stored group up to date, so a later rename opens the edit page
                        // with the current name.
                        groupInfo.name = stu.getTeam_name();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onSuccess(DeleteTeamBean resultBean) {
        try {
            if ("success".equals(resultBean.getResult())) {
                // The detail page checks this result in onActivityResult and closes itself as
                // well.
                setResult(RESULT_OK);
                finish();
            } else {
                // On failure the menu stays open and shows the server's message after the fixed
                // prefix.
                YQZYToast.getCustomToast("删除失败," + resultBean.getMessage()).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that the buttons do not consume reach here and close the menu; returning true
        // marks the event as handled.
        finish();
        return true;
    }

    @Override
    public void registerEvents() {
        // Only event 5024 is watched here; onDestroy removes this listener through
        // unregisterEvents.
        EventCenterManager.addEventListener(5024, this);
    }

    @Override
    public void showLoading() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void unregisterEvents() {
        EventCenterManager.deleteEventListener(5024, this);
    }
}
