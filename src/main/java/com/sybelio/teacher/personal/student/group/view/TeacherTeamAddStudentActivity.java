/*
 * Lets the user pick students from a class list and add them to an existing group. On start it
 * reads the class-group id and group info from the intent and asks the presenter for the student
 * list. The list result builds the adapter and a click handler that toggles each row through the
 * adapter's static checkedMap, mirroring the picks in selectedStudents. The confirm button turns
 * those picks into ids and sends them with groupId to the presenter. A successful add result shows
 * a toast, posts an event and closes the screen, while loading and error feedback come back
 * through showLoading, hideLoading and onError.
 */
package com.sybelio.teacher.personal.student.group.view;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.GroupListBean;
import com.sybelio.teacher.personal.student.group.adapter.OnItemClickLitener;
import com.sybelio.teacher.personal.student.group.adapter.TeacherTeamCreateTeamMultiAdapter;
import com.sybelio.teacher.personal.student.group.bean.AddStudentBean;
import com.sybelio.teacher.personal.student.group.bean.LeftClazzStudentListBean;
import com.sybelio.teacher.personal.student.group.contract.TeacherTeamAddStudentContract;
import com.sybelio.teacher.personal.student.group.presenter.TeacherTeamAddStudentPresenter;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.List;

public class TeacherTeamAddStudentActivity extends MVPActivity<TeacherTeamAddStudentContract.Presenter,TeacherTeamAddStudentContract.View> implements TeacherCommonHeaderView.OnClickBackListener,TeacherTeamAddStudentContract.View,View.OnClickListener{
    private TeacherCommonHeaderView headerView;
    private RecyclerView studentRecyclerView;
    private TextView confirmButton;
    private Dialog loadingDialog;
    /**
     * Rows from the last list result; adapter positions index straight into this list.
     */
    List<LeftClazzStudentListBean.ListBean> students;
    private TeacherTeamCreateTeamMultiAdapter studentAdapter;
    private long clazzGroupId;
    /**
     * Id of the target group, read from the class_group_info extra; stays null when that extra is
     * missing.
     */
    private String groupId;
    /**
     * Students currently checked, in click order; onClick rebuilds selectedStudentIds from it on
     * each confirm.
     */
    private final List<LeftClazzStudentListBean.ListBean> selectedStudents = new ArrayList<>();
    private final List<String> selectedStudentIds = new ArrayList<>();
    private RelativeLayout confirmLayout;
    private GroupListBean.GroupInfo groupInfo;
    private LinearLayout contentLayout;
    private LinearLayout noDataLayout;


    /**
     * Supplies this screen's layout resource id to MVPActivity.
     */
    @Override
    protected int initStatusBarHeight() {
        return R.layout.teacher_activity_team_add_student;
    }

    @Override
    protected void initView2() {
        super.initView2();
        // initView must run first because initData disables confirmButton and bindListeners
        // attaches to it.
        initView();
        initData();
        bindListeners();
    }

    private void bindListeners() {
        confirmButton.setOnClickListener(this);
    }


    private void initData() {
        // Created here, so showLoading and hideLoading depend on initData having run.
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "加载中...");
        if (getIntent() != null) {
            // Defaults to 0 when the extra is absent, and the list request is still sent with that
            // value.
            clazzGroupId = getIntent().getLongExtra("clazz_group_id", 0);
            presenter.getLeftClazzStudentListData(clazzGroupId);
            groupInfo=getIntent().getParcelableExtra("class_group_info");
            if (groupInfo!=null){
                groupId=groupInfo.id;
            }

        }
        // Starts disabled; the row click handler enables it once at least one student is checked.
        confirmButton.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        // Only a showing dialog is dismissed, so extra calls do nothing.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void initView(){
        headerView= findViewById(R.id.teacher_create_team_titlebar);
        headerView.setOnClickBackListener(this);
        headerView.setLeftTextColor(0xE7171717);
        headerView.setLeftText(getString(R.string.cancel));
        headerView.setDrawableLeft(null);
        headerView.setLeftTextEnable(true);
        headerView.setCenterText(getString(R.string.add_student));

        studentRecyclerView=getView(R.id.rv_leftClazzStudentList);
        studentRecyclerView.setHasFixedSize(true);
        studentRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        confirmButton=getView(R.id.tv_confirm);
        contentLayout=getView(R.id.ll_content);
        confirmLayout=getView(R.id.rl_confirm);
        noDataLayout=getView(R.id.tip_no_data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Plays the bottom-out exit transition right after finishing.
        overridePendingTransition(R.anim.anim_avoid_black_screen, R.anim.teacher_activity_push_bottom_out);
    }

    @NonNull
    @Override
    protected TeacherTeamAddStudentContract.Presenter createPresenter() {
        return new TeacherTeamAddStudentPresenter(this);
    }

    @NonNull
    @Override
    protected TeacherTeamAddStudentContract.View createView() {
        return this;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_confirm:
                // Cleared first so repeated taps don't append the same ids again.
                selectedStudentIds.clear();
                for (int i=0;i<selectedStudents.size();i++){
                    String student_id = selectedStudents.get(i).getStudent_id();
                    selectedStudentIds.add(student_id);
                }
                // With nothing picked it shows a hint and returns early, tracking the click before
                // returning just as the normal path does below.
                if (selectedStudentIds.size()<=0) {
                    YQZYToast.getCustomToast(getString(R.string.tips_team_add_student)).show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                   return;
                }
                // The result arrives in onSuccess(AddStudentBean).
                presenter.getAddStudentData(groupId,selectedStudentIds);
               break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }




    @Override
    public void onClickBackListener(int which) {
        switch (which) {
            // Value 0 closes the screen with the same exit transition as back; other values are
            // ignored.
            case 0:
                finish();
                overridePendingTransition(R.anim.anim_avoid_black_screen, R.anim.teacher_activity_push_bottom_out);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String mesage) {
        YQZYToast.getCustomToast(mesage).show();
    }


    @Override
    public void onSuccess(LeftClazzStudentListBean data) {
        students=data.getList();
        // An empty list hides header image 0, the list and the confirm bar, and shows the no-data
        // tip instead.
        if (students.size()<=0){
            headerView.setImageVisible(0,View.GONE);
            contentLayout.setVisibility(View.GONE);
            confirmLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }else {
            studentAdapter=new TeacherTeamCreateTeamMultiAdapter(this,students);
            studentRecyclerView.setAdapter(studentAdapter);
            studentAdapter.notifyDataSetChanged();
            studentAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Check state lives in the adapter's static checkedMap keyed by position, and
                    // notifyItemChanged redraws only that row. Unchecking removes the first equal
                    // element from selectedStudents.
                    if (!TeacherTeamCreateTeamMultiAdapter.checkedMap.get(position)) {
                        TeacherTeamCreateTeamMultiAdapter.checkedMap.put(position, true);
                        studentAdapter.notifyItemChanged(position);
                        selectedStudents.add(students.get(position));
                    } else {
                        TeacherTeamCreateTeamMultiAdapter.checkedMap.put(position, false);
                        studentAdapter.notifyItemChanged(position);
                        selectedStudents.remove(students.get(position));
                    }
                    // Example: checking two rows enables the button and shows 确定（2）, while
                    // unchecking both disables it and shows 确定（0）.
                    if (selectedStudents.size() > 0) {
                        confirmButton.setEnabled(true);
                        confirmButton.setText(String.format("确定（%s）", selectedStudents.size()));

                    } else {
                        confirmButton.setEnabled(false);
                        confirmButton.setText(String.format("确定（%s）", selectedStudents.size()));
                    }
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }


            });

        }
    }

    @Override
    public void onSuccess(AddStudentBean data) {
        // Only a result of exactly "success" triggers the toast, event 5022 and finish; any other
        // result leaves the screen open with no message.
        if ("success".equals(data.getResult())){
            YQToast.showToastWithImg("添加成功", R.drawable.toast_success);
            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5022));
            finish();
        }
    }

    @Override
    public void showLoading() {
        // Guarded so a second call while showing does nothing.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
}
