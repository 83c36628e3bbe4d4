/*
 * Fetches dictation guide information for a target string and caches the result in this model. The
 * listener is supplied per call, and getGetGuideBean returns the last stored bean, or null before
 * any non-null response has arrived.
 */
package com.sybelio.teacher.homework.normal.set.model.lw;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.api.listen_write.ListenWriteGetGuideApiParameter;
import com.sybelio.teacher.api.listen_write.ListenWriteGetGuideApiResponseData;
import com.sybelio.teacher.homework.normal.set.bean.lw.GetGuideBean;

public class GetGuideModel {

    /**
     * 听写引导信息
     */
    private GetGuideBean getGuideBean;

    public GetGuideBean getGetGuideBean() {
        return getGuideBean;
    }


    /**
     * 听写获取引导信息
     */
    public void getGuideData(String target, final ILoadDataListener listener) {
        // Only a non-null ApiResponseData leads to success; errors pass errorCode and errorMessage
        // through unchanged under TEACHER_API_POST_GET_GUIDE, and the NetworkResponse overload
        // does nothing.
        TeacherRequestFactory.request(new ListenWriteGetGuideApiParameter(target), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData message) {
                if (message != null) {
                    ListenWriteGetGuideApiResponseData getGuideApiResponseData = (ListenWriteGetGuideApiResponseData) message;
                    // Assigned before success fires so the listener can call getGetGuideBean
                    // straight away; the cast expects the factory to answer this parameter with
                    // ListenWriteGetGuideApiResponseData and throws ClassCastException otherwise.
                    getGuideBean = getGuideApiResponseData.getGetGuideBean();
                    if (null != listener) {
                        listener.success(YQZYReqType.TEACHER_API_POST_GET_GUIDE);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse message) {
            }

            @Override
            public void onApiError(int errorCode, String errorMessage) {
                if (null != listener) {
                    listener.error(YQZYReqType.TEACHER_API_POST_GET_GUIDE, errorCode, errorMessage);
                }
            }
        });
    }
}
