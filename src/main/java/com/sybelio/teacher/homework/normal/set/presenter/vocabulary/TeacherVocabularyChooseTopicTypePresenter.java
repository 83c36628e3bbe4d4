package com.sybelio.teacher.homework.normal.set.presenter.vocabulary;

import android.content.Context;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.homework.normal.set.contract.vocabulary.TeacherVocabularyChooseTopicTypeContract;
import com.sybelio.teacher.homework.normal.set.model.vocabulary.TeacherVocabularyChooseTopicTypeModel;

/**
 * Loads the question types of the chosen words and puts the chosen questions into the cart.
 */
public class TeacherVocabularyChooseTopicTypePresenter extends SimpleBasePresenter<TeacherVocabularyChooseTopicTypeContract.View>
        implements TeacherVocabularyChooseTopicTypeContract.Presenter {

    private final TeacherVocabularyChooseTopicTypeModel model;

    public TeacherVocabularyChooseTopicTypePresenter(Context context) {
        super(context);
        model = new TeacherVocabularyChooseTopicTypeModel();
    }

    /**
     * The screen loads through getLoadVocabQuestionSumInfo; it has nothing else to load.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void getAddVocabQuestions(String blockType, String blockValue, String sectionBag) {
        if (view == null) {
            return;
        }
        view.showLoading();
        model.getAddVocabQuestionsData(blockType, blockValue, sectionBag, new ILoadDataListener() {
            @Override
            public void success(YQZYReqType type) {
                if (view != null) {
                    view.hideLoading();
                    view.onSuccess(model.getAddToCartBean());
                }
            }

            @Override
            public void error(YQZYReqType type, int errorCode, String errorMsg) {
                if (view != null) {
                    view.hideLoading();
                    view.onError(errorMsg);
                }
            }
        });
    }

    @Override
    public void getLoadVocabQuestionSumInfo(String type, String type_id, String uid, String localUid) {
        if (view == null) {
            return;
        }
        view.showLoading();
        model.getLoadVocabQuestionSumInfoData(type, type_id, uid, localUid, new ILoadDataListener() {
            @Override
            public void success(YQZYReqType reqType) {
                if (view != null) {
                    view.hideLoading();
                    if (model.getVocabularyOfTopicTypeListBean() != null) {
                        view.showErrorView(true, "");
                        view.onSuccess(model.getVocabularyOfTopicTypeListBean());
                    } else {
                        view.loadError();
                    }
                }
            }

            @Override
            public void error(YQZYReqType reqType, int errorCode, String errorMsg) {
                if (view != null) {
                    view.hideLoading();
                    view.showErrorView(false, errorMsg);
                }
            }
        });
    }
}
