/*
 * Declares the MVP pair for a class-registration screen: View lists what the presenter may ask the
 * screen to show, refresh or prompt, and Presenter lists what the screen may ask of the presenter.
 * Presenter methods cover reading the launching Intent, loading classes for the school or one
 * grade, caching picked classes and submitting them. The triple of new classes, adjusted classes
 * and a dialog flag appears in commitFinal, upgradeGrade and associateDialog.
 */
package com.sybelio.teacher.register;

import android.content.Intent;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.bean.AdjustClazz;
import com.sybelio.teacher.bean.CTNewClazz;
import com.sybelio.teacher.bean.GradeDetailInfo;
import com.sybelio.teacher.bean.NewSchoolYear;
import com.sybelio.teacher.bean.TeacherClassDetail;
import com.sybelio.teacher.register.interfaces.UpGradeCallBack;

import java.util.List;

import org.json.JSONObject;

public interface TeacherCreateClassContract {

    /**
     * The show methods hand over a list to display; notifySelectClassList and notifyGradeList take
     * no data, so they can only redraw state an earlier call supplied.
     */
    interface View extends BaseView {

        void showLoadingDialog();
        void dismissLoadingDialog();

        void showClassList(List<TeacherClassDetail> list);//显示班级列表

        void showSelectList(List<TeacherClassDetail> list);//显示选班级列表

        void notifyClassList(List<TeacherClassDetail> list);//刷新班级列表UI

        void notifySelectClassList();//刷新选择班级列表UI

        void notifyCommitNum(int num);//刷新提交按钮UI
        /**
         * Three error entry points: a visibility flag with message text, a CustomErrorView state
         * alone, or a state plus a button label.
         */
        void showErrorView(boolean isShow, String errorMsg);
        void setErrorView(CustomErrorView.ErrorViewState state);//显示错误页面
        void setErrorView(CustomErrorView.ErrorViewState state, String buttonName);

        void showRelatedUI(int numStudent);//提交班级为0，显示相关UI

        void initConditionPopups(int type);//选年级,选班级/能力班
        void showErrorPrompt(String errorMsg);

        void setPrimarySchoolUI();//小学山鹰操作
        void setJuniorSchoolUI();//初中山鹰操作
        void setInfantSchoolUI();//学前

        /**
         * The UpGradeCallBack is passed in so the user's choice is reported back to the caller
         * rather than returned.
         */
        void showUpgradeGradeDialog(JSONObject json, NewSchoolYear newSchoolYear, UpGradeCallBack upGradeCallBack);

        /**
         * Same three arguments as Presenter.commitFinal and Presenter.upgradeGrade, so a pending
         * submission moves between both sides without repackaging.
         */
        void associateDialog(final List<CTNewClazz> newClazzesList, final List<AdjustClazz> adjustClazzList, final boolean showSelectedDialog);

        void showGradeList(List<GradeDetailInfo> grades);

        void notifyGradeList();

        void registerShare(boolean hasCreateVirtualClass);

        void setCommonTitle(boolean hasCreateVirtualClass);

        void showSuccessDialog();

        void showDisTeachingDialog(int gradeId);

    }

    interface Presenter extends BasePresenter<View> {

        void parseIntent(Intent intent);

        void getSchoolClass();

        /**
         * Overload narrowing the class fetch to one grade id.
         */
        void getSchoolClass(int gradeId);

        void selectSubject(String value);

        void commitFinal(List<CTNewClazz> newClazzesList, List<AdjustClazz> adjustClazzList, boolean showSelectedDialog);

        void reCheckAddInfo(String value);

        void upgradeGrade(List<CTNewClazz> newClazzesList, List<AdjustClazz> adjustClazzList, boolean showSelectedDialog);

        void commit();

        void isInRegister(boolean isInRegister);

        void cachePrepareGoClass(TeacherClassDetail teacherClassDetail);

        void cachePrepareAdminClass(TeacherClassDetail teacherClassDetail);

        void cachePrepareClass(TeacherClassDetail teacherClassDetail);

        void cacheAddGoClazzMap(String className, String classId);

        void parsePrepareJson(String prepareJson);

        /**
         * Overloaded with activeClass(int): this form adds an isAdd flag to the id.
         */
        void activeClass(int adminClass, boolean isAdd);

        void activeTypeFromKtwelve(String prepareMessageType);

        void setIsHasViceSubject(boolean isHasViceSubject);

        void activeClass(int classId);

        void activeGrade(GradeDetailInfo gradeDetailInfo);
    }
}
