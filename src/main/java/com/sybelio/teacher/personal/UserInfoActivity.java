/*
 * Shows the teacher's profile screen and lets the teacher edit parts of it. onCreate inflates the
 * layout, wires the row click handlers and calls loadTeacherInfo. That method zips the
 * teacher-info request with the subject-leader request and, once both have emitted, fills the
 * views through bindTeacherInfo, while a CustomErrorView covers the loading and failure states.
 * Row taps open editing screens, a duty wheel picker that posts the chosen duty and reloads, or a
 * permission dialog whose confirmed choice sets isApplyPending before opening a web page. Later
 * resumes refresh the avatar and, if an application was pending, the permission entry; three
 * event-center ids trigger a full reload.
 */
package com.sybelio.teacher.personal;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.net.interceptor.Transformer;
import com.sybelio.library.net.observer.CommonObserver;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.api.BaseApiHelper;
import com.sybelio.library.teacher_base_library.bean.SubjectLeaderResult;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.RefreshTeacherInfoData;
import com.sybelio.library.teacher_base_library.userinfo.SubjectItem;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.library.wheelview.TypeBean;
import com.sybelio.library.wheelview.utils.WheelPickerUtil;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.TeacherUpdateDutyApiParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.personal.dialog.DutyPermissionTypeDialog;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * Serves as its own header back listener and as the single click listener for every tappable row
 * wired in initView; onHandleEvent receives the events registered in regeisterNotify.
 */
public class UserInfoActivity extends MyBaseFragmentActivity implements TeacherCommonHeaderView.OnClickBackListener, View.OnClickListener {

    private TeacherCommonHeaderView headerView;
    private CustomErrorView errorView;
    private AutoDownloadImgView avatarView;
    /**
     * Looked up in initView, which must run before loadTeacherInfo or bindTeacherInfo touch them.
     */
    private TextView nameView, numView, subjectView, schoolView, verifyView, integralView, integralTypeView, addrView,dutyInfoView;

    /**
     * Copied from real_name in bindTeacherInfo and passed as the "name" extra to the name editor;
     * it stays null until the first successful load.
     */
    private String teacherName;
    /**
     * Set in bindTeacherInfo from auth_state; while false, tapping the verify row opens the
     * conditions dialog.
     */
    private boolean isAuthenticated;
    /**
     * Created lazily on the first unauthenticated tap and reused after that.
     */
    private TeacherBaseDialog verifyConditionDialog;
    private List<String> genderOptions;
    /**
     * Loaded from a string array in onCreate; each index doubles as the TypeBean id and as the
     * wheel picker position.
     */
    private List<String> dutyOptions;

    private View dutyPermissionLayout;
    private TextView dutyPermissionInfoView;
    /**
     * Holds the entries shown by the permission dialog; it is replaced only when the server says
     * the entrance is displayed.
     */
    private ArrayList<SubjectLeaderResult.DataBean.SubjectLeader> subjectLeaderList;
    /**
     * Set when a permission application is confirmed; the next resume consumes it to refresh the
     * permission entry once.
     */
    private boolean isApplyPending;
    /**
     * Lets onResume skip its refresh on the first resume, because onCreate has already started a
     * full load.
     */
    private boolean isFirstResume = true;

    /**
     * 并发网络请求获取教师个人信息和老师权限类型
     */
    private void loadTeacherInfo(){
        // The overlay shows loading until the zipped result or an error arrives.
        errorView.setState(CustomErrorView.ErrorViewState.LOADING);
        // zip emits once, after each source has emitted one item. The subject-leader source turns
        // its failure into null, so only a teacher-info failure reaches onError.
        Observable.zip(
                createTeacherInfoObservable(), createSubjectLeaderObservable(),
                new Func2<TeacherInfo, SubjectLeaderResult, TeacherInfo>() {
                    @Override
                    public TeacherInfo call(TeacherInfo teacherInfo, SubjectLeaderResult subjectLeaderResult) {
                        // The entrance is shown only when the flag is true. A null result from a
                        // failed request or a false flag hides the row.
                        if(subjectLeaderResult != null && subjectLeaderResult.data != null && subjectLeaderResult.data.isDisplayEntrance){
                            subjectLeaderList = subjectLeaderResult.data.list;
                            dutyPermissionInfoView.setText(subjectLeaderResult.data.title);
                            dutyPermissionLayout.setVisibility(View.VISIBLE);
                        } else {
                            dutyPermissionLayout.setVisibility(View.GONE);
                        }
                        // The permission result is used up here; only the teacher info moves on to
                        // onNext.
                        return teacherInfo;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TeacherInfo>() {
                    @Override
                    public void onCompleted() {
                        
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The response can arrive after the user has left the screen; nothing is
                        // bound or shown then.
                        if(isFinishing()){
                            return;
                        }
                        // The message comes from the Throwable built in
                        // createTeacherInfoObservable, so the overlay shows the server's error
                        // text.
                        showErrorView(false, e.getMessage());
                    }

                    @Override
                    public void onNext(TeacherInfo teacherInfo) {
                        if(isFinishing()){
                            return;
                        }
                        // Binding comes first, then the overlay is hidden, so the content never
                        // appears half-filled.
                        bindTeacherInfo(teacherInfo);
                        showErrorView(true, "");
                    }
                });
    }

    private void showVerifyConditionDialog() {
        // Built once with only a confirm button that just closes it; later taps reuse the
        // instance.
        if (verifyConditionDialog == null) {
            verifyConditionDialog = new TeacherBaseDialog(this, getString(R.string.teacher_vertify_condition), getString(R.string.teacher_vertify_detail),
                    new DialogFactory.DialogOnClickListener() {

                        @Override
                        public void onClick() {
                        }
                    }, null, false, null, null);
        }
        // Guards against stacking a second show when the row is tapped repeatedly.
        if (!verifyConditionDialog.isShowing()) {
            verifyConditionDialog.show();
        }
    }

    /**
     * success hides the overlay; failure shows userMsg and makes the overlay a tap-to-retry
     * target.
     */
    private void showErrorView(boolean success, String userMsg) {
        if (success) {
            errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
            // Clears the retry handler so a tap after a successful load does not start another
            // load.
            errorView.setOnClickListener(null);
        } else {
            errorView.setState(CustomErrorView.ErrorViewState.ERROR, userMsg);
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Retry runs the whole zipped load again, not just the request that failed.
                    errorView.setState(CustomErrorView.ErrorViewState.LOADING);
                    loadTeacherInfo();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Removes exactly the three ids that regeisterNotify adds; the two lists must stay identical.
     */
    public void deleterNotify() {
        EventCenterManager.deleteEventListener(1014, this);
        EventCenterManager.deleteEventListener(1015, this);
        EventCenterManager.deleteEventListener(1017, this);
    }

    public void initView() {
        headerView = findViewById(R.id.teacher_user_info_title);
        headerView.setCenterText(getString(R.string.teacher_personal_info));
        headerView.setOnClickBackListener(this);
        errorView = findViewById(R.id.teacher_user_info_error_view);
        avatarView = findViewById(R.id.teacher_head_icon);
        nameView = findViewById(R.id.teacher_name);
        numView = findViewById(R.id.teacher_num);
        subjectView = findViewById(R.id.teacher_subject);
        schoolView = findViewById(R.id.teacher_school);
        verifyView = findViewById(R.id.teacher_vertify);
        integralView = findViewById(R.id.teacher_integral);
        integralTypeView = findViewById(R.id.integral_type);
        addrView = findViewById(R.id.teacher_addr);
        dutyInfoView = findViewById(R.id.teacher_duty_info);
        findViewById(R.id.rel_motify_name).setOnClickListener(this);
        findViewById(R.id.rel_motify_head).setOnClickListener(this);
        findViewById(R.id.rel_teacher_vertify).setOnClickListener(this);
        findViewById(R.id.rel_teacher_integral).setOnClickListener(this);
        findViewById(R.id.rel_teacher_addr).setOnClickListener(this);
        // The duty row opens the wheel picker; its handler reads dutyOptions, which onCreate fills
        // before this runs.
        findViewById(R.id.teacher_duty_layout).setOnClickListener(this);
        dutyPermissionInfoView = findViewById(R.id.teacher_duty_permission_info);
        dutyPermissionLayout = findViewById(R.id.teacher_duty_permission_layout);
        // Starts visible or hidden according to the layout and is then toggled by the
        // subject-leader result.
        dutyPermissionLayout.setOnClickListener(this);
        findViewById(R.id.teacher_school_layout).setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // One handler covers every row; the analytics call at the end runs for any id, matched or
        // not.
        int id = v.getId();
        if (id == R.id.rel_motify_name) {
            Intent intent = new Intent(UserInfoActivity.this, TeacherModifyNameActivity.class);
            // Can be null if the user taps before the first load finishes.
            intent.putExtra("name", teacherName);
            startActivity(intent);
        } else if (id == R.id.rel_motify_head) {
            ToolUtil.linkUrlHostIsRouter(UserInfoActivity.this, "/view/mobile/teacher/teacher_avatar");
        } else if (id == R.id.rel_teacher_vertify) {
            // An authenticated teacher's tap does nothing.
            if (!isAuthenticated) {
                showVerifyConditionDialog();
            }
        } else if (id == R.id.rel_teacher_integral) {
            TeacherInfo teacherInfoItem = TeacherInfoData.getInstance().getTeacherInfoItem();
            // Both the cached item and its integral_url must exist; otherwise the tap is ignored.
            if (teacherInfoItem != null && !Utils.isStringEmpty(teacherInfoItem.integral_url)) {
                Intent intent = new Intent(this, TeacherCommonWebViewWithAuxActivity.class);
                intent.putExtra("load_url", teacherInfoItem.integral_url);
                // The title is the cached integral unit followed by "记录"; a unit U gives the title
                // U记录.
                intent.putExtra("key_title", TeacherInfoData.getInstance().getTeacherInfoItem().integral_unit + "记录");
                intent.putExtra("load_aux_url", teacherInfoItem.integral_explain_url);
                intent.putExtra("key_aux_icon", R.drawable.icon_integral_instructions);
                startActivity(intent);
            }
        } else if (id == R.id.rel_teacher_addr) {
            Intent intent = new Intent(UserInfoActivity.this, TeacherAddrActivity.class);
            startActivity(intent);
        } else if(id == R.id.teacher_duty_layout){
            // Ids equal list indexes, so the picker position maps straight back to dutyOptions.
            ArrayList<TypeBean> arrayList = new ArrayList<>();
            int size = dutyOptions.size();
            for (int i = 0; i < size; i++) {
                arrayList.add(new TypeBean(i, dutyOptions.get(i)));
            }
            WheelPickerUtil.alertBottomWheelOption(this, arrayList,
                    new WheelPickerUtil.OnWheelViewClick() {
                        @Override
                        public void onClick(View v, int position) {
                            // Bounds-checks the position before indexing, so an out-of-range
                            // callback sends no request.
                            if (position >= 0 && dutyOptions != null && position < dutyOptions.size()) {
                                // Sends the chosen label text. On success it shows a toast and
                                // reloads everything so the duty row shows the server's value; on
                                // error it only shows a toast.
                                TeacherRequestFactory.request(new TeacherUpdateDutyApiParameter(dutyOptions.get(position)), new TeacherApiListener() {
                                    @Override
                                    public void onApiCompleted(ApiResponseData data) {
                                        TeacherToast.getCustomToast("修改成功");
                                        loadTeacherInfo();
                                    }

                                    @Override
                                    public void onApiCompleted(NetworkResponse response) {

                                    }

                                    @Override
                                    public void onApiError(int response, String errorMsg) {
                                        TeacherToast.getCustomToast(errorMsg);
                                    }
                                });
                            }
                        }
                    });
        } else if(id == R.id.teacher_school_layout){
            // Passes the currently displayed school name, which is empty until bindTeacherInfo has
            // run.
            YQRouter.getIntance()
                    .build("change_school_without_class")
                    .withString("extra_school_name", schoolView.getText().toString())
                    .navigation(this);
        } else if(id == R.id.teacher_duty_permission_layout) {
            // The dialog comes from getInstance, and its data and callback are set again on every
            // tap, so it always shows the latest subjectLeaderList.
            DutyPermissionTypeDialog dutyPermissionDialog = DutyPermissionTypeDialog.getInstance();
            dutyPermissionDialog.setData(subjectLeaderList);
            dutyPermissionDialog.setCallBack(new DutyPermissionTypeDialog.DutyPermissionTypeCallBack() {
                @Override
                public void onClick(final SubjectLeaderResult.DataBean.SubjectLeader leader,int position) {
                    // Entries whose isCanClick is false ignore taps; no dialog and no analytics
                    // event.
                    if (leader.isCanClick){
                        BaseCustomDialog.getAlertDialog(UserInfoActivity.this, "",
                                "确定要申请【" + leader.title + "】的权限？\n真实的" + leader.title + "才能通过审核哦？",
                                new DialogFactory.DialogOnClickListener() {
                                    @Override
                                    public void onClick() {
                                        // On confirm the list dialog closes and the leader's url
                                        // opens in the web route. The pending flag makes the next
                                        // onResume reload the permission entry.
                                        dutyPermissionDialog.dismiss();
                                        YQRouter.getIntance().build("yq_web")
                                                .withString("load_url", leader.url)
                                                .navigation(UserInfoActivity.this);
                                        isApplyPending = true;
                                        SensorsDataAPIManager.onlineEn_PostApplication_ClickApply_FunctionClick("确定申请",leader.title);
                                    }
                                }, new DialogFactory.DialogOnClickListener() {

                                    @Override
                                    public void onClick() {

                                    }
                                }, false, "确定", "取消").show();
                        // Analytics fire at three steps: "入口点击" when the dialog opens, "点击申请" on
                        // tapping a clickable entry, and "确定申请" on confirming.
                        SensorsDataAPIManager.onlineEn_PostApplication_ClickApply_FunctionClick("点击申请",leader.title);
                    }
                }
            });
            dutyPermissionDialog.show(getSupportFragmentManager(),"dutyPermissionTypeDialog");
            SensorsDataAPIManager.onlineEn_PostApplication_ClickApply_FunctionClick("入口点击","");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onClickBackListener(int flag) {
        // Only flag 0 closes the screen; other header flags are ignored here.
        if (flag == 0) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_activity_user_info);
        genderOptions = Arrays.asList(getResources().getStringArray(R.array.gender_setting));
        // Must be loaded before any tap on the duty row, which reads its size.
        dutyOptions = Arrays.asList(getResources().getStringArray(R.array.duty_setting));
        // Views must exist before loadTeacherInfo sets the overlay state and before the listeners
        // can trigger a reload.
        initView();
        loadTeacherInfo();
        regeisterNotify();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the ids added in onCreate so onHandleEvent is not reached for this destroyed
        // instance.
        deleterNotify();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage event) {
        // Any of the three registered events reloads the whole screen; the event itself is not
        // inspected.
        loadTeacherInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Skipped on the first resume, which directly follows the load started in onCreate.
        if (!isFirstResume){
            refreshAvatar();
            refreshSubjectLeaderAfterApply();
        }

        isFirstResume = false;
    }

    public void regeisterNotify() {
        EventCenterManager.addEventListener(1014, this);
        EventCenterManager.addEventListener(1015, this);
        EventCenterManager.addEventListener(1017, this);
    }

    /**
     * Adapts the callback-style service into an Observable that emits one item and then completes,
     * so zip can pair it with the teacher info.
     */
    private Observable<SubjectLeaderResult> createSubjectLeaderObservable(){
        return Observable.create(new Observable.OnSubscribe<SubjectLeaderResult>() {
            @Override
            public void call(final Subscriber<? super SubjectLeaderResult> subscriber) {
                BaseApiHelper.getZxService()
                        .subjectLeaderApply()
                        .compose(Transformer.switchSchedulers())
                        .subscribe(new CommonObserver<SubjectLeaderResult>() {
                            @Override
                            protected void onFailure(String err) {
                                // Failure is reported as null instead of an error, so a broken
                                // permission request hides the entrance without failing the
                                // profile load.
                                subscriber.onNext(null);
                                subscriber.onCompleted();
                            }

                            @Override
                            protected void onSuccess(SubjectLeaderResult data) {
                                subscriber.onNext(data);
                                subscriber.onCompleted();
                            }
                        });
            }
        });
    }

    /**
     * Emits the refreshed teacher info once, or errors with the server message, which then becomes
     * the overlay text.
     */
    private Observable<TeacherInfo> createTeacherInfoObservable() {
        return Observable.create(new Observable.OnSubscribe<TeacherInfo>() {
            @Override
            public void call(final Subscriber<? super TeacherInfo> subscriber) {
                RefreshTeacherInfoData.getInstance().request(new RefreshTeacherInfoData.onFreshTeacherInfoFinishListener() {
                    @Override
                    public void onFreshTeacherInfo(TeacherInfo teacherInfo) {
                        subscriber.onNext(teacherInfo);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onFreshTeacherError(int status, String errorMsg) {
                        // onError carries only errorMsg; the status code is dropped.
                        subscriber.onError(new Throwable(errorMsg));
                    }
                });
            }
        });
    }

    /**
     * The flag is cleared before the request, so each confirmed application causes at most one
     * refresh, even if the request fails.
     */
    private void refreshSubjectLeaderAfterApply(){
        if(!isApplyPending){
            return;
        }
        isApplyPending = false;

        createSubjectLeaderObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SubjectLeaderResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failure here leaves the previously shown entrance as it was.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(SubjectLeaderResult subjectLeaderResult) {
                        if(isFinishing()){
                            return;
                        }

                        // Applies the same visibility rule as the zip combiner in loadTeacherInfo;
                        // the two must change together.
                        if(subjectLeaderResult != null && subjectLeaderResult.data != null && subjectLeaderResult.data.isDisplayEntrance){
                            subjectLeaderList = subjectLeaderResult.data.list;
                            dutyPermissionInfoView.setText(subjectLeaderResult.data.title);
                            dutyPermissionLayout.setVisibility(View.VISIBLE);
                        } else {
                            dutyPermissionLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Requests the full teacher info but updates only the avatar, covering changes made on other
     * screens such as the avatar route; a failure keeps the old image.
     */
    private void refreshAvatar() {
        RefreshTeacherInfoData.getInstance().request(new RefreshTeacherInfoData.onFreshTeacherInfoFinishListener() {
            @Override
            public void onFreshTeacherInfo(TeacherInfo teacherInfo) {
                if(isFinishing()){
                    return;
                }
                avatarView.setUrl(teacherInfo.avatar_url);
            }

            @Override
            public void onFreshTeacherError(int status, String errorMsg) {
            }
        });
    }

    /**
     * 绑定数据
     * @param teacherInfo
     */
    private void bindTeacherInfo(TeacherInfo teacherInfo) {
        // With null nothing is bound, yet the caller still hides the overlay afterwards.
        if(teacherInfo != null){
            avatarView.setUrl(teacherInfo.avatar_url);
            nameView.setText(teacherInfo.real_name);
            schoolView.setText(teacherInfo.school_name);
            isAuthenticated = teacherInfo.auth_state;
            // Authenticated: the arrow is removed and 25dp of right padding, converted to pixels
            // by dip2px, takes its place.
            if (isAuthenticated) {
                verifyView.setText("已认证");
                verifyView.setCompoundDrawables(null, null, null, null);
                verifyView.setPadding(0, 0, Utils.dip2px(this, 25.0F), 0);
            } else {
                Drawable jump = getResources().getDrawable(R.drawable.teacher_arrow_right);
                // setCompoundDrawables draws nothing without bounds, so the drawable's minimum
                // size is set first.
                jump.setBounds(0, 0, jump.getMinimumWidth(), jump.getMinimumHeight());
                verifyView.setText("未认证");
                verifyView.setCompoundDrawables(null, null, jump, null);
                verifyView.setPadding(0, 0, 0, 0);
            }
            // The unit comes from the cached TeacherInfoData item, not from the teacherInfo
            // argument.
            integralTypeView.setText("我的" + TeacherInfoData.getInstance().getTeacherInfoItem().integral_unit);
            integralView.setText("" + teacherInfo.integral);
            addrView.setText("");
            List<SubjectItem> teacherSubjectArgs = teacherInfo.mSubjectList;
            // Joins subject names with commas and no trailing comma; "Math" and "Physics" give
            // "Math,Physics".
            StringBuffer subjectIds = new StringBuffer();
            if(teacherSubjectArgs != null){
                for (int i = 0; i < teacherSubjectArgs.size(); i++) {
                    subjectIds.append(teacherSubjectArgs.get(i).subject_name);
                    if (i < teacherSubjectArgs.size() - 1) {
                        subjectIds.append(",");
                    }
                }
            }
            String subjectStr = subjectIds.toString();
            // An empty or missing subject list falls back to the single subject_name field.
            if (!Utils.isStringEmpty(subjectStr)) {
                subjectView.setText(subjectStr);
            } else {
                subjectView.setText(teacherInfo.subject_name);
            }

            numView.setText("" + teacherInfo.user_id);
            teacherName = teacherInfo.real_name;
            // Caches the raw response under the logged-in user id from shared preferences; "" is
            // used when no id is stored.
            String loginUserId = SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "");
            TeacherInfoData.getInstance().insertOrReplace("" + loginUserId, teacherInfo.rawData);
            // The integral row and its separator line are always shown or hidden together.
            if (teacherInfo.integral_hit) {
                findViewById(R.id.rel_teacher_integral).setVisibility(View.VISIBLE);
                findViewById(R.id.line_segment).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.rel_teacher_integral).setVisibility(View.GONE);
                findViewById(R.id.line_segment).setVisibility(View.GONE);
            }
            // An empty duty shows "未设置" in place of a blank row.
            if(!Utils.isStringEmpty(teacherInfo.teacher_duty)){
                dutyInfoView.setText(teacherInfo.teacher_duty);
            } else {
                dutyInfoView.setText("未设置");
            }
        }
    }
}
