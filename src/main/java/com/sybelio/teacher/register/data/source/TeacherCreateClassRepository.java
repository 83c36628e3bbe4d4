/*
 * Process-wide singleton that holds the class-creation selection state and passes network calls to
 * the remote data source. Most per-subject state lives in maps keyed by the code passed to
 * activeSubject, and later calls read those maps through activeSubject, so activeSubject has to
 * run before any grade or class call. Each class toggle updates three things together: the
 * subject's selected list, the class's own sele flag and the active grade's selected count.
 * Remotely loaded grade lists are cached per subject and grade id.
 */
package com.sybelio.teacher.register.data.source;

import androidx.collection.ArrayMap;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.teacher.api.TeacherFindClazzInfoApiResponseData;
import com.sybelio.teacher.bean.GradeDetailInfo;
import com.sybelio.teacher.bean.NewSchoolYear;
import com.sybelio.teacher.bean.TeacherClassDetail;
import com.sybelio.teacher.register.data.source.remote.TeacherCreateClassRemoteDataSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Description: 从网络或者本地 获取创建班级需要的数据
 */
public class TeacherCreateClassRepository implements TeacherCreateClassDataSource {

    /**
     * Maps a subject code to the classes selected under it; activeSubject creates each subject's
     * list.
     */
    private ArrayMap<String, List<TeacherClassDetail>> selectedClassesBySubject;

    /**
     * Maps a subject code to its active grade; starts as a blank GradeDetailInfo placeholder.
     */
    private ArrayMap<String, GradeDetailInfo> gradeInfoMap;

    /**
     * Maps a subject code, then a grade id, to the grade list last loaded from the server.
     */
    private ArrayMap<String, ArrayMap<Integer, List<GradeDetailInfo>>> schoolClassCache;

    private ArrayMap<String, String> addGoClazzMap;

    /**
     * Deselecting through removeSelectedClass also removes the class from this list; goClasses and
     * adminClasses are left as they are.
     */
    private List<TeacherClassDetail> preparedClasses;

    private List<TeacherClassDetail> goClasses;

    private List<TeacherClassDetail> adminClasses;

    private String activeSubject;

    private NewSchoolYear schoolYear;

    private boolean hasViceSubject;

    private final TeacherCreateClassRemoteDataSource remoteDataSource;

    private static volatile TeacherCreateClassRepository instance;

    /**
     * Creates the shared instance on first use; after destroyInstance, the next call starts with
     * all state empty.
     */
    public static TeacherCreateClassRepository getInstance() {
        if (instance == null) {
            instance = new TeacherCreateClassRepository();
        }
        return instance;
    }

    public static void destroyInstance() {
        instance = null;
    }

    private TeacherCreateClassRepository() {
        this.gradeInfoMap = new ArrayMap<>();
        this.selectedClassesBySubject = new ArrayMap<>();
        this.schoolClassCache = new ArrayMap<>();
        this.addGoClazzMap = new ArrayMap<>();
        this.preparedClasses = new ArrayList<>();
        this.goClasses = new ArrayList<>();
        this.adminClasses = new ArrayList<>();
        this.remoteDataSource = TeacherCreateClassRemoteDataSource.getInstance();
    }

    @Override
    public void activeSubject(String code) {
        activeSubject = code;
        remoteDataSource.activeSubject(code);
        // 初始化该科目的缓存，如果已有则不会再进行初始化
        if (selectedClassesBySubject.get(code) == null)
            selectedClassesBySubject.put(code, new ArrayList<TeacherClassDetail>());
        if (gradeInfoMap.get(code) == null)
            gradeInfoMap.put(code, new GradeDetailInfo());
        if (schoolClassCache.get(code) == null)
            schoolClassCache.put(code, new ArrayMap<Integer, List<GradeDetailInfo>>());
    }

    /**
     * Moves the highlight: the grade stored earlier for the subject is unmarked, then the new
     * grade is stored and marked. A null argument stores null, so dispatchClassList then returns
     * an empty list.
     */
    @Override
    public void activeGrade(GradeDetailInfo selectGradeInfo) {
        // 切换年级时 取消上一次有选中班级的年级状态
        if (gradeInfoMap.get(activeSubject) != null)
            gradeInfoMap.get(activeSubject).setSele(false);
        gradeInfoMap.put(activeSubject, selectGradeInfo);
        if (gradeInfoMap.get(activeSubject) != null)
            gradeInfoMap.get(activeSubject).setSele(true);
    }

    @Override
    public void setIsHasViceSubject(boolean isHasViceSubject) {
        hasViceSubject = isHasViceSubject;
        remoteDataSource.setIsHasViceSubject(isHasViceSubject);
    }

    /**
     * Toggles on the class's own sele flag, which must not be null. The flag is flipped after the
     * list update and before updateSelectedCount, which reads the new value. Example: a grade with
     * seleNum 2 and an unselected class goes to 3, and the class joins the subject's list.
     */
    @Override
    public void activeClass(TeacherClassDetail selectClass) {

        // 点击过选中的班级则改为未选
        if (selectClass.sele) {
            removeSelectedClass(selectClass);
            selectClass.sele = false;
        } else {
            // 未选中的班级改为选中
            addSelectedClass(selectClass);
            selectClass.sele = true;
        }

        updateSelectedCount(selectClass);
    }

    private void removeSelectedClass(TeacherClassDetail selectClass) {
        if (selectedClassesBySubject.get(activeSubject) != null)
            this.selectedClassesBySubject.get(activeSubject).remove(selectClass);
        if (preparedClasses != null && selectClass != null)
            preparedClasses.remove(selectClass);
    }

    /**
     * Moves the active grade's counter by one, up if the flag's new value is true and down if
     * false. If no grade is stored for the subject, no count is kept.
     */
    private void updateSelectedCount(TeacherClassDetail selectClass) {
        GradeDetailInfo detailInfo = gradeInfoMap.get(activeSubject);
        if (detailInfo == null) return;
        if (selectClass.sele) {
            detailInfo.setSeleNum(detailInfo.getSeleNum() + 1);
        } else {
            detailInfo.setSeleNum(detailInfo.getSeleNum() - 1);
        }
    }

    private void addSelectedClass(TeacherClassDetail selectClass) {
        // The contains check keeps a class from appearing twice in one subject's list; nothing is
        // added when the active subject has no list yet.
        if (selectedClassesBySubject.get(activeSubject) != null
                && !this.selectedClassesBySubject.get(activeSubject).contains(selectClass))
            this.selectedClassesBySubject.get(activeSubject).add(selectClass);
    }


    // 根据科目分发对应的年级班级列表
    @Override
    public List<TeacherClassDetail> dispatchClassList() {
        // If no grade is stored for the active subject, returns an immutable empty list.
        return gradeInfoMap.get(activeSubject) != null
                ? gradeInfoMap.get(activeSubject).getClazz_list()
                : Collections.<TeacherClassDetail>emptyList();
    }

    @Override
    public void loadSchoolClass(int gradeId, String nameCode, LoadSchoolClassCallBack callBack) {
        // A cache hit answers at once on the caller's thread, with the stored list and the school
        // year from the most recent remote load; a cache miss goes to the network.
        if (schoolClassCache.get(activeSubject) != null
                && schoolClassCache.get(activeSubject).get(gradeId) != null) {
            if (callBack != null)
                callBack.onSchoolClassLoad(schoolClassCache.get(activeSubject).get(gradeId), schoolYear);
        } else {
            loadSchoolClassRemote(gradeId, nameCode, callBack);
        }
    }

    @Override
    public void createNewClass(CreateClassCallBack callBack) {
    }

    @Override
    public void cacheAddGoClazzMap(String code, String name) {
        // A later put under the same code overwrites the earlier name.
        addGoClazzMap.put(code, name);
    }

    @Override
    public void cachePrepareClass(TeacherClassDetail teacherClassDetail) {
        // Null is ignored and equal entries are skipped; the admin and go lists below follow the
        // same rule.
        if (teacherClassDetail != null && !preparedClasses.contains(teacherClassDetail)) {
            preparedClasses.add(teacherClassDetail);
        }
    }

    @Override
    public void cachePrepareAdminClass(TeacherClassDetail teacherClassDetail) {
        if (teacherClassDetail != null && !adminClasses.contains(teacherClassDetail)) {
            adminClasses.add(teacherClassDetail);
        }
    }

    @Override
    public void cachePrepareGoClazz(TeacherClassDetail selectClass) {
        if (selectClass != null && !goClasses.contains(selectClass)) {
            goClasses.add(selectClass);
        }
    }

    @Override
    public void findClassInfo(String code, String content, FindClassInfoCallBack callBack) {
        // Wraps the caller's callback so that a null callBack is tolerated; results pass through
        // unchanged.
        remoteDataSource.findClassInfo(code, content, new FindClassInfoCallBack() {
            @Override
            public void onDataLoadError(int mCode, String mMessage) {
                if (callBack != null)
                    callBack.onDataLoadError(mCode, mMessage);
            }

            @Override
            public void onFindClassInfo(TeacherFindClazzInfoApiResponseData mTeacherClassDetailData) {
                if (callBack != null)
                    callBack.onFindClassInfo(mTeacherClassDetailData);
            }
        });
    }

    @Override
    public void commitFinal(String codes, String noCodes, CommitFinalCallBack callBack) {
        remoteDataSource.commitFinal(codes, noCodes, new CommitFinalCallBack() {
            @Override
            public void onCommitFinal(ApiResponseData apiResponseData) {
                if (callBack != null)
                    callBack.onCommitFinal(apiResponseData);
            }

            @Override
            public void onDataLoadError(int mCode, String mMessage) {
                if (callBack != null)
                    callBack.onDataLoadError(mCode, mMessage);
            }
        });
    }

    @Override
    public void release() {
        // gradeInfoMap, addGoClazzMap, activeSubject and schoolYear survive release;
        // destroyInstance followed by getInstance gives fresh ones.
        schoolClassCache.clear();
        selectedClassesBySubject.clear();
        preparedClasses.clear();
        goClasses.clear();
        adminClasses.clear();
    }


    private void loadSchoolClassRemote(final int gradeId, String nameCode, final LoadSchoolClassCallBack callBack) {
        remoteDataSource.loadSchoolClass(gradeId, nameCode, new LoadSchoolClassCallBack() {
            @Override
            public void onSchoolClassLoad(List<GradeDetailInfo> gradeDetailInfoList
                    , NewSchoolYear infoNewSchoolYearInfo) {
                // The subject key is read when the response arrives, and the list is cached only
                // if that subject's map exists; schoolYear is updated under the same condition.
                if (schoolClassCache.get(activeSubject) != null) {
                    schoolClassCache.get(activeSubject).put(gradeId, gradeDetailInfoList);
                    schoolYear = infoNewSchoolYearInfo;
                }
                callBack.onSchoolClassLoad(gradeDetailInfoList, infoNewSchoolYearInfo);

            }

            @Override
            public void onDataLoadError(int mCode, String mMessage) {
                callBack.onDataLoadError(mCode, mMessage);
            }
        });
    }

    /**
     * Returns the active subject's live list, so edits to it change the selection; if that subject
     * has no list, returns a new, detached empty list.
     */
    public List<TeacherClassDetail> getActiveClasses() {
        return selectedClassesBySubject.get(activeSubject) == null
                ? new ArrayList<TeacherClassDetail>()
                : selectedClassesBySubject.get(activeSubject);
    }

    public String getActiveSubject() {
        return activeSubject;
    }

    public ArrayMap<String, String> getAddGoClazzMap() {
        return addGoClazzMap;
    }

    /**
     * Joins every subject's selected list into a new list; a class selected under two subjects
     * appears twice, since duplicates are checked only within one subject.
     */
    public List<TeacherClassDetail> getAllActiveClasses() {
        Collection<List<TeacherClassDetail>> allSelectClasses = selectedClassesBySubject.values();
        List<TeacherClassDetail> classList = new ArrayList<>();
        for (List<TeacherClassDetail> selectedClass : allSelectClasses) {
            classList.addAll(selectedClass);
        }
        return classList;
    }

    public List<TeacherClassDetail> getCachePreparedClazz() {
        return preparedClasses;
    }

    /**
     * Sets the state instead of toggling it: isMaster selects and false deselects. A class already
     * in the requested state is left alone, so the count is not changed twice. Example: isMaster
     * true on a class already selected does nothing.
     */
    public void activeClass(TeacherClassDetail selectClass, boolean isMaster) {
        if (!isMaster && selectClass.sele) {
            removeSelectedClass(selectClass);
            selectClass.sele = false;
            updateSelectedCount(selectClass);
        } else if (isMaster && !selectClass.sele) {
            addSelectedClass(selectClass);
            selectClass.sele = true;
            updateSelectedCount(selectClass);
        }
    }
}
