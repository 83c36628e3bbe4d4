/*
 * Declares the MVP pair for choosing vocabulary topic types. The View shows and hides loading,
 * receives either a topic-type list or an add-to-cart result, and toggles an error view. The
 * Presenter loads data, adds vocabulary questions for a block, and asks for question-sum info by
 * type and ids.
 */
package com.sybelio.teacher.homework.normal.set.contract.vocabulary;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.homework.normal.set.bean.vocabulary.VocabularyAddToCartBean;
import com.sybelio.teacher.homework.normal.set.bean.vocabulary.VocabularyOfTopicTypeListBean;

public class TeacherVocabularyChooseTopicTypeContract {

    public interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void onSuccess(VocabularyOfTopicTypeListBean topicListBean);

        void onError(String msg);

        void loadError();

        void setErrorView(CustomErrorView.ErrorViewState errorViewState);

        void showErrorView(boolean isShow, String errorMsg);

        /**
         * Overloads onSuccess by parameter type, so an add-to-cart result and a topic-list result
         * reach different methods; passing a bare null literal would not compile because it is
         * ambiguous.
         */
        void onSuccess(VocabularyAddToCartBean vocabularyAddToCartBean);
    }


    public interface Presenter extends BasePresenter<View> {

        void loadData();

        void getAddVocabQuestions(String blockType,String blockValue,String sectionBag);

        void getLoadVocabQuestionSumInfo(String type, String type_id, String uid, String localUid);
    }

}
