/*
 * Lets a teacher choose students, grouped into tabs, to receive rewards and comments. The
 * presenter loads data from the intent extras and hands it to show, which builds a fresh adapter.
 * The header's right button toggles select-all through that adapter. The confirm button is enabled
 * only while the adapter's first selection string is non-empty; it reports statistics and passes
 * both selection strings to presenter.nextPage. Event 1057 is registered in initData and removed
 * in onDestroy; when it arrives, the select-all label is reset and the data is reloaded.
 */
package com.sybelio.teacher.homework.normal.check.comment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.normal.check.comment.adapter.TeacherSelectStudentAdapter;
import com.sybelio.teacher.homework.normal.check.comment.contract.TeacherSelectStudentContract;
import com.sybelio.teacher.homework.normal.check.comment.data.TeacherSelectStudentFinishInfo;
import com.sybelio.teacher.homework.normal.check.comment.presenter.TeacherSelectStudentPresenter;
import com.sybelio.utils.Utils;

import java.util.List;

/**
 * 选择要发奖励写评语的学生
 *
 */

public class TeacherSelectStudentActivity extends MVPActivity<TeacherSelectStudentContract.Presenter, TeacherSelectStudentContract.View> implements TeacherSelectStudentAdapter.OnCheckedChangeListener2, View.OnClickListener, TeacherSelectStudentContract.View, TeacherCommonHeaderView.OnClickBackListener, CompoundButton.OnCheckedChangeListener, EventCenterManager.OnHandleEventListener {

    /**
     * 分组的学生列表
     */
    private ListView listView;

    /**
     * 数据适配器
     */
    private TeacherSelectStudentAdapter adapter;

    /**
     * 下一步按钮
     */
    private TextView confirmButton;

    private TeacherCommonHeaderView headerView;

    private Dialog loadingDialog;

    @Override
    protected int initStatusBarHeight() {
        return R.layout.activity_teacher_set_comment;
    }

    @Override
    protected void initView2() {
        // Listeners are bound before initData, while the adapter is still null until show runs,
        // which is why the header handler checks for null.
        super.initView2();
        initView();
        bindListeners();
        initData();
    }

    private void initView() {
        headerView = getView(R.id.layout_title);
        headerView.setCenterText("发奖励写评语");
        headerView.setRightText("全选");
        listView = getView(R.id.lv_finish_info);
        confirmButton = getView(R.id.tv_select_ok);
    }

    private void reportSelectAllEvent(boolean isSelectAll) {
        // Reports only when selecting, not when deselecting, and only when the presenter has a
        // non-empty class id.
        if (isSelectAll && !Utils.isStringEmpty(presenter.getmClassId())) {
            TeacherStatisticsManager.onEventInfo("m_dG3NYl3I", "CheckHWDaily_ListpageCommReward_SelectAll", TeacherInfoData.getInstance().getTeacherInfoItem().subject, presenter.getmClassId());
        }
    }

    private void reportSelectConfirmEvent() {
        // Builds a summary such as "90分_3人;80分_2人;" from the tab names and selected counts; groups
        // with no selected students are skipped.
        StringBuffer sb = new StringBuffer();
        List<TeacherSelectStudentFinishInfo> tempList = adapter.getCheckedSingleList();
        for (TeacherSelectStudentFinishInfo tempInfo : tempList) {
            if (tempInfo.selectedStudents.size() > 0) {
                sb.append(tempInfo.tabName + "分_" + tempInfo.selectedStudents.size() + "人;");
            }
        }
        TeacherStatisticsManager.onEventInfo("m_dG3NYl3I", "CheckHWDaily_ListpageCommReward_SelectOK", TeacherInfoData.getInstance().getTeacherInfoItem().subject, sb.toString());
    }

    private void bindListeners() {
        setViewOnClick(confirmButton, this);
        headerView.setOnClickBackListener(this);
    }

    private void initData() {
        EventCenterManager.addEventListener(1057, this);
        presenter.initData(getIntent().getExtras());
    }

    @Override
    public void onCheckedChange() {
        // The selection string for type 1 decides whether the next step is possible.
        confirmButton.setEnabled(!Utils.isStringEmpty(adapter.getSelectStudentInfo(1)));
    }

    @SensorsDataInstrumented
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        headerView.setRightText(isChecked ? "取消全选" : "全选");
        reportSelectAllEvent(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        reportSelectConfirmEvent();
        // The statistics are reported before the presenter moves on, while the adapter still holds
        // the current selection.
        presenter.nextPage(adapter.getSelectStudentInfo(1), adapter.getSelectStudentInfo(2));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onClickBackListener(int mode) {
        if (mode == 0) {
            finish();
        } else if (mode == 1) {
            // The header can be tapped before show has built the adapter; the tap does nothing
            // then.
            if (null == adapter) {
                return;
            }
            // toggleSelectAll returns the new state, and the label then offers the opposite
            // action.
            boolean isSelectAll = adapter.toggleSelectAll();
            headerView.setRightText(isSelectAll ? "取消全选" : "全选");
            reportSelectAllEvent(isSelectAll);
        }
    }

    @Override
    public void show(List<TeacherSelectStudentFinishInfo> data, String rewardIconUrl) {
        // Each call builds a new adapter, so selections made in the previous adapter do not carry
        // over.
        adapter = new TeacherSelectStudentAdapter(this, rewardIconUrl);
        adapter.setData(data);
        listView.setAdapter(adapter);
    }

    @Override
    public void refreshRightBtn() {
        headerView.setRightText("全选");
    }

    @Override
    public void showToast(String content) {
        toast(content);
    }

    @Override
    public void refreshBottomState() {
        onCheckedChange();
    }

    @Override
    public void showLoading(String content) {
        // Cancels a loading dialog that is already showing, so only one is on screen at a time.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, content);
        loadingDialog.show();
    }

    @Override
    public void cancelLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }

    @NonNull
    @Override
    protected TeacherSelectStudentContract.Presenter createPresenter() {
        return new TeacherSelectStudentPresenter(this);
    }

    @NonNull
    @Override
    protected TeacherSelectStudentContract.View createView() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TeacherStatisticsManager.onEventInfo("m_wZiG7ZB0", "award_namelist_load", "");
    }

    @Override
    protected void onDestroy() {
        // Removes the listener added in initData so event 1057 no longer reaches this activity.
        EventCenterManager.deleteEventListener(1057, this);
        super.onDestroy();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        // The event id is checked again even though the listener was registered only for 1057.
        if (message.mEvent == 1057) {
            refreshRightBtn();
            presenter.loadData();
        }
    }
}
