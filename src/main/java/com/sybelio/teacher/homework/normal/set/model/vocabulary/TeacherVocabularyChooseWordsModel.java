/*
 * Loads the word list for one chapter, given by bkcId, and holds the response bean for the next
 * step to read. The caller passes a listener with each request, waits for its success callback
 * tagged TEACHER_VOCABULARY_VOCABLIST, then reads getVocabularyListBean.
 */
package com.sybelio.teacher.homework.normal.set.model.vocabulary;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.api.vocabulary.VocabularyListApiParameter;
import com.sybelio.teacher.api.vocabulary.VocabularyListApiResponseData;
import com.sybelio.teacher.homework.normal.set.bean.vocabulary.VocabularyListBean;

public class TeacherVocabularyChooseWordsModel {

    /**
     * 单词列表
     */
    private VocabularyListBean vocabularyListBean;

    /**
     * 单词列表
     */
    public void getVocabListData(String bkcId, final ILoadDataListener dataListener) {
        TeacherRequestFactory.request(new VocabularyListApiParameter(bkcId), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData message) {
                // A null response produces no callback at all, so a caller waiting on success or
                // error gets neither.
                if (message != null) {
                    VocabularyListApiResponseData responseData = (VocabularyListApiResponseData) message;
                    // Stored before notifying so the getter already returns the new list inside
                    // success; an error keeps any earlier list.
                    vocabularyListBean = responseData.getBean();
                    if (null != dataListener) {
                        dataListener.success(YQZYReqType.TEACHER_VOCABULARY_VOCABLIST);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse message) {
            }

            @Override
            public void onApiError(int errorCode, String errorMessage) {
                if (null != dataListener) {
                    dataListener.error(YQZYReqType.TEACHER_VOCABULARY_VOCABLIST, errorCode, errorMessage);
                }
            }
        });
    }


    /**
     * Returns null until the first non-null response has been stored.
     */
    public VocabularyListBean getVocabularyListBean() {
        return vocabularyListBean;
    }

}
