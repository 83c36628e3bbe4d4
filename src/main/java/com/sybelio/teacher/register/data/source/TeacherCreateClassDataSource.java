/*
 * Contract for the class-creation data layer, which reports results through callback interfaces
 * rather than return values. Selection calls set state that later calls read: subject, grade,
 * class and the vice-subject flag. The cachePrepare methods collect class lists. loadSchoolClass,
 * findClassInfo and commitFinal answer through the nested callbacks, each of which has its own
 * error method taking a code and a message. release is the hook for dropping accumulated state.
 */
package com.sybelio.teacher.register.data.source;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.teacher.api.TeacherFindClazzInfoApiResponseData;
import com.sybelio.teacher.bean.GradeDetailInfo;
import com.sybelio.teacher.bean.NewSchoolYear;
import com.sybelio.teacher.bean.TeacherClassDetail;

import java.util.List;

/**
 * Description: 创建班级数据源，管理创建班级的所有数据信息，提供给 Presenter 处理
 */
public interface TeacherCreateClassDataSource {

    void activeSubject(String code);

    void activeGrade(GradeDetailInfo selectGradeInfo);

    void setIsHasViceSubject(boolean isHasViceSubject);

    void activeClass(TeacherClassDetail teacherClassDetail);

    /**
     * Synchronous, unlike the load and submit methods below.
     */
    List<TeacherClassDetail> dispatchClassList();

    void loadSchoolClass(int gradeId, String nameCode, LoadSchoolClassCallBack callBack);

    void cacheAddGoClazzMap(String code, String name);

    void cachePrepareClass(TeacherClassDetail teacherClassDetail);

    void cachePrepareAdminClass(TeacherClassDetail teacherClassDetail);


    void createNewClass(CreateClassCallBack callBack);

    void findClassInfo(String code, String content, FindClassInfoCallBack callBack);

    void cachePrepareGoClazz(TeacherClassDetail selectClass);

    void commitFinal(String codes, String noCodes, CommitFinalCallBack callBack);

    void release();

    interface CreateClassCallBack {
        void onCreateComplete();

        void onDataLoadError(int mCode, String mMessage);
    }

    interface CommitFinalCallBack {

        void onCommitFinal(ApiResponseData apiResponseData);

        void onDataLoadError(int mCode, String mMessage);

    }

    interface FindClassInfoCallBack {
        void onDataLoadError(int mCode, String mMessage);

        void onFindClassInfo(TeacherFindClazzInfoApiResponseData mTeacherClassDetailData);
    }

    /**
     * On success the grade list and the school-year info arrive together in one call.
     */
    interface LoadSchoolClassCallBack {
        void onSchoolClassLoad(List<GradeDetailInfo> gradeDetailInfoList, NewSchoolYear infoNewSchoolYearInfo);

        void onDataLoadError(int code, String message);
    }

}
