/*
 * Requests the content list for a book, unit and parts through the teacher API. It caches the
 * parsed LWSelectTopicDataBean, which getLWTopicDataBean returns, null until a response arrives.
 */
package com.sybelio.teacher.homework.normal.set.model;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.WordOnPaperContentListApiParameter;
import com.sybelio.teacher.api.WordOnPaperContentListResponseData;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.homework.normal.set.bean.LWSelectTopicDataBean;

public class LWSelectTopicModel {

    private LWSelectTopicDataBean lwSelectTopicDataBean;

    public LWSelectTopicDataBean getLWTopicDataBean() {
        return lwSelectTopicDataBean;
    }

    public void requestWordOnPaperContentList(String book_id, String unit_id, String parts,final ILoadDataListener dataListener) {

        TeacherRequestFactory.request(new WordOnPaperContentListApiParameter(book_id, unit_id,parts), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData data) {
                if (data != null) {
                    WordOnPaperContentListResponseData responseData = ((WordOnPaperContentListResponseData) data);
                    lwSelectTopicDataBean = responseData.getLwSelectTopicDataBean();
                    // Success is sent only when a bean was parsed. If data is null, or its bean is
                    // null, neither success nor error is sent, yet a null bean still overwrites
                    // the cached field.
                    if (dataListener != null && lwSelectTopicDataBean != null) {
                        dataListener.success(YQZYReqType.TEACHER_API_POST_WORD_ONPAPER_CONTENT_LIST);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {
            }

            @Override
            public void onApiError(int errorCode, String errorMsg) {
                // Error code and message pass through unchanged.
                if (dataListener != null) {
                    dataListener.error(YQZYReqType.TEACHER_API_POST_WORD_ONPAPER_CONTENT_LIST, errorCode, errorMsg);
                }
            }
        });
    }
}
