/*
 * Contract for the registration data layer. Setters record the chosen subject, school level and
 * school item. The load and submit methods report back through the nested callbacks, each of which
 * pairs a success method with a string error method.
 */
package com.sybelio.teacher.register.data.source;

import com.sybelio.teacher.bean.SchoolItem;
import com.sybelio.teacher.register.data.SchoolLevel;

import java.util.List;

/**
 * Description: 获取注册相关数据
 */
public interface TeacherRegisterDataSource {

    void activeSubject(SchoolLevel.Subject subject);

    void activeSchoolItem(SchoolItem schoolItem);

    void activeSchoolLevel(SchoolLevel schoolLevel);

    void loadSubjects(SchoolLevel schoolLevel, LoadSubjectCallBack callBack);

    /**
     * Results arrive only through callBack; the method returns nothing.
     */
    void completeRegister(String teacherName, String mobile, String verifyCode, String password, String inviterId, RegisterCompleteCallBack callBack);

    void loadSchoolLevels(LoadSchoolLevelCallBack callBack);

    interface RegisterCompleteCallBack {
        void onComplete();

        void onError(String e);
    }

    interface LoadSubjectCallBack {
        void onSubjectLoaded(List<SchoolLevel.Subject> subjects);

        void onDataLoadError(String message);
    }

    interface LoadSchoolLevelCallBack {
        void onSchoolLevelLoaded(List<SchoolLevel> schoolLevels);

        void onDataLoadError(String message);
    }
}
