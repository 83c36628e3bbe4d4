/*
 * Loads the type list for a book, unit, parts and topic type, caching the parsed LWDataBean. It
 * also sends add-question and remove-question requests for an apid and kpts. Every request reports
 * through an ILoadDataListener with its own YQZYReqType and passes errors through unchanged. Add
 * and remove report success only when lwDataBean is already set, so they depend on
 * loadWordOnPaperTypeList having succeeded first; otherwise a completed request triggers no
 * callback at all.
 */
package com.sybelio.teacher.homework.normal.set.model;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.TeacherAddQuestionsApiParameter;
import com.sybelio.teacher.api.TeacherRemoveQuestionsApiParameter;
import com.sybelio.teacher.api.WordOnPaperTypeListApiParameter;
import com.sybelio.teacher.api.WordOnPaperTypeListResponseData;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.homework.normal.set.bean.LWDataBean;

public class LWSelectTopicTypeModel {

    /**
     * Set only by loadWordOnPaperTypeList; null before that responds, and reset to null if a later
     * response carries no bean.
     */
    private LWDataBean lwDataBean;

    public LWDataBean getLwDataBean() {
        return lwDataBean;
    }


    public void loadWordOnPaperTypeList(String book_id, String unit_id, String parts, String topic_type, final ILoadDataListener dataListener) {
        TeacherRequestFactory.request(new WordOnPaperTypeListApiParameter(book_id, unit_id, parts, topic_type), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData data) {
                if (data != null) {
                    WordOnPaperTypeListResponseData responseData = ((WordOnPaperTypeListResponseData) data);
                    lwDataBean = responseData.getLwDataBean();
                    // A null bean or null data sends neither success nor error, leaving the caller
                    // without a callback.
                    if (dataListener != null && lwDataBean != null) {
                        dataListener.success(YQZYReqType.TEACHER_API_POST_WORD_ON_PAPER_TYPE_LIST);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {
            }

            @Override
            public void onApiError(int errorCode, String errorMsg) {
                if (dataListener != null) {
                    dataListener.error(YQZYReqType.TEACHER_API_POST_WORD_ON_PAPER_TYPE_LIST, errorCode, errorMsg);
                }
            }
        });
    }

    public void addQuestions(String apid, String kpts, final ILoadDataListener dataListener) {

        TeacherRequestFactory.request(new TeacherAddQuestionsApiParameter(apid, kpts), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData data) {
                if (data != null) {
                    // The response body is not read; only its presence and a cached lwDataBean
                    // decide whether success is sent.
                    if (dataListener != null && lwDataBean != null) {
                        dataListener.success(YQZYReqType.TEACHER_API_POST_ADD_QUESTIONS);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {
            }

            @Override
            public void onApiError(int errorCode, String errorMsg) {
                // Add errors are reported whether or not a type list was loaded, unlike success.
                if (dataListener != null) {
                    dataListener.error(YQZYReqType.TEACHER_API_POST_ADD_QUESTIONS, errorCode, errorMsg);
                }
            }
        });
    }

    public void removeQuestions(String apid, String kpts, final ILoadDataListener dataListener) {

        TeacherRequestFactory.request(new TeacherRemoveQuestionsApiParameter(apid, kpts), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData data) {
                if (data != null) {
                    // As with add, success needs both a non-null response and a cached lwDataBean
                    // from an earlier type-list load.
                    if (dataListener != null && lwDataBean != null) {
                        dataListener.success(YQZYReqType.TEACHER_API_POST_REMOVE_QUESTIONS);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {
            }

            @Override
            public void onApiError(int errorCode, String errorMsg) {
                // Remove errors pass through unchanged, tagged with the remove request type.
                if (dataListener != null) {
                    dataListener.error(YQZYReqType.TEACHER_API_POST_REMOVE_QUESTIONS, errorCode, errorMsg);
                }
            }
        });
    }
}
