/*
 * Declares the MVP pair for choosing vocabulary words. The Presenter fetches a word list for one
 * topic type id, and the View gets it back as a VocabularyListBean or as an error message, plus
 * loading and load-result calls.
 */
package com.sybelio.teacher.homework.normal.set.contract.vocabulary;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.homework.normal.set.bean.vocabulary.VocabularyListBean;

public class TeacherVocabularyChooseWordsContract {

    public interface View extends BaseView {

        void showLoading();

        void onSuccess(VocabularyListBean vocabularyListBean);

        void onError(String msg);

        void loadSuccess();

        void loadError(String errorResult);
    }


    public interface Presenter extends BasePresenter<View> {

        void getVocabList(String topicTypeId);
    }

}
