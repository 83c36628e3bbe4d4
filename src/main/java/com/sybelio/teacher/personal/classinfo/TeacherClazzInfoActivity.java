/*
 * Runs the teacher's class detail screen. It shows the student list, the student groups, the
 * invite status of other teachers and a switch for letting students join, and it opens the share,
 * invite, transfer and group-creation screens. The activity is its own MVP view: the presenter
 * loads data and calls back showStudentList, showGroupList and showTeacherList, which store
 * studentCount, teacherList and classDetail for later clicks. initView2 runs first, binding views,
 * letting the presenter parse the launch intent and registering the event listeners that onDestroy
 * removes. Each onResume reloads group and class data.
 */
package com.sybelio.teacher.personal.classinfo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.net.interceptor.Transformer;
import com.sybelio.library.net.observer.CommonObserver;
import com.sybelio.library.share.YQShareManager;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.GroupListAdapter;
import com.sybelio.teacher.adapter.StudentListAdapter;
import com.sybelio.teacher.adapter.TeacherAddStatusListAdapter;
import com.sybelio.teacher.api.request.MainApiHelper;
import com.sybelio.teacher.bean.ClazzTeacherItem;
import com.sybelio.teacher.bean.GroupListBean;
import com.sybelio.teacher.bean.StudentInfo;
import com.sybelio.teacher.bean.TeacherClassDetail;
import com.sybelio.teacher.personal.classinfo.contract.TeacherClassInfoContract;
import com.sybelio.teacher.personal.classinfo.presenter.TeacherClazzInfoPresenter;
import com.sybelio.teacher.personal.clazzmanage.StudentInfoActivity;
import com.sybelio.teacher.personal.clazzmanage.TeacherListAddOrTransforActivity;
import com.sybelio.teacher.personal.student.group.view.TeacherTeamCreateTeamActivity;
import com.sybelio.teacher.personal.student.group.view.TeacherTeamDetailActivity;
import com.sybelio.teacher.share.ShareInfoConstant;
import com.sybelio.teacher.share.TeacherShareActivity;
import com.sybelio.teacher.utils.GuideViewUtil;
import com.sybelio.teacher.utils.ListUtilKT;
import com.sybelio.teacher.view.ListViewForListView;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 老师中心-班级详情页
 */
public class TeacherClazzInfoActivity extends MVPActivity<TeacherClassInfoContract.Presenter, TeacherClassInfoContract.View> implements
        TeacherCommonHeaderView.OnClickBackListener, TeacherClassInfoContract.View, View.OnClickListener, YQShareManager.OnShareSuccessLinsenter {
    private TeacherCommonHeaderView headerView;                                 //标题栏
    private TextView studentGroupText;                                          //分组标题
    private TextView noStudentText;                                             //无学生
    private RelativeLayout invitationLayout;                                    //学生邀请加入
    private ImageView joinStatusImage;                                          //学生加入开关
    private ListViewForListView groupListView;
    private Dialog groupDialog;                                                 //分组列表加载弹窗
    private TextView noGroupText;                                               //没有分组
    private LinearLayout groupLayout;                                           //分组列表
    private TextView studentNumText;
    private ListViewForListView studentListView;                                //学生列表
    private CustomErrorView errorView;                                          //错误页面
    private GroupListAdapter groupAdapter;                                      //分组列表适配器
    private StudentListAdapter studentAdapter;                                  //学生列表适配器
    /**
     * Holds the last list given to showStudentList; nothing in this class reads it back.
     */
    private List studentList;                                                   //学生列表
    private Context context;
    /**
     * Size of the last student list, with a null list counted as zero; onClick refuses to start
     * group creation while it is zero.
     */
    private int studentCount;

    private Dialog loadingDialog;
    private RecyclerView recyclerView;
    private RelativeLayout addTeacherLayout;
    private TeacherAddStatusListAdapter addStatusAdapter;
    private TextView newGroupText;                      //新建分组
    private View addTeacherLine;
    /**
     * Replaced wholesale by showTeacherList; the add-teacher click opens the invite screen only if
     * this holds at least one item and its first item is non-null.
     */
    List<ClazzTeacherItem> teacherList = new ArrayList<>();
    /**
     * Set only through JumpTransClazzCheck; while it is null or its clazz_size is zero, the
     * header's right button shows a toast instead of opening the transfer screen.
     */
    private TeacherClassDetail classDetail;                 //班级详情

    /**
     * Created on the first showErrorDialog call and reused afterwards, so repeated failures never
     * stack several dialogs.
     */
    private TeacherBaseDialog errorDialog;
    /**
     * Obtained lazily in shareToMiniProgram with this activity registered as its share listener;
     * onDestroy clears that listener.
     */
    private YQShareManager shareManager;
    /**
     * Set by showGuide; while its guide is showing, a back press closes the guide instead of the
     * screen.
     */
    private GuideViewUtil guideViewUtil;

    /**
     * Only stores the detail for the header's transfer check; no navigation happens here.
     */
    @Override
    public void JumpTransClazzCheck(TeacherClassDetail classDetail) {
        this.classDetail = classDetail;
    }

    /**
     * Opens the shared add-or-transfer screen with op type 2 (showTransferClass uses 1); a
     * subject_name of "数学" gives the title "添加数学老师".
     */
    @Override
    public void addTeacher(ClazzTeacherItem item, String className, long clazzGroupId) {
        Intent intent = new Intent(TeacherClazzInfoActivity.this, TeacherListAddOrTransforActivity.class);
        intent.putExtra("key_op_clazz_type", 2);
        intent.putExtra("key_title", "添加" + item.subject_name + "老师");
        intent.putExtra("key_subject", item.subject);
        intent.putExtra("group_id", clazzGroupId);
        intent.putExtra("key_clazz_name", className);
        startActivity(intent);
    }

    @Override
    public void changeJoinStatus(boolean isOpen) {
        if (isOpen) {
            joinStatusImage.setImageResource(R.drawable.icon_switch_on);
        } else {
            joinStatusImage.setImageResource(R.drawable.icon_switch_off);
        }
    }

    /**
     * Removes exactly the nine codes that registerNotify adds, so the two lists must be kept equal
     * or a listener outlives the activity.
     */
    public void deleterNotify() {
        EventCenterManager.deleteEventListener(1004, this);
        EventCenterManager.deleteEventListener(1006, this);
        EventCenterManager.deleteEventListener(1005, this);
        EventCenterManager.deleteEventListener(1020, this);
        EventCenterManager.deleteEventListener(5021, this);
        EventCenterManager.deleteEventListener(5023, this);
        EventCenterManager.deleteEventListener(5024, this);

        EventCenterManager.deleteEventListener(5022, this);
        EventCenterManager.deleteEventListener(5050, this);
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void hideGroupDialog() {
        if (groupDialog != null && groupDialog.isShowing()) {
            groupDialog.dismiss();
        }
    }

    /**
     * Must run after setContentView because every lookup below reads the inflated layout; it also
     * sets context, which showErrorDialog later needs.
     */
    public void initView() {
        context = this;

        headerView = findViewById(R.id.teacher_class_info_title);
        //标题栏的点击事件绑定
        headerView.setOnClickBackListener(this);
        // The int is an ARGB colour with alpha byte 0xE7 over the RGB 0x171717.
        headerView.setRightTextColor(0xE7171717);

        //错误页面
        errorView = findViewById(R.id.teacher_clazz_info_error_view);

        //学生列表
        studentListView = findViewById(R.id.student_list);

        //学生加入开关
        joinStatusImage = findViewById(R.id.student_join_status);

        //学生邀请加入
        invitationLayout = findViewById(R.id.rel_student_invitation);
        invitationLayout.setOnClickListener(this);
        joinStatusImage.setOnClickListener(this);
        findViewById(R.id.rl_student_number).setOnClickListener(this);

        //老师邀请状态列表
        recyclerView = findViewById(R.id.recycle_view);
        // The invite-status cards scroll sideways, so the layout manager is made horizontal before
        // it is attached.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        studentNumText = (TextView) getView(R.id.tv_student_num);
        noStudentText = (TextView) getView(R.id.tv_no_student);

        newGroupText = (TextView) getView(R.id.tv_new_group);
        newGroupText.setOnClickListener(this);

        //分组标题
        studentGroupText = (TextView) getView(R.id.tv_student_group);
        noGroupText = (TextView) getView(R.id.tv_no_group);

        groupListView = (ListViewForListView) getView(R.id.group_list);
        groupLayout = (LinearLayout) getView(R.id.ll_group);

        //添加老师的横线
        addTeacherLine = getView(R.id.add_teacher_line);
        addTeacherLayout = (RelativeLayout) getView(R.id.rl_add_teacher);
        addTeacherLayout.setOnClickListener(this);
        addStatusAdapter = new TeacherAddStatusListAdapter(this);
        recyclerView.setAdapter(addStatusAdapter);
        // Recalling an invite cancels it by the item's record_id and subject. A reply whose result
        // field is "success" reloads the class data; the message toast shows either way. Because
        // optString returns an empty string for a missing key, the equals check never sees null,
        // and a body that is not JSON only prints the stack trace.
        addStatusAdapter.setOnRecallClick(new TeacherAddStatusListAdapter.OnInviteInterface() {
            @Override
            public void onRecall(ClazzTeacherItem data, int position) {
                MainApiHelper.getPlatformService().cancelInvite(data.record_id, "LINK", data.subject)
                        .compose(Transformer.switchSchedulers())
                        .subscribe(new CommonObserver<String>() {
                            @Override
                            protected void onSuccess(String string) {
                                try {
                                    JSONObject jsonObject = new JSONObject(string);
                                    String result = jsonObject.optString("result");
                                    String message = jsonObject.optString("message");
                                    if (result.equals("success")) {
                                        presenter.getClassData(true);
                                    }
                                    YQZYToast.getCustomToast(message).show();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    e.getMessage();
                                }
                            }

                            @Override
                            protected void onFailure(String message) {
                            }
                        });
            }
        });

        //分组加载对话框
        groupDialog = BaseCustomDialog.getLoadingDialog(this, "加载中...");
    }

    /**
     * With the guide overlay open, the first back press only closes it, and a second press leaves
     * the screen.
     */
    @Override
    public void onBackPressed() {
        if (guideViewUtil != null && guideViewUtil.isShow()) {
            guideViewUtil.cancleGuideView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rel_student_invitation) {//我的学生 -- 邀请学生加入
            TeacherStatisticsManager.onEvent("class", "page_select_share");
            ShareInfoConstant shareInfoData = ShareInfoConstant.getInstance();
            // When no share info instance exists, the click does nothing beyond being tracked.
            if (shareInfoData != null) {
                Intent shareIntent = new Intent(TeacherClazzInfoActivity.this, TeacherShareActivity.class);
                shareIntent.putExtra("key_title", shareInfoData.getmShareTitle());
                shareIntent.putExtra("key_content", shareInfoData.getmShareContent());
                shareIntent.putExtra("key_share_url", shareInfoData.getmShareUrl());
                shareIntent.putExtra("key_share_from", "邀请学生加入");
                startActivity(shareIntent);
            }
        } else if (id == R.id.rl_student_number) {//绑定学号
            SensorsDataAPIManager.onlineMath_class("绑定班级学号");
            // Shares a mini-program page carrying this class's group id; see shareToMiniProgram.
            shareToMiniProgram(0);
        } else if (id == R.id.student_join_status) {
            presenter.changeAllowJoinStatus();
        } else if (id == R.id.rl_add_teacher) {
            //添加老师
            if (ListUtilKT.getSize(teacherList) > 0 && teacherList.get(0) != null) {
                Intent intent = new Intent(this, InviteActivity.class);
                intent.putExtra("group_id", getIntent().getLongExtra("group_id", 0L));
                intent.putExtra("class_name", getIntent().getStringExtra("key_clazz_name"));
                startActivity(intent);
            }
        } else if (id == R.id.tv_new_group) {
            // Zero covers both an empty and a null student list, because studentCount maps null to
            // zero.
            if (studentCount == 0) {
                TeacherToast.getCustomToast("暂无可分组学生");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            SensorsDataAPIManager.onlineenLayerClickcreatelayer();
            // The create screen opens only when isReachLimit() returns true; otherwise nothing
            // follows except the tracking call.
            if (presenter.isReachLimit()) {//首先验证创建分组上限
                Intent intent = new Intent(this, TeacherTeamCreateTeamActivity.class);
                intent.putExtra("clazz_group_id", presenter.getClazzGroupId());
                startActivity(intent);
                overridePendingTransition(R.anim.teacher_activity_push_bottom_in, R.anim.anim_avoid_black_screen2);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onClickBackListener(int whichButton) {
        switch (whichButton) {
            case 0: {
                finish();
                break;
            }
            case 1: {
                // Both a detail never delivered (null) and a class of size zero give the same
                // toast, so transfer only opens for a class that has members.
                if (classDetail == null) {
                    YQZYToast.getCustomToast("班内没有学生，可直接退出此班").show();
                } else if (classDetail.clazz_size == 0) {
                    YQZYToast.getCustomToast("班内没有学生，可直接退出此班").show();
                } else {
                    //转让班级
                    Intent intent = new Intent(this, TransClazzActivity.class);
                    intent.putExtra("group_id", getIntent().getLongExtra("group_id", 0L));
                    intent.putExtra("class_name", getIntent().getStringExtra("key_clazz_name"));
                    startActivity(intent);
                }
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy() and drops every event listener, so events that arrive later
        // no longer reach this finished activity.
        deleterNotify();
        if (shareManager != null) {
            shareManager.setOnShareSuccessLinstener(null);
        }
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        // Codes 1005, 1006 and 1020 reload the class data, and 1004 and 5050 close the screen; the
        // other registered codes (5021 to 5024) reach this method but match no case.
        switch (message.mEvent) {
            case 1005:
            case 1006:
            case 1020:
                presenter.getClassData(true);
                break;
            case 1004:
            case 5050: {
                finish();
                break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    @NonNull
    protected TeacherClassInfoContract.Presenter createPresenter() {
        // The presenter receives this activity, and createView returns the same object, so the
        // activity acts as both context and view.
        return new TeacherClazzInfoPresenter(this);
    }

    @Override
    @NonNull
    protected TeacherClassInfoContract.View createView() {
        return this;
    }


    @Override
    protected void onResume() {
        // Reloading on every resume means returning from the create, transfer or invite screens
        // shows current groups and teachers without any explicit result handling.
        super.onResume();
        presenter.getGroupData(false);
        presenter.getClassData(true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void openStudentDetail(StudentInfo studentInfo, long groupId) {
        Intent intent = new Intent(this, StudentInfoActivity.class);
        intent.putExtra("student_id", studentInfo.getStudent_id());
        intent.putExtra("group_id", groupId);
        startActivity(intent);
    }

    /**
     * Called once from initView2; every code added here must also appear in deleterNotify.
     */
    public void registerNotify() {
        EventCenterManager.addEventListener(1004, this);
        EventCenterManager.addEventListener(1006, this);
        EventCenterManager.addEventListener(1005, this);
        EventCenterManager.addEventListener(1020, this);

        EventCenterManager.addEventListener(5021, this);
        EventCenterManager.addEventListener(5023, this);
        EventCenterManager.addEventListener(5024, this);

        EventCenterManager.addEventListener(5022, this);
        EventCenterManager.addEventListener(5050, this);
    }

    @Override
    public void setCommonTitle() {
        findViewById(R.id.teacher_class_info_permission_lp).setVisibility(View.VISIBLE);
        headerView.setRightText("转让班级");
        headerView.setRightTextEnable(true);
    }

    @Override
    public void setCommonTitle(String title) {
        headerView.setCenterText(title);
    }

    @Override
    public void setErrorView(CustomErrorView.ErrorViewState state) {
        errorView.setState(state);
    }

    @Override
    public void setLoadingActive(boolean active) {
        if (active) {
            if (loadingDialog == null) {
                loadingDialog = BaseCustomDialog.getLoadingDialog(this, "正在发送请求...");
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showErrorDialog(String failInfo) {
        if (errorDialog == null) {
            errorDialog = new TeacherBaseDialog(context, null, this.getResources().getString(R.string.primary_teacher_is_fake), new DialogFactory.DialogOnClickListener() {
                @Override
                public void onClick() {
                }
            }, null, false, null, null);
        }
        if (!errorDialog.isShowing()) {
            errorDialog.show();
        }
    }

    @Override
    public void shareResult(boolean result, int error_code) {

    }

    @Override
    public void showErrorView(boolean success, String info) {
        if (success) {
            errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
            errorView.setOnClickListener(null);
        } else {
            errorView.setState(CustomErrorView.ErrorViewState.ERROR, info);
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    presenter.start();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public void showGroupDialog() {
        // The null check covers any call that arrives before initView has built the dialog.
        if (groupDialog != null && !groupDialog.isShowing()) {
            groupDialog.show();
        }
    }

    @Override
    public void showGroupList(List<GroupListBean.GroupInfo> groupList) {
        if (groupAdapter == null) {
            groupAdapter = new GroupListAdapter(this);
            groupListView.setAdapter(groupAdapter);
        }
        groupAdapter.setStudentList(groupList);
        groupAdapter.notifyDataSetChanged();
        groupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Intent intent = new Intent(TeacherClazzInfoActivity.this, TeacherTeamDetailActivity.class);
                    //班级分组id
                    intent.putExtra("clazz_group_id", presenter.getClazzGroupId());
                    //分组信息
                    intent.putExtra("class_group_info", groupList.get(position));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // A null list counts as zero, so three groups give "学生分组(3)" and a null list gives
        // "学生分组(0)" with the empty-state text shown.
        int size = groupList == null ? 0 : groupList.size();
        studentGroupText.setText(String.format("学生分组(%d)", size));
        if (groupList == null || groupList.size() == 0) {
            groupListView.setVisibility(View.GONE);
            noGroupText.setVisibility(View.VISIBLE);
        } else {
            groupListView.setVisibility(View.VISIBLE);
            noGroupText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGroupListView(boolean hasData) {
        // Hides or shows the whole group section, independently of the empty-state handling in
        // showGroupList.
        groupLayout.setVisibility(hasData ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showGuide(long clazzGroupId) {
        // Keeps the created guide so that onBackPressed can close it.
        guideViewUtil = new GuideViewUtil(this, "new_student_group", clazzGroupId, new int[]{R.drawable.group_guidance_icon}, 5031);
    }

    @Override
    public void showStudentList(List<StudentInfo> list) {
        studentList = list;
        if (studentAdapter == null) {
            studentAdapter = new StudentListAdapter(this);
            studentListView.setAdapter(studentAdapter);
        }
        studentAdapter.setStudentList(list);
        studentAdapter.notifyDataSetChanged();
        studentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.openStudentDetail(position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // Updated on every call, so the new-group check in onClick always reflects the latest
        // list, for example 0 after a null list.
        studentCount = list == null ? 0 : list.size();
        int size = list == null ? 0 : list.size();
        studentNumText.setText(String.format("学生列表(%d)", size));
        if (list == null || list.size() == 0) {
            noStudentText.setVisibility(View.VISIBLE);
        } else {
            noStudentText.setVisibility(View.GONE);

        }
    }

    /**
     * 展示班级内所有老师的数据
     *
     * @param teacherList 所有老师列表
     */
    @Override
    public void showTeacherList(List<ClazzTeacherItem> teacherList) {
        // The field is replaced even when the new list is null or empty, so an empty result also
        // stops the add-teacher click from opening anything.
        this.teacherList = teacherList;
        int size = ListUtilKT.getSize(teacherList);
        // When the size is zero (null or empty), the status cards and the add row keep whatever
        // state an earlier call left.
        if (size > 0) {

            List<ClazzTeacherItem> statuteacherList = new ArrayList<ClazzTeacherItem>();
            for (int i = 0; i < this.teacherList.size(); i++) {
                ClazzTeacherItem teacherItem = this.teacherList.get(i);
                // Only teachers with a non-empty teacher_id and could_add false become status
                // cards.
                if (!TextUtils.isEmpty(teacherItem.teacher_id) && !teacherItem.could_add) {
                    statuteacherList.add(teacherItem);
                }
            }
            addStatusAdapter.setData(statuteacherList);
            addStatusAdapter.notifyDataSetChanged();
            // For example, 3 teachers with 2 qualifying shows 2 cards and keeps the add row
            // visible. With 3 of 3 qualifying, the add row and its line are hidden; with none, it shows.
            if (ListUtilKT.getSize(this.teacherList) == ListUtilKT.getSize(statuteacherList)) {
                addTeacherLine.setVisibility(View.GONE);
                addTeacherLayout.setVisibility(View.GONE);
            } else {
                addTeacherLine.setVisibility(View.VISIBLE);
                addTeacherLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showToast(String text) {
        TeacherToast.getCustomToast(text);
    }

    @Override
    public void showTransferClass(long clazzGroupId, String clazzName, TeacherClassDetail classDetail) {
        Intent intent = new Intent(this, TeacherListAddOrTransforActivity.class);
        intent.putExtra("group_id", clazzGroupId);
        intent.putExtra("key_clazz_name", clazzName);
        intent.putExtra("key_op_clazz_type", 1);
        intent.putExtra("key_clazz_detail", classDetail);
        startActivity(intent);
    }

    /**
     * The manager is fetched and its listener set only on the first call, and later calls reuse
     * it. The page path ends with the presenter's group id, so id 42 yields "...&groupId=42", and
     * the last argument is 0 in the production environment and 2 otherwise.
     */
    private void shareToMiniProgram(int otherClick) {
        if (shareManager == null) {
            try {
                shareManager = YQShareManager.getInstance();
                shareManager.setOnShareSuccessLinstener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        shareManager.shareByMini(this, 0, "绑定班级学号", "绑定班级学号", "https://www.edu.example/",
                "pages/user/mine/index?pageFrom=appShare&groupId=" + presenter.getClazzGroupId(), "YOUR_MINI_PROGRAM_ID", MiddleTeacherConfig.isProdEnv() ? 0 : 2);
    }

    @Override
    protected void initView2() {
        setContentView(R.layout.teacher_activity_class_info);
        initView();
        presenter.parseIntent(getIntent());
        registerNotify();
        // 记录页面访问日志
        TeacherStatisticsManager.onEvent("class", "page_class_detail");
    }
}
