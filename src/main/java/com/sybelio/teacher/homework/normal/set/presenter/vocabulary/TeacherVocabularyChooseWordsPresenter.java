package com.sybelio.teacher.homework.normal.set.presenter.vocabulary;

import android.content.Context;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.homework.normal.set.contract.vocabulary.TeacherVocabularyChooseWordsContract;
import com.sybelio.teacher.homework.normal.set.model.vocabulary.TeacherVocabularyChooseWordsModel;

/**
 * Loads the words of a book unit for the word-choice screen.
 */
public class TeacherVocabularyChooseWordsPresenter extends SimpleBasePresenter<TeacherVocabularyChooseWordsContract.View>
        implements TeacherVocabularyChooseWordsContract.Presenter {

    private final TeacherVocabularyChooseWordsModel model;

    public TeacherVocabularyChooseWordsPresenter(Context context) {
        super(context);
        model = new TeacherVocabularyChooseWordsModel();
    }

    @Override
    public void getVocabList(String topicTypeId) {
        if (view == null) {
            return;
        }
        view.showLoading();
        model.getVocabListData(topicTypeId, new ILoadDataListener() {
            @Override
            public void success(YQZYReqType type) {
                if (view != null) {
                    if (model.getVocabularyListBean() != null) {
                        view.loadSuccess();
                        view.onSuccess(model.getVocabularyListBean());
                    } else {
                        view.loadError("未获取到数据");
                    }
                }
            }

            @Override
            public void error(YQZYReqType type, int errorCode, String errorMsg) {
                if (view != null) {
                    view.onError(errorMsg);
                }
            }
        });
    }
}
