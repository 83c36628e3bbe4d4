/*
 * Backs the vocabulary topic-type step with two independent teacher API requests: one adds the
 * chosen items to the cart, the other loads the topic-type list for a chapter and set of words.
 * Each request stores its own response bean in its own field and then reports success to the
 * listener passed with that call, tagged with a distinct YQZYReqType. The two requests share no
 * state, so they can be issued in either order. Each getter returns null until its request has
 * produced a non-null response.
 */
package com.sybelio.teacher.homework.normal.set.model.vocabulary;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.api.vocabulary.VocabularyAddToCartApiParameter;
import com.sybelio.teacher.api.vocabulary.VocabularyAddToCartApiResponseData;
import com.sybelio.teacher.api.vocabulary.VocabularyOfTopicTypeListApiParameter;
import com.sybelio.teacher.api.vocabulary.VocabularyOfTopicTypeListApiResponseData;
import com.sybelio.teacher.homework.normal.set.bean.vocabulary.VocabularyAddToCartBean;
import com.sybelio.teacher.homework.normal.set.bean.vocabulary.VocabularyOfTopicTypeListBean;

public class TeacherVocabularyChooseTopicTypeModel {

    /**
     * 加入购物车返回数据
     */
    private VocabularyAddToCartBean addToCartBean;

    /**
     * 加入购物车
     */
    public void getAddVocabQuestionsData(String category, String items, String selectedContentType, final ILoadDataListener dataListener) {
        // category, items and selectedContentType go straight into the parameter object; this
        // model neither checks nor formats them.
        TeacherRequestFactory.request(new VocabularyAddToCartApiParameter(category, items, selectedContentType), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData message) {
                if (message != null) {
                    VocabularyAddToCartApiResponseData responseData = (VocabularyAddToCartApiResponseData) message;
                    // Set before success so getAddToCartBean already returns the new bean inside
                    // the listener; a null message leaves the previous bean and sends no callback.
                    addToCartBean = responseData.getBean();
                    if (null != dataListener) {
                        dataListener.success(YQZYReqType.TEACHER_VOCABULARY_ADDVOCABQUESTIONS);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse message) {
            }

            @Override
            public void onApiError(int errorCode, String errorMessage) {
                if (null != dataListener) {
                    dataListener.error(YQZYReqType.TEACHER_VOCABULARY_ADDVOCABQUESTIONS, errorCode, errorMessage);
                }
            }
        });
    }


    public VocabularyAddToCartBean getAddToCartBean() {
        return addToCartBean;
    }

    /**
     * 题型列表
     */
    private VocabularyOfTopicTypeListBean vocabularyOfTopicTypeListBean;

    /**
     * 详情
     */
    public void getLoadVocabQuestionSumInfoData(String bkId, String bkcId, String topicType, String vocabs, final ILoadDataListener dataListener) {
        // Same flow as the cart request but with its own field and request type, so the results of
        // the two calls never overwrite each other.
        TeacherRequestFactory.request(new VocabularyOfTopicTypeListApiParameter(bkId, bkcId, topicType, vocabs), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData message) {
                if (message != null) {
                    VocabularyOfTopicTypeListApiResponseData responseData = (VocabularyOfTopicTypeListApiResponseData) message;
                    // Replaced on every non-null response; an error leaves the last stored list in
                    // place.
                    vocabularyOfTopicTypeListBean = responseData.getBean();
                    if (null != dataListener) {
                        dataListener.success(YQZYReqType.TEACHER_VOCABULARY_LOADVOCABQUESTIONSUMINFO);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse message) {
            }

            @Override
            public void onApiError(int errorCode, String errorMessage) {
                if (null != dataListener) {
                    // Error code and message are forwarded unchanged; the caller tells this
                    // failure from a cart failure only by the request type.
                    dataListener.error(YQZYReqType.TEACHER_VOCABULARY_LOADVOCABQUESTIONSUMINFO, errorCode, errorMessage);
                }
            }
        });
    }


    public VocabularyOfTopicTypeListBean getVocabularyOfTopicTypeListBean() {
        return vocabularyOfTopicTypeListBean;
    }


}
