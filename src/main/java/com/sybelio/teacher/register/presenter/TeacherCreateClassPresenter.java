/*
 * Drives a class-selection screen where a teacher picks up to eight classes of a school and
 * submits them. Selection state lives in a shared repository singleton, and every result is pushed
 * to the attached view. attach must run before parseIntent, because parsing the intent already
 * calls view methods to set the stage UI and the title. Loading runs getSchoolClass, then marks
 * classes already taught and picks a default grade. Submitting runs commit (class ids grouped by
 * grade, sent to findClassInfo), then upgradeGrade, then commitFinal (payload built on a
 * background thread), then one upgrade dialog per adjusted class, and finally submitFinal.
 */
package com.sybelio.teacher.register.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;

import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.userinfo.RefreshTeacherInfoData;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.CommonRequestErrorUtil;
import com.sybelio.teacher.api.TeacherFindClazzInfoApiResponseData;
import com.sybelio.teacher.bean.AdjustClazz;
import com.sybelio.teacher.bean.CTGroup;
import com.sybelio.teacher.bean.CTNewClazz;
import com.sybelio.teacher.bean.GradeDetailInfo;
import com.sybelio.teacher.bean.NewSchoolYear;
import com.sybelio.teacher.bean.PostStudentInfo;
import com.sybelio.teacher.bean.TeacherClassDetail;
import com.sybelio.teacher.constant.MainConstantData;
import com.sybelio.teacher.register.TeacherCreateClassContract;
import com.sybelio.teacher.register.data.source.TeacherCreateClassDataSource;
import com.sybelio.teacher.register.data.source.TeacherCreateClassRepository;
import com.sybelio.teacher.register.interfaces.UpGradeCallBack;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The context and view are held only between attach and detach, while the repository comes from a
 * static getInstance accessor rather than being created here.
 */
public class TeacherCreateClassPresenter implements TeacherCreateClassContract.Presenter {

    /**
     * Single store this presenter reads and writes for grades, selected classes, prepared classes
     * and the walking-class id map; every selection change goes through it.
     */
    private final TeacherCreateClassRepository repository;

    /**
     * Used only to resolve error and prompt strings; detach sets it to null, so callbacks reach it
     * only after their view null check.
     */
    private Context context;

    private TeacherCreateClassContract.View view;

    /**
     * 首次加载年级列表前为 true，加载完成后置为 false
     */
    private final AtomicBoolean firstLoad = new AtomicBoolean(true);
    /**
     * Gate for refreshGradeList: while false, a load still shows the grade list and default grade,
     * but teaching marks are skipped and firstLoad stays true.
     */
    private final AtomicBoolean gradeLoadEnabled = new AtomicBoolean(true);

    /**
     * Cap on selected classes, checked in activeClass; the prompt text there repeats the same
     * number, so both must change together.
     */
    public static final int MAX_CLAZZ_COUNT = 8;

    /**
     * School year from the latest successful grade load; it is passed to every upgrade dialog and
     * stays null if no load has succeeded yet.
     */
    private NewSchoolYear schoolYear;

    //班级类型
    private int clazzType;
    //年级
    private int gradeLevel;
    //学科是否需要选择副科
    private boolean hasViceSubject;
    //所选择的学科
    private String subject;
    //是否在注册流程中
    private boolean inRegister;
    //页面参数 if_blocked
    private boolean ifBlocked;
    //班级学校id
    private String schoolId;

    /**
     * Ids of the classes handed in through the intent, stored under both clazz_id and
     * clazz_id_effect. Each buildCommitJson call rebuilds it, and buildGoClazzJson and
     * showAdjustDialogs read it to leave out the next-grade name for those classes.
     */
    private ArrayList<String> preparedClazzIds = new ArrayList<>();

    /**
     * No view is taken here; attach must follow before any method that updates the screen.
     */
    public TeacherCreateClassPresenter(Context context) {
        this.context = context;
        repository = TeacherCreateClassRepository.getInstance();
    }

    @Override
    public void parseIntent(Intent intent) {
        // The statistics event is sent only when the caller names a source page.
        String from = intent.getStringExtra("page_source");
        if (!Utils.isStringEmpty(from)) {
            TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM", "create_class_load", from);
        }

        // The teacher's stage sets clazzType and gradeLevel and calls view methods, so the view
        // must already be attached.
        String ktwelve = TeacherInfoData.getInstance().getTeacherInfoItem().ktwelve;
        activeTypeFromKtwelve(ktwelve);//选择阶段

        String schoolId = intent.getStringExtra("school_id");
        // A school id in the intent marks the screen as part of registration, since b feeds both
        // isInRegister and setCommonTitle; without one, the teacher's own school id is used,
        // turned into text by concatenation.
        boolean b = !Utils.isStringEmpty(schoolId);
        if (b) {
            this.schoolId = schoolId;
        } else {
            this.schoolId = TeacherInfoData.getInstance().getTeacherInfoItem().school_id + "";
        }
        // The teacher info refresh is started with no callback, so nothing here waits for its
        // result.
        RefreshTeacherInfoData.getInstance().request(null);

        isInRegister(b);//是否是注册页面
        // if_blocked defaults to true when absent; after a successful submit during registration
        // it is passed to registerShare.
        ifBlocked = intent.getBooleanExtra("if_blocked", true);
        if (!ifBlocked) {
            TeacherStatisticsManager.onEvent("register", "page_add_class");
        }
        // Optional JSON of classes chosen earlier; parsePrepareJson fills the repository's
        // prepared caches from it.
        String cacheClasses = intent.getStringExtra("clazzes_list");
        if (!Utils.isStringEmpty(cacheClasses)) {
            parsePrepareJson(cacheClasses);// 根据传入的json 选择班级
        }
        view.setCommonTitle(b);
    }

    @Override
    public void attach(@NonNull TeacherCreateClassContract.View view) {
        this.view = view;
    }

    @Override
    public void detach() {
        // Clearing the view and context makes pending callbacks stop at their null checks. The
        // repository is released and its singleton dropped, but the final field still refers to
        // that released store.
        context = null;
        view = null;
        repository.release();
        TeacherCreateClassRepository.destroyInstance();
    }

    @Override
    public void isInRegister(boolean b) {
        inRegister = b;
    }

    @Override
    public void reCheckAddInfo(String str) {
        // The argument is not used; every prepared class from the intent is activated again with
        // the true flag.
        List<TeacherClassDetail> teacherClassDetails = repository.getCachePreparedClazz();
        for (TeacherClassDetail item : teacherClassDetails) {
            repository.activeClass(item, true);
        }
    }

    @Override
    public void activeTypeFromKtwelve(String ktwelve) {
        //判断阶段，并显示不同的学段名称
        //PRIMARY_SCHOOL:小学
        //JUNIOR_SCHOOL:初中
        //SENIOR_SCHOOL:高中
        //其他:幼儿园
        if (Utils.isStringEquals(ktwelve, "PRIMARY_SCHOOL")) {
            // Every branch sets clazzType to 1; only the default grade level and the UI differ. A
            // null or unknown stage falls to the last branch, and senior school reuses the junior
            // UI with level 10.
            clazzType = 1;
            gradeLevel = 1;
            view.setPrimarySchoolUI();
        } else if (Utils.isStringEquals(ktwelve, "JUNIOR_SCHOOL")) {
            clazzType =  1;
            gradeLevel =  7;
            view.setJuniorSchoolUI();
        } else if (Utils.isStringEquals(ktwelve, "SENIOR_SCHOOL")) {
            clazzType =  1;
            gradeLevel =  10;
            view.setJuniorSchoolUI();
        } else {
            clazzType = 1;
            gradeLevel = 54;
            view.setInfantSchoolUI();
        }
        view.initConditionPopups(clazzType);
    }

    @Override
    public void getSchoolClass(int clazzType) {
        // Picking the type that is already current does not reload.
        if (this.clazzType == clazzType)
            return;
        this.clazzType = clazzType;
        getSchoolClass();
    }

    @Override
    public void selectSubject(String subject) {
        this.subject = subject;
        repository.activeSubject(subject);
    }

    @Override
    public void setIsHasViceSubject(boolean hasViceSubject) {
        this.hasViceSubject = hasViceSubject;
        repository.setIsHasViceSubject(hasViceSubject);
    }

    @Override
    public void getSchoolClass() {
        // The loading state is shown first; the success callback replaces it through
        // showErrorView(true, null).
        view.setErrorView(CustomErrorView.ErrorViewState.LOADING);
        repository.loadSchoolClass(clazzType, schoolId, new TeacherCreateClassDataSource.LoadSchoolClassCallBack() {
            @Override
            public void onSchoolClassLoad(List<GradeDetailInfo> schoolClassList, NewSchoolYear newSchoolYear) {
                if (null != view) {
                    view.showErrorView(true, null);
                    //显示可选年级，并高亮已选年级
                    view.showGradeList(schoolClassList);
                    schoolYear = newSchoolYear;
                    // This is read before refreshGradeList, which clears firstLoad; reading it
                    // afterwards would make the first load look like a stage switch. Example: on
                    // the first response wasFirstLoad is true, so only the teacher's grade is
                    // selected; on later loads the first grade is also activated.
                    boolean wasFirstLoad = firstLoad.get();
                    refreshGradeList(schoolClassList);

                    //默认选中与教师年级相同的年级列表
                    selectGradeByLevel(schoolClassList);

                    //阶段切换时，自动选中阶段内最低的年级
                    if (!wasFirstLoad) {
                        // Activating the first entry overrides the grade picked by
                        // selectGradeByLevel just before; an empty list keeps that pick.
                        if (schoolClassList != null && !schoolClassList.isEmpty()) {
                            activeGrade(schoolClassList.get(0));
                        }
                    }
                }
            }

            @Override
            public void onDataLoadError(int errCode, String errMsg) {
                if (null != view) {
                    // The error text is resolved from code and message by the shared helper and
                    // shown in place of the grade list.
                    String errorMsg = CommonRequestErrorUtil.getApiError(context, errCode, errMsg);
                    view.showErrorView(false, errorMsg);
                }
            }
        });
    }


    /**
     * Picks the first grade whose level equals gradeLevel and shows its classes; with no match,
     * nothing is activated or shown. Example: a junior stage sets gradeLevel 7, so the entry with
     * clazz_level 7 is chosen.
     */
    private void selectGradeByLevel(List<GradeDetailInfo> gradeList) {
        final int targetGrade = gradeLevel;
        for (int i = 0; i < gradeList.size(); i++) {
            GradeDetailInfo g = gradeList.get(i);
            if (targetGrade == g.getClazz_level()) {
                repository.activeGrade(g);
                view.showClassList(g.getClazz_list());
                break;
            }
        }
    }

    @Override
    public void activeGrade(GradeDetailInfo gradeInfo) {
        // The grade is activated before dispatchClassList is read, so the class list shown belongs
        // to the new grade.
        repository.activeGrade(gradeInfo);
        //通知界面更新
        view.notifyGradeList();
        List<TeacherClassDetail> teacherClassDetailList = repository.dispatchClassList();
        view.showClassList(teacherClassDetailList);
    }

    @Override
    public void activeClass(int clazzIndex) {
        activeClass(clazzIndex, true);
    }

    //checkTeaching 为 true 时，已选中且正在教学的班级弹出确认框而不直接取消
    @Override
    public void activeClass(int clazzIndex, boolean checkTeaching) {
        // clazzIndex indexes the active grade's list from dispatchClassList, so it must come from
        // the list currently on screen.
        TeacherClassDetail group = repository.dispatchClassList().get(clazzIndex);
        List<TeacherClassDetail> activeClasses = repository.getActiveClasses();
        // The cap applies only to adding. With eight active classes, tapping a ninth unselected
        // class is refused, while tapping a selected one still goes through.
        if (!group.sele) {
            if (activeClasses.size() >= MAX_CLAZZ_COUNT) {
                view.showErrorPrompt("创建班级不能大于8个");
                return;
            }
        } else {
            // With checkTeaching false, a class being taught goes on to the repository without the
            // dialog.
            if (checkTeaching && group.teaching) {
                view.showDisTeachingDialog(clazzIndex);
                return;
            }
        }
        // showSelectList receives activeClasses as fetched before this call, while the count
        // passed to notifyCommitNum is read again afterwards.
        repository.activeClass(group);
        view.notifyGradeList();
        view.showClassList(null);
        view.showSelectList(activeClasses);
        view.notifySelectClassList();
        view.notifyCommitNum(repository.getActiveClasses().size());
    }


    @Override
    public void commit() {
        TeacherStatisticsManager.onEvent("class", "select_add_class");
        List<TeacherClassDetail> activeClasses = repository.getActiveClasses();
        // No request is made when no class is active.
        if (activeClasses.size() == 0) {
            view.showErrorPrompt("至少选择一个班级");
            return;
        }
        view.showLoadingDialog();

        // The id JSON is built off the main thread, and onPostExecute then issues the request on
        // the main thread. A null or empty JSON ends the flow here without a request.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                return buildClazzIdsJson();
            }

            @Override
            protected void onPostExecute(String clazzIdsJson) {
                if (!Utils.isStringEmpty(clazzIdsJson)) {
                    //通知服务器学生对应关系
                    String subject = "";
                    //兼容副科
                    if (hasViceSubject) {
                        subject = repository.getActiveSubject();
                    }

                    // The subject is sent only when hasViceSubject is set, else an empty string.
                    // The response's new and adjusted classes go to upgradeGrade with
                    // isFromFindClazz true.
                    repository.findClassInfo(subject, clazzIdsJson, new TeacherCreateClassDataSource.FindClassInfoCallBack() {
                        @Override
                        public void onFindClassInfo(TeacherFindClazzInfoApiResponseData findClazzInfoApiResponseData) {
                            if (null != view) {
                                view.dismissLoadingDialog();
                                upgradeGrade(findClazzInfoApiResponseData.getCTNewClazzs(), findClazzInfoApiResponseData.getAdjustNewClazzs(), true);
                            }
                        }

                        @Override
                        public void onDataLoadError(int errCode, String errMsg) {
                            if (null != view) {
                                view.dismissLoadingDialog();
                                String errorMsg = CommonRequestErrorUtil.getApiError(context, errCode, errMsg);
                                view.showErrorPrompt(errorMsg);
                            }
                        }
                    });
                }
            }
        }.execute();
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void commitFinal(final List<CTNewClazz> newClazzs,
                            final List<AdjustClazz> adjustClazzs,
                            boolean isFromFindClazz) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                // buildCommitJson also rebuilds preparedClazzIds, which the dialog step reads
                // later.
                return buildCommitJson(newClazzs, adjustClazzs);
            }

            @Override
            protected void onPostExecute(String json) {
                if (view == null) {
                    return;
                }
                // A null or empty payload means there is nothing to create, adjust or move, and
                // the no-class prompt is shown instead.
                if (!Utils.isStringEmpty(json)) {
                    showAdjustDialogs(json, isFromFindClazz);
                } else {
                    if (view != null) {
                        view.showErrorPrompt(context.getString(R.string.teacher_clazz_sele_no_clazz));
                    }
                }
            }
        }.execute();
    }

    @Override
    public void parsePrepareJson(String json) {
        try {
            // Expects an object with a group_list array. A missing array leaves the caches
            // untouched, and a malformed string is logged and ignored, keeping any entries already
            // cached.
            JSONObject jsonObject = new JSONObject(json);
            JSONArray groupJsonArray = jsonObject.optJSONArray("group_list");
            if(groupJsonArray != null){
                for(int i = 0;i < groupJsonArray.length();i++){
                    TeacherClassDetail teacherClassDetail = GsonUtils.getGsson().fromJson(groupJsonArray.optString(i), TeacherClassDetail.class);
                    // A null entry ends the whole parse, so later entries are not cached.
                    if(teacherClassDetail == null){
                        return;
                    }
                    // The entry is cached before the walking-class rewrite below.
                    cachePrepareClass(teacherClassDetail);
                    if(teacherClassDetail.clazz_type == 3) {// 走班班级
                        // 调整下参数
                        teacherClassDetail.clazz_id_effect = teacherClassDetail.clazz_id;
                        teacherClassDetail.clazz_id = teacherClassDetail.clazz_level + "_" + teacherClassDetail.clazz_name;
                        cachePrepareGoClass(teacherClassDetail);
                    }else if(teacherClassDetail.clazz_type == 1){//行政班
                        cachePrepareAdminClass(teacherClassDetail);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cachePrepareClass(TeacherClassDetail clazz) {
        repository.cachePrepareClass(clazz);
    }

    @Override
    public void cachePrepareGoClass(TeacherClassDetail clazz) {
        repository.cachePrepareGoClazz(clazz);
    }

    @Override
    public void cachePrepareAdminClass(TeacherClassDetail clazz) {
        repository.cachePrepareAdminClass(clazz);
    }

    @Override
    public void cacheAddGoClazzMap(String clazzId, String clazzIdEfect) {
        repository.cacheAddGoClazzMap(clazzId, clazzIdEfect);
    }

    private void submitFinal(String json) {
        // The subject follows the same rule as commit. On success, a screen outside registration
        // shows the success dialog; during registration, registerShare gets the if_blocked flag
        // from the intent.
        view.showLoadingDialog();
        String subject = "";
        if (hasViceSubject) {
            subject = repository.getActiveSubject();
        }
        repository.commitFinal(subject, json, new TeacherCreateClassDataSource.CommitFinalCallBack() {
            @Override
            public void onCommitFinal(ApiResponseData apiResponseData) {
                if (null != view) {
                    view.dismissLoadingDialog();
                    if (!inRegister) {
                        view.showSuccessDialog();
                    } else {
                        view.registerShare(ifBlocked);
                    }
                }
            }

            @Override
            public void onDataLoadError(int errCode, String errMsg) {
                if (null != view) {
                    view.dismissLoadingDialog();
                    String errorMsg = CommonRequestErrorUtil.getApiError(context, errCode, errMsg);
                    view.showErrorPrompt(errorMsg);
                }
            }
        });
    }

    /**
     * Returns the last subject passed to selectSubject, not the repository's active subject.
     */
    public String getSubject() {
        return subject;
    }

    @Override
    public void upgradeGrade(List<CTNewClazz> newClazzs, List<AdjustClazz> adjustClazzs, boolean isFromFindClazz) {
        // With no new classes to associate, the flow goes straight to commitFinal; otherwise the
        // view shows the association dialog with both lists and the same flag.
        if (newClazzs.size() == 0) {
            commitFinal(newClazzs, adjustClazzs, isFromFindClazz);
        } else {
            view.associateDialog(newClazzs, adjustClazzs, isFromFindClazz);
        }
    }

    /**
     * 组装提交给服务器的数据
     */
    private String buildClazzIdsJson() {
        // Groups active non-walking classes by clazz_level into
        // {"clazzIds":[{"clazzLevel":L,"clazzs":[...]}]}. Example: two level 3 classes and one
        // level 4 class give two entries, one holding two classes; entry order follows HashMap
        // iteration, not level. Walking classes (type 3) are left out.
        HashMap<Integer, List<PostStudentInfo>> gradetMap = new HashMap<Integer, List<PostStudentInfo>>();
        List<TeacherClassDetail> teacherClassDetails = repository.getActiveClasses();
        // 添加行政班
        for (int i = 0; i < teacherClassDetails.size(); i++) {
            TeacherClassDetail item = teacherClassDetails.get(i);
            if (item.clazz_type != 3) {
                int gradeKey = item.clazz_level;
                PostStudentInfo student = new PostStudentInfo(item.clazz_id, item.clazz_name);
                List<PostStudentInfo> currentGradeStudents = gradetMap.get(gradeKey);
                if (currentGradeStudents != null) {
                    currentGradeStudents.add(student);
                } else {
                    currentGradeStudents = new ArrayList<PostStudentInfo>();
                    currentGradeStudents.add(student);
                }
                // The list is put back in both branches; this is needed only for a new list and
                // changes nothing for an existing one.
                gradetMap.put(item.clazz_level, currentGradeStudents);
            }
        }

        JSONObject contact = null;
        //创建班级
        try {
            contact = new JSONObject();
            Iterator<Integer> iterator = gradetMap.keySet().iterator();
            JSONArray classIdsArray = new JSONArray();
            while (iterator.hasNext()) {
                int next = iterator.next();
                List<PostStudentInfo> postStudentInfoList = gradetMap.get(next);
                JSONObject stuInfo = new JSONObject();
                stuInfo.put("clazzLevel", next);
                stuInfo.put("clazzs", new JSONArray(GsonUtils.getGsson().toJson(postStudentInfoList)));
                classIdsArray.put(stuInfo);
            }
            contact.put("clazzIds", classIdsArray);
        } catch (Exception e1) {
            // Any failure while building returns null, which commit treats as nothing to send.
            return null;
        }
        return contact.toString();
    }

    /**
     * 获取走班班级
     */
    private JSONObject buildGoClazzJson() {
        // Builds the walking-class part of the commit payload: an object keyed by clazz_level as
        // text, where each value is an array of that level's active type 3 classes.
        HashMap<Integer, List<PostStudentInfo>> gradetMap = new HashMap<Integer, List<PostStudentInfo>>();
        List<TeacherClassDetail> teacherClassDetails = repository.getActiveClasses();
        SimpleArrayMap<String, String> goClazzMap = repository.getAddGoClazzMap();
        for (int i = 0; i < teacherClassDetails.size(); i++) {
            TeacherClassDetail item = teacherClassDetails.get(i);
            if (item.clazz_type == 3) {
                int gradeKey = item.clazz_level;
                // Ids are looked up in order: the walking-class map entry for clazz_id, then
                // clazz_id_effect, then 0. Example: a class parsed as 7_A with effect id 55 and no
                // map entry is sent with id 55.
                String id = goClazzMap.get(item.clazz_id);
                if(Utils.isStringEmpty(id)){
                    if(Utils.isStringEmpty(item.clazz_id_effect)){
                        id = "0";
                    }else{
                        id = item.clazz_id_effect;
                    }
                }
                PostStudentInfo student = new PostStudentInfo(id, item.clazz_name);
                // The current display name is the level name plus the class name; the next name is
                // looked up for clazz_level + 1.
                student.setClassName(item.clazz_level_name+ item.clazz_name);
                String nextClassName = MainConstantData.GRADE_NAME_ARRAY.get(item.clazz_level + 1);
                // Classes listed in preparedClazzIds get no next name, which relies on
                // buildCommitJson filling that list first. The graduation label 毕业班 is used on its
                // own; any other next name gets the class name appended.
                if (!TextUtils.isEmpty(nextClassName) && !preparedClazzIds.contains(id)) {
                    if(TextUtils.equals(nextClassName, "毕业班")){
                        student.setNextClassName(nextClassName);
                    }else{
                        student.setNextClassName(nextClassName + item.clazz_name);
                    }
                }

                List<PostStudentInfo> currentGradeStudents = gradetMap.get(gradeKey);
                if (currentGradeStudents != null) {
                    currentGradeStudents.add(student);
                } else {
                    currentGradeStudents = new ArrayList<PostStudentInfo>();
                    currentGradeStudents.add(student);
                }
                gradetMap.put(item.clazz_level, currentGradeStudents);
            }
        }
        JSONObject contact = null;
        try {
            Iterator<Integer> iterator = gradetMap.keySet().iterator();
            contact = new JSONObject();
            while (iterator.hasNext()) {
                int next = iterator.next();
                List<PostStudentInfo> postStudentInfoList = gradetMap.get(next);
                contact.put(next + "", new JSONArray(GsonUtils.getGsson().toJson(postStudentInfoList)));
            }
            return contact;
        } catch (Exception e1) {
            // A failure yields null; buildCommitJson then stores no walking entry and skips its
            // empty-payload return.
            return null;
        }
    }

    /**
     * Builds the final payload with the keys takeovergroups, newClazzs, adjustClazzs and
     * adjustWalkingClazzs. It returns null when there is nothing to send or when any exception is
     * thrown.
     */
    private String buildCommitJson(List<CTNewClazz> ctNewClazzs, List<AdjustClazz> listAdjustClazz) {
        List<String> takeoverGroups = new ArrayList<String>();
        JSONObject contact;
        try {
            List<CTNewClazz> newClazzList = new ArrayList<>();
            // 筛选接管班级以及接管老师
            for (int i = 0; i < ctNewClazzs.size(); i++) {
                CTNewClazz ctClazz = ctNewClazzs.get(i);
                // Only new classes with status 1 are kept, copied with status, id and name; their
                // groups are filled in below.
                if (ctClazz.getStatus() == 1) {
                    CTNewClazz newClazz = new CTNewClazz();
                    newClazz.setStatus(ctClazz.getStatus());
                    newClazz.setClazzId(ctClazz.getClazzId());
                    newClazz.setName(ctClazz.getName());
                    List<CTGroup> groups = ctClazz.getGroups();
                    List<CTGroup> teacherGrantList = new ArrayList<>();
                    newClazz.setGroups(teacherGrantList);
                    for (CTGroup group : groups) {
                        // Groups with status 1 are split: those with at least one teacher stay in
                        // the copied class's group list, and those without teachers add only their
                        // id to takeovergroups; other groups are dropped. Example: g1 (status 1,
                        // two teachers), g2 (status 1, none) and g3 (status 0) give groups [g1]
                        // and takeovergroups [g2's id].
                        if (group.getStatus() == 1) {
                            if (group.getTeachers() != null && group.getTeachers().size() > 0) {
                                teacherGrantList.add(group);
                            } else {
                                takeoverGroups.add(group.getGroupId());
                            }
                        }
                    }
                    newClazzList.add(newClazz);
                }
            }

            List<TeacherClassDetail> teacherClassDetails = repository.getCachePreparedClazz();
            // This is rebuilt from the prepared cache on every call, before buildGoClazzJson runs,
            // since that method reads it.
            preparedClazzIds = new ArrayList<>();
            if (teacherClassDetails != null && !teacherClassDetails.isEmpty()) {
                for (TeacherClassDetail item : teacherClassDetails) {
                    preparedClazzIds.add(item.clazz_id);
                    if(!TextUtils.isEmpty(item.clazz_id_effect)){
                        preparedClazzIds.add(item.clazz_id_effect);
                    }

                }
            }

            contact = new JSONObject();
            contact.put("takeovergroups", new JSONArray(GsonUtils.getGsson().toJson(takeoverGroups)));
            contact.put("newClazzs", new JSONArray(GsonUtils.getGsson().toJson(newClazzList)));
            contact.put("adjustClazzs", new JSONArray(GsonUtils.getGsson().toJson(listAdjustClazz)));
            JSONObject adjustWalkingJsonArray = buildGoClazzJson();
            contact.put("adjustWalkingClazzs", adjustWalkingJsonArray);
            // Null is returned only for no new classes, no adjusted classes and an empty walking
            // object; a null walking object does not trigger this return.
            if (newClazzList.size() == 0 && listAdjustClazz.size() == 0) {
                if(adjustWalkingJsonArray != null && adjustWalkingJsonArray.length() == 0){
                    return null;
                }
            }
        } catch (Exception e1) {
            return null;
        }
        return contact.toString();
    }

    /**
     * 显示升级确认框
     */
    private void showAdjustDialogs(String json, boolean isFromFindClazz) {
        // Shows one upgrade dialog per adjusted or walking class and submits the payload once all
        // have completed. The items are references inside contact, so keys added or removed on
        // them change what is submitted.
        if (!TextUtils.isEmpty(json)) {
            try {
                final JSONObject contact = new JSONObject(json);
                final ArrayList<JSONObject> adjustList = new ArrayList<>();
                // Counts dialogs not yet completed; each onComplete decrements it, and the call
                // that brings it to zero does the submit.
                final AtomicInteger adjustCount = new AtomicInteger();
                final UpGradeCallBack callBack = new UpGradeCallBack() {
                    @Override
                    public void onComplete() {
                        // className and nextClassName are removed from every collected item,
                        // walking ones included, before contact is submitted.
                        if (adjustCount.decrementAndGet() == 0) {
                            for (JSONObject object : adjustList) {
                                if (object != null) {
                                    object.remove("className");
                                    object.remove("nextClassName");
                                }
                            }
                            submitFinal(contact.toString());
                        }
                    }
                };
                JSONArray group = contact.optJSONArray("adjustClazzs");
                if (group != null) {
                    for (int i = 0; i < group.length(); i++) {
                        JSONObject item = group.optJSONObject(i);
                        if (item != null && item.has("name")) {
                            String className = item.optString("name");
                            if (!TextUtils.isEmpty(className)) {
                                item.put("className", className);
                                // 班级正常升级
                                String nextClassName = MainConstantData.GRADE_NEXT_MAP.get(className.substring(0, 3));
                                String clazzId = item.optString("clazzId");
                                if (!TextUtils.isEmpty(nextClassName) && !preparedClazzIds.contains(clazzId)) {
                                    if(TextUtils.equals(nextClassName, "毕业班")){
                                        item.put("nextClassName", nextClassName);
                                    }else{
                                        item.put("nextClassName", nextClassName + className.substring(3));
                                    }
                                }
                                adjustList.add(item);
                            }
                        }
                    }
                    // The counter rises by the full array length of adjustClazzs.
                    adjustCount.addAndGet(group.length());
                }

                JSONObject adjustWalkingClazzs = contact.optJSONObject("adjustWalkingClazzs");
                if (adjustWalkingClazzs != null) {
                    Iterator<String> iterator = adjustWalkingClazzs.keys();
                    while (iterator.hasNext()) {
                        // Walking items are used as buildGoClazzJson built them; no names are
                        // added here.
                        JSONArray walkGroup = adjustWalkingClazzs.optJSONArray(iterator.next());
                        if (walkGroup != null) {
                            for (int i = 0; i < walkGroup.length(); i++) {
                                JSONObject item = walkGroup.optJSONObject(i);
                                if (item != null) {
                                    adjustList.add(item);
                                }
                            }
                            adjustCount.addAndGet(walkGroup.length());
                        }
                    }
                }

                if (!adjustList.isEmpty()) {
                    // Dialogs are opened from the last item to the first, each with the stored
                    // school year and the shared callback.
                    for (int i = adjustList.size() - 1; i >= 0; i--) {
                        if (adjustList.get(i) != null) {
                            view.showUpgradeGradeDialog(adjustList.get(i), schoolYear, callBack);
                        }
                    }
                } else {
                    // With nothing to confirm, the original JSON is submitted at once.
                    submitFinal(json);
                }
            } catch (JSONException e) {
                // A parse failure is logged and nothing is submitted.
                e.printStackTrace();
            }
        }
    }

    /**
     * 年级列表接口请求成功
     */
    private void refreshGradeList(List<GradeDetailInfo> schoolClassList) {
        // When disabled, teaching marks and view refreshes are skipped and firstLoad stays true.
        // Otherwise teaching classes are marked before the refresh, so the refreshed lists include
        // them.
        if (!gradeLoadEnabled.get())
            return;
        /**
         * 检测当前是否存在正在教学的班级
         */
        markTeachingClasses(schoolClassList);

        //通知界面更新
        view.notifyGradeList();
        //更新已选择班级列表
        view.showSelectList(repository.getActiveClasses());
        //ui 控制下滑底部完成按钮
        view.notifyCommitNum(repository.getActiveClasses().size());
        //通知首次加载结束
        firstLoad.set(false);
    }

    /**
     * With a second subject, the source is the prepared classes that teach the active subject;
     * without one, it is the currently active classes. Only classes of the current clazzType are
     * counted.
     */
    private void markTeachingClasses(List<GradeDetailInfo> schoolClassList) {
        String teachingClazzId = "";
        List<TeacherClassDetail> sources;
        if (hasViceSubject) {
            sources = repository.getCachePreparedClazz();
        } else {
            sources = repository.getActiveClasses();
        }

        String activeSubject = repository.getActiveSubject();
        for (TeacherClassDetail item : sources) {
            // With hasViceSubject set, an empty active subject skips every item.
            if ((TextUtils.isEmpty(activeSubject) || !item.getSubjectListStr().contains(activeSubject)) && hasViceSubject) {
                continue;
            }
            if (item.clazz_type == clazzType) {
                // Ids are joined with commas and matched below as whole entries.
                teachingClazzId += item.clazz_id + ",";
            }
        }
        if (!"".equals(teachingClazzId)) {
            for (int i = 0; i < schoolClassList.size(); i++) {
                GradeDetailInfo gradeDetailInfo = schoolClassList.get(i);
                // Each grade is activated in turn so that activeClass acts within it; the last
                // grade stays active until selectGradeByLevel runs next.
                repository.activeGrade(gradeDetailInfo);//激活年级

                List<TeacherClassDetail> groupList = gradeDetailInfo.getClazz_list();
                for (int j = 0; j < groupList.size(); j++) {
                    TeacherClassDetail clazz = groupList.get(j);
                    if (clazz.clazz_type != clazzType)
                        continue;
                    // Example: the collected text 112,12, becomes ,112,12, which contains ,12, for
                    // id 12, while id 1 is not matched because ,1, does not occur.
                    if (("," + teachingClazzId).contains("," + clazz.clazz_id + ",")) {
                        // Matched classes are flagged as teaching, which makes activeClass ask for
                        // confirmation before deselecting them, and are then activated with the
                        // true flag.
                        clazz.teaching = true;
                        repository.activeClass(clazz, true);
                    }
                }
            }
        }

    }


}
