/*
 * Drives the class detail screen. parseIntent reads the class name and group id, then start reads
 * the teacher flags and loads the class detail, which fills the teacher and student lists, join
 * switch and title. With the group feature on, a successful detail load chains a group-list load
 * that clears the error view and records the limit checked by isReachLimit. Row taps, teacher
 * adding, transfer and the join toggle read the repository's cached detail for the current group
 * id. The callbacks check view for null, since detach clears it and also destroys the repository
 * singleton.
 */
package com.sybelio.teacher.personal.classinfo.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.api.CommonRequestErrorUtil;
import com.sybelio.teacher.bean.ClazzTeacherItem;
import com.sybelio.teacher.bean.GroupListBean;
import com.sybelio.teacher.bean.StudentInfo;
import com.sybelio.teacher.bean.TeacherClassDetail;
import com.sybelio.teacher.personal.classinfo.contract.TeacherClassInfoContract;
import com.sybelio.teacher.personal.classinfo.data.source.TeacherClassInfoDataSource;
import com.sybelio.teacher.personal.classinfo.data.source.TeacherClassInfoRepository;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.Locale;

public class TeacherClazzInfoPresenter implements TeacherClassInfoContract.Presenter {

    private long groupId;
    private String clazzName;
    private String ktwelveCode;

    /**
     * Fake teachers get an error dialog keyed by the uppercase ktwelve code instead of adding
     * teachers or transferring the class.
     */
    private boolean isFakeTeacher = false;
    private boolean authState = false;

    private int errorState = -1;

    private Context context;
    private TeacherClassInfoContract.View view;
    private final TeacherClassInfoRepository repository;
    private final TeacherInfo teacherInfo;

    //新增标签弹窗相关
    private boolean groupFeatureEnabled;
    //最大可创建分组个数
    private int maxGroupCount;
    //已创建的分组个数
    private int groupCount;
    private boolean firstGroupLoad = true;

    public TeacherClazzInfoPresenter(@NonNull Context context){
        this.context = context;
        repository = TeacherClassInfoRepository.getInstance();
        teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();

        //新增标签弹窗相关
        if(teacherInfo != null){
            // On when the preference shared_preferences_teacher_app_gray is true, or when the
            // subject is ENGLISH and redirectModule is not M_O2O_PAPER; without teacher info it
            // stays false.
            groupFeatureEnabled = SharedPreferencesManager.getBoolean("shared_preferences_set", "shared_preferences_teacher_app_gray", false)
                    ||(Utils.isStringEquals(teacherInfo.subject, "ENGLISH")
                    && !Utils.isStringEquals(teacherInfo.redirectModule, "M_O2O_PAPER"));
        }
        firstGroupLoad = true;
    }

    @Override
    public void attach(@NonNull TeacherClassInfoContract.View view) {
        this.view = view;
    }

    @Override
    public void detach() {
        this.view = null;
        this.context = null;
        // Also empties and drops the shared repository, so a reopened screen starts with no cached
        // detail and fetches again.
        repository.release();
        TeacherClassInfoRepository.destroyInstance();
    }

    @Override
    public void parseIntent(Intent intent) {
        clazzName = intent.getStringExtra("key_clazz_name");
        // A missing group_id extra yields 0, which closes the screen instead of loading.
        groupId = intent.getLongExtra("group_id", 0);
        // A name from the Intent sets the title at once; otherwise showClassDetail takes it from
        // the loaded detail.
        if(!TextUtils.isEmpty(clazzName)){
            view.setCommonTitle(clazzName);
        }
        if(groupId == 0){
            view.exit();
        }else{
            view.setCommonTitle();
            start();
        }
    }

    @Override
    public void start() {
        isFakeTeacher = TeacherInfoData.getInstance().getTeacherInfoItem().is_fake;
        authState = TeacherInfoData.getInstance().getTeacherInfoItem().auth_state;
        ktwelveCode = String.valueOf(TeacherInfoData.getInstance().getTeacherInfoItem().ktwelve).toUpperCase(Locale.ROOT);

        //新增标签弹窗相关
        view.showGroupListView(groupFeatureEnabled);

        //请求接口
        getClassData(false);
    }

    @Override
    public void changeAllowJoinStatus() {
        view.setLoadingActive(true);
        // allow is the cached free_join value, false when nothing is cached; the data source sends
        // and reports its negation, so this call toggles the setting.
        boolean allow = false;
        if(repository.getCacheDetail(groupId) != null){
            allow = repository.getCacheDetail(groupId).free_join;
        }

        repository.changeAllowJoinStatus(groupId, allow, new TeacherClassInfoDataSource.ChangeAllowJoinCallBack() {
            @Override
            public void onChange(boolean allow) {
                if(view != null){
                    view.setLoadingActive(false);
                    view.showToast("设置成功");
                    view.changeJoinStatus(allow);
                }
            }

            @Override
            public void onChangeError(int errorcode, String msg) {
                if(view != null){
                    view.setLoadingActive(false);
                    String apiError = CommonRequestErrorUtil.getApiError(context, errorcode, msg);
                    view.showToast(apiError);
                }
            }
        });
    }

    @Override
    public void addTeacher(int position) {
        if(isFakeTeacher){
            String ktwelveCode = String.valueOf(TeacherInfoData.getInstance().getTeacherInfoItem().ktwelve).toUpperCase(Locale.ROOT);
            view.showErrorDialog(ktwelveCode);
            return;
        }
        // Does nothing until the detail is cached; position indexes teacher_list directly, so it
        // must come from the list last passed to showTeacherList.
        if(repository.getCacheDetail(groupId) != null &&
                repository.getCacheDetail(groupId).teacher_list != null){

            ClazzTeacherItem clazzTeacherItem = repository.getCacheDetail(groupId).teacher_list.get(position);
            // Only rows with could_add set open the add-teacher flow; other taps are ignored.
            if(clazzTeacherItem.could_add){
                view.addTeacher(clazzTeacherItem,clazzName,groupId);
            }
        }
    }

    @Override
    public void getClassData(boolean isBackgroundFresh) {
        // Marks the cache stale so this load hits the network instead of returning the cached
        // detail.
        if(isBackgroundFresh){
            repository.setRefreshCache();
        }
        view.setErrorView(CustomErrorView.ErrorViewState.LOADING);
        errorState = -1;
        repository.loadTeacherClassData(groupId, new TeacherClassInfoDataSource.LoadTeacherClassCallBack() {
            @Override
            public void onLoadTeacherClass(TeacherClassDetail classDetail) {
                if(view != null){
                    view.showTeacherList(classDetail.teacher_list);
                    showClassDetail(classDetail);

                    // Without the group feature the error view is cleared now; with it, clearing
                    // waits for the chained group load, whose isRefresh branch calls
                    // showErrorView.
                    if (!groupFeatureEnabled){
                        view.showErrorView(true,"");
                    }else{
                        getGroupData(true);
                    }
                }
            }

            @Override
            public void onLoadDataError(int errorCode, String msg) {
                if(view != null){

                    errorState = 0;
                    // The code and message are turned into display text by CommonRequestErrorUtil
                    // before the error view shows it.
                    String apiError = CommonRequestErrorUtil.getApiError(context, errorCode, msg);

                    view.showErrorView(false, apiError);
                }
            }
        });
    }

    @Override
    public void getGroupData(final boolean isRefresh) {
        if (!groupFeatureEnabled){
            return;
        }
        // isRefresh false is a user-started load that shows and then hides the group dialog; true
        // is the load chained after the class detail, which settles the error view instead.
        if(!isRefresh){
            view.showGroupDialog();
        }
        repository.loadStudentGroupData(groupId, new TeacherClassInfoDataSource.LoadStudentGroupCallBack() {
            @Override
            public void onLoadStudentGroup(GroupListBean groupListBean) {
                if(view != null){
                    if(!isRefresh){
                        view.hideGroupDialog();
                    }else{
                        view.showErrorView(true, "");
                        if(firstGroupLoad){
                            SharedPreferencesManager.getBoolean("shared_preferences_set",
                                    "h5_preview_guide_" + teacherInfo.user_id + "_new_student_group", false);
                            firstGroupLoad = false;
                        }
                    }
                    // A null group list leaves maxGroupCount and groupCount at their previous
                    // values.
                    if(groupListBean == null) {
                        YQZYToast.getCustomToast("未获取到班组信息！").show();
                        return;
                    }
                    //更新分组上限和已创建个数
                    maxGroupCount = groupListBean.isReachLimit;
                    groupCount = (groupListBean.teacher_list != null) ? groupListBean.teacher_list.size(): 0;

                    view.showGroupList(groupListBean.teacher_list);
                }
            }

            @Override
            public void onLoadDataError(int errorCode, String msg) {
                if(view != null){
                    if(!isRefresh){
                        view.hideGroupDialog();
                        // A user-started load reports failure by a toast with the error code
                        // prepended; a chained load shows the raw message in the error view.
                        TeacherToast.getCustomToast(errorCode + "获取班组列表失败");
                    }else{
                        view.showErrorView(false,msg);
                    }
                }
            }
        });
    }

    @Override
    public boolean isReachLimit() {
        // Before any group load both counts are 0, so this toasts the limit and returns false;
        // with a maximum of 5 and 3 created it returns true.
        if(maxGroupCount <= groupCount){
            TeacherToast.getCustomToast("最多创建"+maxGroupCount +"个分组");
            return false;
        }
        return true;
    }

    @Override
    public long getClazzGroupId() {
        return groupId;
    }

    @Override
    public void openStudentDetail(int position) {
        // Skipped until the detail is cached; position indexes the cached student_list directly.
        if(repository.getCacheDetail(groupId) != null &&
                repository.getCacheDetail(groupId).student_list != null){

            StudentInfo studentInfo = repository.getCacheDetail(groupId).student_list.get(position);
            view.openStudentDetail(studentInfo,groupId);
        }
    }

    @Override
    public void transferClass() {
        // Nothing happens until the detail is cached; a real teacher opens the transfer flow with
        // it and logs a statistics event, a fake teacher sees the error dialog.
        if(repository.getCacheDetail(groupId) != null){
            if(!isFakeTeacher){
                view.showTransferClass(groupId,clazzName,repository.getCacheDetail(groupId));
                TeacherStatisticsManager.onEvent("class","transfer_class");
            }else{
                String ktwelveCode = String.valueOf(TeacherInfoData.getInstance().getTeacherInfoItem().ktwelve).toUpperCase(Locale.ROOT);
                view.showErrorDialog(ktwelveCode);
            }
        }
    }

    private void showClassDetail(TeacherClassDetail classDetail){
        // The loaded clazz_name becomes the title only when the Intent supplied no name.
        if(Utils.isStringEmpty(clazzName)){
            clazzName =classDetail.clazz_name;
            view.setCommonTitle(clazzName);
        }
        view.showStudentList(classDetail.student_list);
        view.changeJoinStatus(classDetail.free_join);
        view.JumpTransClazzCheck(classDetail);
    }
}
