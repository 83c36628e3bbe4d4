/*
 * Pairs the screen and presenter interfaces for per-student dictation results. The presenter takes
 * a homework id and drives the view through showLoading, then either loadComplete with the parsed
 * entity or onError with a code and message.
 */
package com.sybelio.teacher.word_dictation.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.word_dictation.entity.TeacherWordDictationByStudentEntity;

public class TeacherWordDictationByStudentContract {
    public interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(int errorCode, String msg);

        void loadComplete(TeacherWordDictationByStudentEntity itemEntityList);
    }

    /**
     * A presenter is bound to one View through BasePresenter's attach and detach, and fetches data
     * only for the homework id it is given.
     */
    public interface Presenter extends BasePresenter<View> {
        void getWordDictationByStudentData(String homeworkId);
    }
}
