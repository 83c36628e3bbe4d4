/*
 * MVP contract for finishing teacher registration. The presenter loads school levels, optionally
 * from the server, and loads the subjects of a chosen level. It records the chosen level, subject
 * and school item, then submits the registration. The View supplies the user name and inviter id
 * and shows levels, subjects, loading and error states and the completion result.
 */
package com.sybelio.teacher.register.contract;

import android.content.Intent;

import androidx.annotation.StringRes;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.bean.SchoolItem;
import com.sybelio.teacher.register.data.SchoolLevel;

import java.util.List;

public interface TeacherRegisterCompleteInfoContract {
    interface View extends BaseView {
        String getRegisterUserName();

        String getInviterId();

        void showCompleteTips();

        void registerCompleteAction(String teacherName);

        /**
         * Takes an Android string resource id, not literal text.
         */
        void showPromptMsg(@StringRes int resId);

        void setSchoolLevels(List<SchoolLevel> events);

        void setGoNextEnable(boolean enable);

        void setSubjects(List<SchoolLevel.Subject> subjects);

        void showSchoolName(String name, int levelId);

        void setLoading(boolean enable);

        void showLoadingError(String error);
    }

    interface Presenter extends BasePresenter<View> {
        void setInviterId(String inviterId);

        void setTeacherName(String teacherName);

        void completeRegister();

        /**
         * Receives a request code, result code and intent, the same shape as an activity result.
         */
        void result(int requestCode, int resultCode, Intent data);

        void loadSchoolLevels(boolean loadFromServer);

        SchoolItem checkActiveSchoolItem();

        SchoolLevel checkActiveSchoolLevel();

        SchoolLevel.Subject checkActiveSubject();

        void activeSubject(SchoolLevel.Subject subject);

        void activeSchoolItem(SchoolItem schoolItem);

        void activeSchoolLevel(SchoolLevel schoolLevel);

        void loadSubjects(SchoolLevel schoolLevel);

        void completeRegisterReal();
    }
}
