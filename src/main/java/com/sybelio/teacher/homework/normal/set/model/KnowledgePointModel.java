/*
 * Fetches knowledge-point data from the teacher API, either a list by type or a words unit tree by
 * region code and book id. The parsed KnowledgePointChildBean is kept for later reads. Both
 * requests write the same field, so getKnowledgePointChildBean returns whichever succeeded last.
 * The listener passed at construction tells the two apart by YQZYReqType, and a null data result
 * reports nothing.
 */
package com.sybelio.teacher.homework.normal.set.model;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.KnowledgePointApiParameter;
import com.sybelio.teacher.api.KnowledgePointApiResponseData;
import com.sybelio.teacher.api.WordsUnitTreeApiParameter;
import com.sybelio.teacher.api.WordsUnitTreeApiResponseData;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.bean.KnowledgePointChildBean;

public class KnowledgePointModel {

    private KnowledgePointChildBean knowledgePointChildBean;

    /**
     * Fixed at construction and shared by both requests; if null, results are stored with no
     * callback.
     */
    private final ILoadDataListener listener;

    public KnowledgePointModel(ILoadDataListener loadDataListener) {
        this.listener = loadDataListener;
    }

    public KnowledgePointChildBean getKnowledgePointChildBean() {
        return knowledgePointChildBean;
    }

    public void requestKnowledgePointList(int type) {
        TeacherRequestFactory.request(new KnowledgePointApiParameter(type), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData data) {
                if (data != null) {
                    // The cast expects a KnowledgePointApiResponseData; any other type throws
                    // ClassCastException.
                    KnowledgePointApiResponseData responseData = ((KnowledgePointApiResponseData) data);
                    knowledgePointChildBean = responseData.getKnowledgePointChildBean();
                    if (listener != null) {
                        listener.success(YQZYReqType.TEACHER_API_KNOWLEDGE_POINT_LIST);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {
            }

            @Override
            public void onApiError(int errorCode, String errorMsg) {
                // Error code and message pass through unchanged, tagged with the list request
                // type.
                if (listener != null) {
                    listener.error(YQZYReqType.TEACHER_API_KNOWLEDGE_POINT_LIST, errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 单词模块
     */
    public void requestWordsUnitTree(String regionCode, String book_id) {
        TeacherRequestFactory.request(new WordsUnitTreeApiParameter(regionCode, book_id), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData data) {
                if (data != null) {
                    WordsUnitTreeApiResponseData responseData = ((WordsUnitTreeApiResponseData) data);
                    // Overwrites any bean stored by requestKnowledgePointList, since both
                    // responses yield the same bean type.
                    knowledgePointChildBean = responseData.getKnowledgePointChildBean();
                    if (listener != null) {
                        listener.success(YQZYReqType.TEACHER_API_WORDS_UNIT_TREE);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {
            }

            @Override
            public void onApiError(int errorCode, String errorMsg) {
                if (listener != null) {
                    // Errors are tagged with the words-unit-tree type so the shared listener can
                    // tell them from list errors.
                    listener.error(YQZYReqType.TEACHER_API_WORDS_UNIT_TREE, errorCode, errorMsg);
                }
            }
        });
    }

}
