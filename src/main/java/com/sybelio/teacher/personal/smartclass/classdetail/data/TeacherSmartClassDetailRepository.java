/*
 * Serves class-detail data as a lazily created singleton that caches results from the remote data
 * source. It keeps one detail and one checked-student list per subject key, both chosen by
 * currentSubjectItem.subject, so changeSubject should run before loads and reads for a new
 * subject. loadClassDetail returns the cached detail unless forceUpdate is set. After a successful
 * reward or exchange, the callbacks adjust the cached integral counts in place instead of
 * reloading. release empties both maps, and destroyInstance drops the singleton.
 */
package com.sybelio.teacher.personal.smartclass.classdetail.data;

import androidx.collection.ArrayMap;

import com.sybelio.library.teacher_base_library.userinfo.SubjectItem;
import com.sybelio.teacher.personal.smartclass.classdetail.data.remote.TeacherSmartClassDetailRemoteDataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 老师智能课程详情数据仓库
 */

public class TeacherSmartClassDetailRepository implements TeacherSmartClassDetailDataSource {

    /**
     * When true, the next loadClassDetail skips the cache; a successful remote load with a
     * non-null callback resets it to false.
     */
    private AtomicBoolean forceUpdate = new AtomicBoolean();

    private final TeacherSmartClassDetailRemoteDataSource remoteDataSource;

    private volatile static TeacherSmartClassDetailRepository instance;

    /**
     * Selects which entry of both maps every read and update uses; it starts as a placeholder with
     * subject "NONE".
     */
    private SubjectItem currentSubjectItem;

    private ArrayMap<String, List<StudentList>> checkedStudentLists = new ArrayMap<>();

    /**
     * Keyed by the server's currentSubject in each response, not by the subject string that was
     * requested.
     */
    private ArrayMap<String, TeacherSmartClassDetail> details = new ArrayMap<>();

    private TeacherSmartClassDetailRepository() {
        remoteDataSource = TeacherSmartClassDetailRemoteDataSource.getInstance();
        currentSubjectItem = new SubjectItem();
        currentSubjectItem.subject = "NONE";
        // Creates an empty checked list under "NONE", so selections made before any subject is
        // chosen are still stored.
        changeSubject(currentSubjectItem);
    }

    public static TeacherSmartClassDetailRepository getInstance() {
        if (instance == null) {
            instance = new TeacherSmartClassDetailRepository();
        }
        return instance;
    }

    public static void destroyInstance() {
        instance = null;
    }

    @Override
    public void loadClassDetail(final long classId, String subjects, final OnDetailCallBack callBack) {
        if (!forceUpdate.get()) {
            // 先读取缓存
            TeacherSmartClassDetail detail = null;
            if (details.get(currentSubjectItem.subject) != null){
                detail = details.get(currentSubjectItem.subject);
            }
            if (detail != null) {
                if (callBack != null) {
                    callBack.onLoadDetail(detail);
                }
                return;
            }
        }

        remoteDataSource.loadClassDetail(classId, subjects, new OnDetailCallBack() {
            @Override
            public void onLoadDetail(TeacherSmartClassDetail data) {
                if (callBack != null) {
                    forceUpdate.set(false);
                    details.put(data.currentSubject, data);
                    // Each response is cached, but it is passed on only if no subject has been
                    // picked yet ("NONE") or it matches the current subject. For example, with
                    // current subject A, a late response for B is stored under B and not
                    // delivered.
                    if ("NONE".equals(currentSubjectItem.subject)
                            || data.currentSubject.equals(currentSubjectItem.subject)) {
                        callBack.onLoadDetail(data);
                    }
                }
            }

            @Override
            public void onDataError(int errorCode, String errorInfo) {
                if (callBack != null) {
                    callBack.onDataError(errorCode, errorInfo);
                }
            }
        });
    }

    @Override
    public void rewardIntegral(final long classId, final int integral, final String userIds, String subjectName, final OnRewardIntegralCallBack callBack) {
        remoteDataSource.rewardIntegral(classId, integral, userIds,subjectName, new OnRewardIntegralCallBack() {
            @Override
            public void onRewardIntegral(String result) {
                if (callBack != null) {
                    // 1.扣除班级积分
                    TeacherSmartClassDetail teacherSmartClassDetail = details.get(currentSubjectItem.subject);
                    // An empty userIds string skips every local update, and only the server result
                    // is passed on.
                    if (teacherSmartClassDetail != null && !"".equals(userIds)) {
                        // Example: integral 2 with userIds "11,12,13" takes 2 × 3 = 6 from the
                        // cached class integral.
                        int totalCount = integral * userIds.split(",").length;
                        teacherSmartClassDetail.clazzIntegral = teacherSmartClassDetail.clazzIntegral - totalCount;
                        // 2.添学生的积分
                        List<StudentList> checked = getCheckedStudentList();
                        // updateCheckedStudentList removes items from the same list, so the
                        // clearing loop walks this copy to avoid a
                        // ConcurrentModificationException.
                        List<StudentList> checkedCopy = new ArrayList<>(checked);
                        for (int index = 0; index < checked.size(); index++) {
                            StudentList studentList = checked.get(index);
                            // Each checked student whose id text appears in userIds gains
                            // integral; these are the same objects as in the cached student list,
                            // so the screen sees the new value.
                            if (userIds.contains(studentList.userId + "")) {
                                studentList.studentIntegral = studentList.studentIntegral + integral;
                            }
                        }
                        // 3.清空已选择列表
                        for (StudentList studentList : checkedCopy) {
                            // Cleared first so that updateCheckedStudentList takes its remove
                            // branch.
                            studentList.checked = false;
                            updateCheckedStudentList(studentList);
                        }
                    }
                    callBack.onRewardIntegral(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorInfo) {
                if (callBack != null) {
                    callBack.onError(errorCode, errorInfo);
                }
            }
        });
    }

    @Override
    public void exchangeIntegral(final long classId, final int integral,String subjectName, final OnIntegralExchangeCallBack callBack) {
        remoteDataSource.exchangeIntegral(classId, integral, subjectName, new OnIntegralExchangeCallBack() {
            @Override
            public void onExchange(String result) {
                // The cache is adjusted even when callBack is null.
                if (currentSubjectItem != null && details != null && details.get(currentSubjectItem.subject) != null){
                    TeacherSmartClassDetail detail = details.get(currentSubjectItem.subject);
                    detail.clazzIntegral = detail.clazzIntegral + integral;
                    // The teacher count drops by integral / 5 with integer division: for example,
                    // 50 removes 10 and 7 removes 1, while the class integral rises by the full
                    // amount.
                    detail.teacherIntegralCount = detail.teacherIntegralCount - integral/5;
                }
                if (callBack != null) {
                    callBack.onExchange(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorInfo) {
                if (callBack != null) {
                    callBack.onError(errorCode, errorInfo);
                }
            }
        });
    }

    @Override
    public void changeSubject(SubjectItem subject) {
        currentSubjectItem = subject;
        if (currentSubjectItem != null) {
            List<StudentList> list = checkedStudentLists.get(currentSubjectItem.subject);
            if (list == null) {
                checkedStudentLists.put(currentSubjectItem.subject, new ArrayList<StudentList>());
            }
        }
    }

    public boolean getAuthState(){
        TeacherSmartClassDetail detail = details.get(currentSubjectItem.subject);
        if (detail != null){
            // Comparing with Boolean.TRUE makes a missing teacher_auth_state count as false.
            return Boolean.TRUE.equals(detail.teacherAuthState);
        }
        return false;
    }

    public int getTeacherIntegral(){
        TeacherSmartClassDetail detail = details.get(currentSubjectItem.subject);
        if (detail != null){
            // Unboxes the cached value, or returns 0 when the current subject has no cached
            // detail.
            return detail.teacherIntegralCount;
        }
        return 0;
    }
    public int getClazzIntegral(){
        TeacherSmartClassDetail detail = details.get(currentSubjectItem.subject);
        if (detail != null){
            return detail.clazzIntegral;
        }
        return 0;
    }

    public List<StudentList> getStudentList(){
        TeacherSmartClassDetail detail = details.get(currentSubjectItem.subject);
        if (detail != null && detail.studentList != null){
            // Returns the cached list itself, so changes to its students are kept in the cache.
            return detail.studentList;
        }
        return new ArrayList<>();
    }

    @Override
    public void updateCheckedStudentList(StudentList student) {
        List<StudentList> studentLists = checkedStudentLists.get(currentSubjectItem.subject);
        if (studentLists != null) {
            if (student.checked) {
                studentLists.add(student);
            } else {
                studentLists.remove(student);
            }
        }
    }

    @Override
    public List<StudentList> getCheckedStudentList() {
        // Returns the live list when one exists; the empty fallback list is not stored, so
        // additions to it are lost.
        return checkedStudentLists.get(currentSubjectItem.subject) != null ? checkedStudentLists.get(currentSubjectItem.subject) : new ArrayList<StudentList>();
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate.set(forceUpdate);
    }

    /**
     * currentSubjectItem and forceUpdate are kept; only the cached details and selections are
     * dropped.
     */
    public void release(){
        checkedStudentLists.clear();
        details.clear();
    }
}
