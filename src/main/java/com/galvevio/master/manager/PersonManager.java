/*
 * Holds the signed-in teacher's cached account data: the profile, the normal, archived and demo
 * classes, the papers, and a per-class student lookup map. It also fronts the network and storage
 * services for account and student changes. Getters fill fields lazily from StorageService. Load
 * and update methods fetch from NetService on the IO scheduler, and the PersonManager$1, $2 and $4
 * subscribers write results to storage and straight into the package-private fields. Eight small
 * methods run their bodies through the SafeAspectJ around advice, each via a closure class and a
 * static body method. clearLogin empties the profile, class, paper and student caches and the
 * services' login data.
 */
package com.galvevio.master.manager;

import android.text.TextUtils;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.AddStudentBean;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.net.bean.GetArchiveClassListResultBean;
import com.galvevio.master.service.net.bean.GetPaperListResultBean;
import com.galvevio.master.service.net.bean.PaperBean;
import com.galvevio.master.service.net.bean.ProfileBean;
import com.galvevio.master.service.net.bean.ResultBean;
import com.galvevio.master.service.net.bean.TeacherStudentBean;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.service.web.WebService;
import com.galvevio.master.utils.ConfigUtil;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@SuppressWarnings("ResultOfMethodCallIgnored")
public class PersonManager {
    private static final String TAG = PersonManager.class.getSimpleName();
    /**
     * Created by the first getInstance call and reused after that.
     */
    private static PersonManager instance;

    /**
     * One descriptor per advised method. The static initializer builds them when the class loads,
     * before any instance or call exists.
     */
    private static JoinPoint.StaticPart getCookiePhonePart;
    private static JoinPoint.StaticPart setShowedNewPersonGuidePart;
    private static JoinPoint.StaticPart isShowedNewPersonGuidePart;
    private static JoinPoint.StaticPart setShowedAddStudentNewPersonGuidePart;
    private static JoinPoint.StaticPart isShowedAddStudentNewPersonGuidePart;
    private static JoinPoint.StaticPart checkPhonePart;
    private static JoinPoint.StaticPart updatePhonePart;
    private static JoinPoint.StaticPart verifyCodeNewPhonePart;

    static {
        initStaticParts();
    }

    /**
     * Null means not read yet; getPaperBeanList then loads it from storage.
     */
    private List<PaperBean> paperBeanList;
    /**
     * Set only through setArchivedClassList and read only by getClassFromArchivedClasses.
     */
    private List<ClassBean> archivedClassBeanList;
    /**
     * Package-private so PersonManager$1 can store a freshly loaded profile. When null,
     * getProfileBean reads it from storage, but getId17 returns an empty string.
     */
    ProfileBean profileBean;
    /**
     * Written by getClassBeanList, checkHaveClasses and PersonManager$2. When null,
     * getClassBeanList reads it from storage.
     */
    List<ClassBean> classBeanList;
    /**
     * Set by PersonManager$4, or loaded from storage by getDemoClass when null.
     */
    ClassBean demoClass;
    /**
     * Maps a class id to a map from student phone to student. The outer map is created once and
     * then only cleared and refilled, so a map obtained from getClassesStudentsMap reflects later
     * rebuilds.
     */
    private Map<Long, Map<String, TeacherStudentBean>> classesStudentsMap;

    /**
     * Kept only in memory; clearLogin and the constructor set it to false.
     */
    private boolean haveArranged;

    private PersonManager () {
        haveArranged = false;
        classesStudentsMap = new HashMap<>();
    }

    // Join point descriptors for the methods whose bodies run through SafeAspectJ
    private static void initStaticParts () {
        // Each signature lists the parameter types and names joined by colons, in the same order
        // as the argument arrays later given to makeJP.
        Factory factory = new Factory("PersonManager.java", PersonManager.class);
        getCookiePhonePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCookiePhone", "com.galvevio.master.manager.PersonManager", "", "", "",
                "java.lang.String"), 126);
        setShowedNewPersonGuidePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setShowedNewPersonGuide", "com.galvevio.master.manager.PersonManager", "", "",
                "", "void"), 547);
        isShowedNewPersonGuidePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isShowedNewPersonGuide", "com.galvevio.master.manager.PersonManager", "", "",
                "", "boolean"), 551);
        setShowedAddStudentNewPersonGuidePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setShowedAddStudentNewPersonGuide",
                "com.galvevio.master.manager.PersonManager", "", "", "", "void"), 555);
        isShowedAddStudentNewPersonGuidePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isShowedAddStudentNewPersonGuide",
                "com.galvevio.master.manager.PersonManager", "", "", "", "boolean"), 559);
        checkPhonePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "checkPhone", "com.galvevio.master.manager.PersonManager",
                "java.lang.String:com.galvevio.base.listener.action.SszAction0:com.galvevio.base.listener.action.SszAction1",
                "phone:successAction:failureAction", "", "void"), 571);
        updatePhonePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updatePhone", "com.galvevio.master.manager.PersonManager",
                "java.lang.String:java.lang.String:com.galvevio.base.listener.action.SszAction0:com.galvevio.base.listener.action.SszAction1",
                "phone:code:successAction:failureAction", "", "void"), 575);
        verifyCodeNewPhonePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "verifyCodeNewPhone", "com.galvevio.master.manager.PersonManager",
                "java.lang.String:com.galvevio.base.listener.action.SszAction1:com.galvevio.base.listener.action.SszAction1",
                "phone:successAction:failureAction", "", "void"), 579);
    }

    /**
     * The first call builds the instance, with the arrangement flag false and an empty student
     * map.
     */
    public static PersonManager getInstance () {
        if (instance == null) {
            instance = new PersonManager();
        }
        return instance;
    }

    public void clearLogin () {
        // Clears the in-memory caches first, then asks the storage, web and net services to drop
        // their login data.
        profileBean = null;
        classBeanList = null;
        paperBeanList = null;
        haveArranged = false;
        // Cleared rather than replaced, because getClassesStudentsMap hands out this same map
        // object.
        classesStudentsMap.clear();

        StorageService.getsInstance().clearLogin();
        WebService.getInstance().clearCookies();
        NetService.getsInstance().clearLogin();
    }

    public void updateSchool (String school, SszAction0 successAction, SszAction0 failureAction) {
        // Passes the callbacks straight through to NetService.
        NetService.getsInstance().updateSchool(school, successAction, failureAction);
    }

    public void updateName (String name, SszAction0 successAction,
            SszAction1<ResultBean> failureAction) {
        // Passes the callbacks straight through to NetService; the failure action receives the
        // ResultBean.
        NetService.getsInstance().updateName(name, successAction, failureAction);
    }

    public String getCookieUsername () {
        return StorageService.getsInstance().getUserName();
    }

    public String getCookieUserId () {
        return StorageService.getsInstance().getUserId();
    }

    public String getCookiePhone () {
        try {
            // The join point carries no arguments, since getCookiePhone takes none.
            JoinPoint joinPoint = Factory.makeJP(getCookiePhonePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, joinPoint};
            // The body runs inside the around advice through the closure
            return (String) aspect.aroundJoinPoint(new PersonManager$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow$ lets a checked throwable from the advice leave unchanged, although the
            // method declares none.
            throw rethrow$(thrown);
        }
    }

    static final String getCookiePhoneBody (PersonManager manager, JoinPoint joinPoint) throws Throwable {
        // Static body that PersonManager$AjcClosure1.run calls; the result comes only from
        // StorageService.
        return StorageService.getsInstance().getUserPhone();
    }

    public boolean isShowedNewPersonGuide () {
        try {
            JoinPoint joinPoint = Factory.makeJP(isShowedNewPersonGuidePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, joinPoint};
            // The advice returns an Object. Conversions.booleanValue unboxes the Boolean that
            // PersonManager$AjcClosure5 produced.
            return Conversions.booleanValue(aspect.aroundJoinPoint(new PersonManager$AjcClosure5(closureState)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static final boolean isShowedNewPersonGuideBody (PersonManager manager, JoinPoint joinPoint) throws Throwable {
        // Static body behind PersonManager$AjcClosure5; the flag is read from storage on every
        // call and not cached here.
        return StorageService.getsInstance().isShowedNewPersonGuide();
    }

    public void setShowedNewPersonGuide () {
        try {
            JoinPoint joinPoint = Factory.makeJP(setShowedNewPersonGuidePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, joinPoint};
            aspect.aroundJoinPoint(new PersonManager$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static final void setShowedNewPersonGuideBody (PersonManager manager, JoinPoint joinPoint) throws Throwable {
        // Static body behind PersonManager$AjcClosure3; it only writes the flag to storage.
        StorageService.getsInstance().setShowedNewPersonGuide();
    }

    public boolean isShowedAddStudentNewPersonGuide () {
        try {
            JoinPoint joinPoint = Factory.makeJP(isShowedAddStudentNewPersonGuidePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, joinPoint};
            // Unboxes the Boolean that PersonManager$AjcClosure9 returns through the advice.
            return Conversions.booleanValue(aspect.aroundJoinPoint(new PersonManager$AjcClosure9(closureState)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static final boolean isShowedAddStudentNewPersonGuideBody (PersonManager manager, JoinPoint joinPoint) throws Throwable {
        // Static body behind PersonManager$AjcClosure9; the flag comes from storage on every call.
        return StorageService.getsInstance().isShowedAddStudentNewPersonGuide();
    }

    public void setShowedAddStudentNewPersonGuide () {
        try {
            JoinPoint joinPoint = Factory.makeJP(setShowedAddStudentNewPersonGuidePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, joinPoint};
            aspect.aroundJoinPoint(new PersonManager$AjcClosure7(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setShowedAddStudentNewPersonGuideBody (PersonManager manager, JoinPoint joinPoint) throws Throwable {
        // Static body behind PersonManager$AjcClosure7; it only writes the flag to storage.
        StorageService.getsInstance().setShowedAddStudentNewPersonGuide();
    }

    public void checkPhone (String phone, SszAction0 successAction, SszAction1<String> failureAction) {
        try {
            // The join point arguments and the closure state both list the phone and the two
            // actions in parameter order. PersonManager$AjcClosure11 casts the state by those
            // positions.
            JoinPoint joinPoint = Factory.makeJP(checkPhonePart, this, this, new Object[]{phone, successAction, failureAction});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, phone, successAction, failureAction, joinPoint};
            aspect.aroundJoinPoint(new PersonManager$AjcClosure11(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static final void checkPhoneBody (PersonManager manager, String phone, SszAction0 successAction,
            SszAction1 failureAction, JoinPoint joinPoint) {
        // The actions are forwarded to NetService without null checks or wrapping.
        NetService.getsInstance().checkPhone(phone, successAction, failureAction);
    }

    public void verifyCodeNewPhone (String phone, SszAction1<String> successAction, SszAction1<String> failureAction) {
        try {
            // Arguments go in parameter order; PersonManager$AjcClosure15 reads the state array by
            // these positions.
            JoinPoint joinPoint = Factory.makeJP(verifyCodeNewPhonePart, this, this, new Object[]{phone, successAction, failureAction});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, phone, successAction, failureAction, joinPoint};
            aspect.aroundJoinPoint(new PersonManager$AjcClosure15(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static final void verifyCodeNewPhoneBody (PersonManager manager, String phone, SszAction1 successAction,
            SszAction1 failureAction, JoinPoint joinPoint) {
        // Both actions go to NetService unchanged.
        NetService.getsInstance().verifyCodeNewPhone(phone, successAction, failureAction);
    }

    public void updatePhone (String phone, String code, SszAction0 successAction, SszAction1<String> failureAction) {
        try {
            // The state keeps phone before code; PersonManager$AjcClosure13 casts index 1 as phone
            // and index 2 as code.
            JoinPoint joinPoint = Factory.makeJP(updatePhonePart, this, this, new Object[]{phone, code, successAction, failureAction});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, phone, code, successAction, failureAction, joinPoint};
            aspect.aroundJoinPoint(new PersonManager$AjcClosure13(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static final void updatePhoneBody (PersonManager manager, String phone, String code, SszAction0 successAction,
            SszAction1 failureAction, JoinPoint joinPoint) {
        // Phone, code and both actions go to NetService unchanged.
        NetService.getsInstance().updatePhone(phone, code, successAction, failureAction);
    }

    public void updateClassBeanList (SszAction0 successAction, SszAction1<String> failureAction) {
        // Requests classes with the filter "0,1,2,3", unlike the "0,2" that checkHaveClasses uses.
        // The request runs on the IO scheduler and its result is handled on the main thread by
        // PersonManager$2, which refreshes the class list, flags, storage, student map and, when
        // needed, the demo class.
        NetService.getsInstance().getClassList(null, "0,1,2,3").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PersonManager$2(this, failureAction, successAction));
    }

    public void updateDemoClass (SszAction0 completionAction) {
        // Runs on the IO scheduler and finishes on the main thread. PersonManager$4 calls
        // completionAction after any outcome, so callers always get control back.
        NetService.getsInstance().getDemoClassList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PersonManager$4(this, completionAction));
    }

    public ClassBean getDemoClass () {
        // Reads storage only while the field is null; a null from storage leaves it null, and the
        // next call tries again.
        if (demoClass == null) {
            demoClass = StorageService.getsInstance().getDemoClass();
        }

        return demoClass;
    }

    public ClassBean getClassFromAllClasses (long classId) {
        // Normal classes are searched first; archived classes are searched only when no normal
        // class matches.
        ClassBean classBean = getClassFromNormalClasses(classId);
        if (classBean == null) {
            classBean = getClassFromArchivedClasses(classId);
        }

        return classBean;
    }

    public ClassBean getClassFromNormalClasses (long classId) {
        // Linear scan that does not stop at a match, so with duplicate ids the last one wins.
        // Returns null when the list is null or no id matches.
        ClassBean result = null;
        if (classBeanList != null) {
            for (ClassBean classBean : classBeanList) {
                if (classBean.getId() == classId) {
                    result = classBean;
                }
            }
        }
        return result;
    }

    public ClassBean getClassFromArchivedClasses (long classId) {
        // Same scan as getClassFromNormalClasses, over the list set by setArchivedClassList; null
        // when that was never set.
        ClassBean result = null;
        if (archivedClassBeanList != null) {
            for (ClassBean classBean : archivedClassBeanList) {
                if (classBean.getId() == classId) {
                    result = classBean;
                }
            }
        }
        return result;
    }

    public void loadNetProfileBeanAndSave (SszAction1<ProfileBean> successAction, SszAction0 failureAction) {
        // Fetches on the IO scheduler and handles the result on the main thread. PersonManager$1
        // stores an ok profile in storage and profileBean before calling successAction.
        NetService.getsInstance().getMeProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PersonManager$1(this, failureAction, successAction));
    }

    /**
     * Sets each class's tip flag to true when storage reports that the week report for that class
     * id and period title has not been seen. Classes without a week report keep their current
     * flag.
     */
    private void updateWeekReportTips () {
        if (classBeanList != null) {
            for (ClassBean bean : classBeanList) {
                ClassBean.WeekReportBean reportBean = bean.getWeekReport();
                if (reportBean != null) {
                    try {
                        // The class id is passed as its decimal string, for example 12 becomes
                        // "12".
                        bean.setShowWeekReportTip(!StorageService.getsInstance().isGroupWeekReportSaw(String.valueOf(bean.getId()),reportBean.getPeriodTitle()));
                    } catch (Exception e) {
                        if (ConfigUtil.debugMode) {
                            // Rethrown only when ConfigUtil.debugMode is set; otherwise that class
                            // keeps its previous flag and the loop goes on.
                            throw e;
                        }
                    }
                }
            }
        }
    }

    public List<ClassBean> getClassBeanList () {
        // Storage is read and the student map rebuilt only while the field is null, but the tip
        // flags are refreshed on every call. If storage also returns null, buildClassesStudentsMap
        // does nothing and null is returned.
        if (classBeanList == null) {
            classBeanList = StorageService.getsInstance().getClassBeanList();
            buildClassesStudentsMap(classBeanList);
        }
        updateWeekReportTips();

        return classBeanList;
    }

    /**
     * 得到包含demoClass的列表
     *
     * @return 返回数据集
     */
    public List<ClassBean> getClassBeanListWithDemoClass () {
        // When the demo class is shown, the result is a new list: the normal classes followed by
        // the demo class, each skipped when null. For example, 3 classes plus a demo gives 4
        // entries. Otherwise the cached list itself is returned, which may be null.
        List<ClassBean> result;
        if (shouldShowDemoClass()) {
            result = new ArrayList<>();
            List<ClassBean> beans = getClassBeanList();
            if (beans != null) {
                result.addAll(beans);
            }
            ClassBean demoClass = getDemoClass();
            if (demoClass != null) {
                result.add(demoClass);
            }
        } else {
            result = getClassBeanList();
        }
        return result;
    }

    final boolean shouldShowDemoClass () {
        // True only when storage's show-demo flag is set and ClassManager reports neither
        // graduation nor transfer classes. For example, with the flag set and a graduation class
        // present the result is false. Package-private so PersonManager$2 can decide whether to
        // fetch the demo class.
        return (StorageService.getsInstance().isShowDemoClass()
                && !ClassManager.getInstance().isHasGraduationClass()
                && !ClassManager.getInstance().isHasTransferClass());
    }

    public List<PaperBean> getPaperBeanList () {
        // Loaded from storage only while null; a later loadNetPaperBeanList replaces it.
        if (paperBeanList == null) {
            paperBeanList = StorageService.getsInstance().getPaperBeanList();
        }
        return paperBeanList;
    }

    public void loadNetPaperBeanList (SszAction1<List<PaperBean>> successAction, SszAction0 failureAction) {

        SszAction1<GetPaperListResultBean> successCallback = new SszAction1<GetPaperListResultBean>() {
            @Override
            public void call (GetPaperListResultBean getPaperListResultBean) {
                // On success the list is written to storage, then cached, then given to the
                // caller's action, so that action already sees it through getPaperBeanList.
                List<PaperBean> beans = getPaperListResultBean.getPaperBeanList();
                StorageService.getsInstance().savePaperBeanList(beans);
                paperBeanList = beans;
                successAction.call(beans);
            }
        };

        SszAction0 failureCallback = new SszAction0() {
            @Override
            public void call () {
                // The failure path only forwards to the caller; the cached list is left as it was.
                failureAction.call();
            }
        };

        NetService.getsInstance().getPaperList(successCallback, failureCallback);
    }

    public boolean isHaveArranged () {
        return haveArranged;
    }

    public void setArchivedClassList (List<ClassBean> archivedClassBeanList) {
        // Keeps the given list reference as is; null makes getClassFromArchivedClasses find
        // nothing.
        this.archivedClassBeanList = archivedClassBeanList;
    }

    public void setHaveArranged (boolean haveArranged) {
        this.haveArranged = haveArranged;
    }

    public String getToken () {
        // Read from storage on every call; nothing is cached here.
        return StorageService.getsInstance().getAssessToken();
    }

    public boolean isHaveClass () {
        // Reads the field directly instead of calling getClassBeanList, so it returns false until
        // the list has been loaded from the network or storage.
        return (classBeanList != null && !classBeanList.isEmpty());
    }

    public void updateStudent (String studentId, String classId, String studentName, String studentNo, SszAction0 successAction, SszAction1<String> failureAction) {

        // Wrapped so that a null success or failure action is simply skipped when NetService
        // responds.
        SszAction0 successCallBack = new SszAction0() {
            @Override
            public void call () {
                if (successAction != null) {
                    successAction.call();
                }
            }
        };

        SszAction1<String> failureCallBack = new SszAction1<String>() {
            @Override
            public void call (String str) {
                if (failureAction != null) {
                    failureAction.call(str);
                }
            }
        };
        NetService netService = NetService.getsInstance();
        netService.updateStudent(studentId, classId, studentName, studentNo, successCallBack, failureCallBack);
    }

    public void addStudents (String classId, List<AddStudentBean> list, SszAction0 successAction, SszAction1<String> failureAction) {

        JSONArray array = new JSONArray();
        // Each bean's group is set to classId, which changes the caller's beans. The bean is then
        // serialized with CustomGson and parsed into a JSONObject. A bean whose JSON cannot be
        // parsed is logged and left out. For example, 3 beans with 1 failing produces an array of
        // 2.
        for (AddStudentBean bean : list) {
            bean.setGroup(classId);
            try {
                array.put(new JSONObject(CustomGson.getsInstance().toJson(bean)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String json = array.toString();
        // If nothing is left, including for an empty input list, the failure action gets a fixed
        // message and no request is sent.
        if (array.length() == 0) {
            if (failureAction != null) {
                failureAction.call("添加学生失败");
            }
            return;
        }

        // Wrappers make null actions harmless when NetService reports back.
        SszAction0 successCallBack = new SszAction0() {
            @Override
            public void call () {
                if (successAction != null) {
                    successAction.call();
                }
            }
        };

        SszAction1<String> failureCallBack = new SszAction1<String>() {
            @Override
            public void call (String str) {
                if (failureAction != null) {
                    failureAction.call(str);
                }
            }
        };

        NetService.getsInstance().addStudents(json, successCallBack, failureCallBack);

    }

    public void removeStudents (String studentIds, SszAction0 successAction, SszAction0 failureAction) {

        // Both wrappers skip a null action, so callers may pass null for either outcome.
        SszAction0 successCallBack = new SszAction0() {
            @Override
            public void call () {
                if (successAction != null) {
                    successAction.call();
                }
            }
        };

        SszAction0 failureCallBack = new SszAction0() {
            @Override
            public void call () {
                if (failureAction != null) {
                    failureAction.call();
                }
            }
        };

        NetService.getsInstance().removeStudents(studentIds, successCallBack, failureCallBack);
    }

    public void changeStudentGroupByIds (String classId, String studentIds, SszAction0 successAction, SszAction0 failureAction) {

        // Both wrappers skip a null action; the class id and student ids go to NetService as
        // given.
        SszAction0 successCallBack = new SszAction0() {
            @Override
            public void call () {
                if (successAction != null) {
                    successAction.call();
                }
            }
        };

        SszAction0 failureCallBack = new SszAction0() {
            @Override
            public void call () {
                if (failureAction != null) {
                    failureAction.call();
                }
            }
        };

        NetService.getsInstance().changeStudentGroupByIds(classId, studentIds, successCallBack, failureCallBack);
    }

    public boolean isHaveStudent () {
        // False when no classes are cached. Otherwise true as soon as any class has a non-empty
        // student list.
        if (!isHaveClass()) {
            return false;
        } else {
            for (ClassBean bean : classBeanList) {
                List<TeacherStudentBean> list = bean.getTeacherStudentBeanList();
                if (list != null && !list.isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    public Map<Long, Map<String, TeacherStudentBean>> getClassesStudentsMap () {
        return classesStudentsMap;
    }

    final void buildClassesStudentsMap (List<ClassBean> classBeanList) {
        // A null list leaves the existing map untouched; any other list clears the map and
        // rebuilds it.
        if (classBeanList == null) {
            return;
        }
        classesStudentsMap.clear();

        for (ClassBean classBean : classBeanList) {
            long classId = classBean.getId();

            // Classes that share an id share one inner map, so their students are merged.
            Map<String, TeacherStudentBean> groupStudentList = classesStudentsMap.get(classId);
            if (groupStudentList == null) {
                groupStudentList = new HashMap<>();
                classesStudentsMap.put(classId, groupStudentList);
            }
            List<TeacherStudentBean> tsbl = classBean.getTeacherStudentBeanList();
            if (tsbl != null) {
                for (TeacherStudentBean teacherStudentBean : tsbl) {

                    // The student beans are changed in place, getting their class id and full name
                    // even when they cannot be indexed.
                    teacherStudentBean.setClassId(classBean.getId());
                    teacherStudentBean.setClassName(classBean.getFullName());
                    String sid = teacherStudentBean.getStudentPhone();
                    // Students without a phone are not indexed. A repeated phone within one class
                    // keeps the later student. For example, class 7 with one student having a
                    // phone and one without gives {7 → one entry}.
                    if (!TextUtils.isEmpty(sid)) {
                        groupStudentList.put(sid, teacherStudentBean);
                    }
                }
            }
        }
    }

    public ClassBean getClass (long classId) {
        // Searches only the normal classes, not the archived ones.
        return getClassFromNormalClasses(classId);
    }

    public String getId17 () {
        // Uses only the cached profile, without falling back to storage, and returns an empty
        // string when none is cached.
        if (profileBean == null) {
            return "";
        } else {
            return profileBean.getId17();
        }
    }

    public ProfileBean getProfileBean () {
        // Reads storage only while the field is null; PersonManager$1 also sets it after a network
        // load.
        if (profileBean == null) {
            profileBean = StorageService.getsInstance().getProfileBean();
        }
        return profileBean;
    }

    public Observable<Boolean> checkHaveClasses () {
        // A non-empty cached or stored list emits true at once without a request. Otherwise
        // classes are requested with the filter "0,2" and results are handled on the main thread.
        List<ClassBean> beans = getClassBeanList();
        if (beans == null || beans.isEmpty()) {
            return NetService.getsInstance().getClassList(null, "0,2")
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new Func1<GetArchiveClassListResultBean, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call (GetArchiveClassListResultBean resultBean) {
                            // An ok result is saved to storage, the student counts are reloaded
                            // and the list is cached. The Observable then emits whether the list
                            // is non-empty. A result that is not ok emits false, and request
                            // errors pass through flatMap to the subscriber.
                            boolean resultState = false;

                            if (resultBean.isOk()) {
                                GetArchiveClassListResultBean.ArchiveClassListBean archiveClassListBean = resultBean.getData();
                                List<ClassBean> allClasses = archiveClassListBean.getClassBeanList();
                                StorageService.getsInstance().saveClassBeanList(allClasses);
                                ClassManager.getInstance().loadAllClassStudentCount();
                                classBeanList = allClasses;
                                if (classBeanList != null && !classBeanList.isEmpty()) {
                                    resultState = true;
                                }
                            }
                            return Observable.just(resultState);
                        }
                    });
        }
        return Observable.just(true);
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged. Only
        // setShowedAddStudentNewPersonGuide uses this variant.
        throw (T) thrown;
    }

    /**
     * Behaves exactly like rethrow; the other advised methods use this one.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
