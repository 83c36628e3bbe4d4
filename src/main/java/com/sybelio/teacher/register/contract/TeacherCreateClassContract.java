/*
 * MVP contract pairing the class-creation screen with its presenter. The presenter takes the
 * user's picks (subject, grade, class, vice-subject flag) and the launching intent, runs selection
 * and commit, and calls back into the View. The View then refreshes the grade, class and
 * selected-class lists, switches loading and error states, and shows result dialogs. The View's
 * school-stage setters and initConditionPopups pick which layout and filter popups apply.
 */
package com.sybelio.teacher.register.contract;

import android.content.Intent;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.bean.CTNewClazz;
import com.sybelio.teacher.bean.GradeDetailInfo;
import com.sybelio.teacher.bean.TeacherClassDetail;

import java.util.List;

public interface TeacherCreateClassContract {
    interface View extends BaseView {

        void showLoadingDialog();

        void dismissLoadingDialog();

        void registerShare(boolean isShow);

        void showSelectList(List<TeacherClassDetail> teacherClassList);

        void showRelatedUI(int type);

        void showDisTeachingDialog(int type);

        void setErrorView(CustomErrorView.ErrorViewState state);

        void showErrorView(boolean isShow, String errorMsg);

        /**
         * Overload of setErrorView that adds a message to the error state.
         */
        void setErrorView(CustomErrorView.ErrorViewState visible, String errorMsg);

        void setCommonTitle(boolean isHaveShare);

        void initConditionPopups(int gradeDetailApiShowType);

        void setInfantSchoolUI();

        void setPrimarySchoolUI();

        void setJuniorSchoolUI();

        void showGradeList(List<GradeDetailInfo> list);

        void notifyGradeList();

        void showClassList(List<TeacherClassDetail> teacherClassList);

        void notifyClassList(List<TeacherClassDetail> teacherClassList);

        void showErrorPrompt(String content);

        void notifySelectClassList();

        void notifyCommitNum(int newClassNum);

        void showSuccessDialog();

        void associateDialog(List<CTNewClazz> infos, List<String> deleteList);
    }

    interface Presenter extends BasePresenter<View> {
        void cacheAddGoClazzMap(String key, String className);

        void reCheckAddInfo(String classInfo);

        void getSchoolClass();

        void activeGrade(GradeDetailInfo selectGradeInfo);

        /**
         * Overload of the no-argument getSchoolClass that names the grade to load.
         */
        void getSchoolClass(int gradeId);

        void selectSubject(String code);

        void setIsHasViceSubject(boolean isHasViceSubject);

        void activeClass(int position);

        void activeClass(int position, boolean isMaster);

        void cachePrepareClass(TeacherClassDetail teacherClassDetail);

        void cachePrepareAdminClass(TeacherClassDetail teacherClassDetail);

        void activeTypeFromKtwelve(String k12Type);

        void isInRegister(boolean isRegister);

        void commit();

        void cachePrepareGoClass(TeacherClassDetail prepareZoo);

        void parseIntent(Intent intent);

        /**
         * Takes a list of new classes and a list of delete entries, the same two types the View
         * receives in associateDialog.
         */
        void commitFinal(List<CTNewClazz> list, List<String> deleteList);

        void parsePrepareJson(String classJson);
    }
}
