/*
 * Requests the question bank for one unit of a textbook and keeps the two parts of the response, a
 * list of unit entries and a base bean, on this model for later reads through its getters.
 * Completion is reported to the dataListener passed with each call. Both getters return null until
 * a non-null response has arrived.
 */
package com.sybelio.teacher.homework.normal.set.model;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.TeacherUnitCoilingApiParameter;
import com.sybelio.teacher.api.TeacherUnitCoilingResponseData;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.homework.normal.set.bean.QuestionBankBaseBean;
import com.sybelio.teacher.homework.normal.set.bean.UnitCoilingInfoBean;

import java.util.List;

public class TextbooksSyncUnitCoilingModel {
    private List<UnitCoilingInfoBean> unitCoilingInfoBeanList;
    private QuestionBankBaseBean questionBankUnit;

    private final ILoadDataListener listener;

    public TextbooksSyncUnitCoilingModel(ILoadDataListener listener) {
        this.listener = listener;
    }

    public QuestionBankBaseBean getQuestionBankUnit() {
        return questionBankUnit;
    }

    public List<UnitCoilingInfoBean> getUnitCoilingInfoBeanList() {
        return unitCoilingInfoBeanList;
    }

    /**
     * 领取题库
     */
    public void requestUnitCoilingData(final String unitId, String bkId, String bkcId, final ILoadDataListener dataListener) {
        // unitId, bkId and bkcId go into the request parameter as given; a null dataListener still
        // lets the response be stored and only drops the success or error notification.
        TeacherRequestFactory.request(new TeacherUnitCoilingApiParameter(unitId, bkId, bkcId), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData message) {
                if (message != null) {
                    TeacherUnitCoilingResponseData responseData = (TeacherUnitCoilingResponseData) message;
                    // Both fields are written before success fires, so the listener can read them
                    // through the getters at that moment; a null response sends no callback and
                    // leaves earlier values in place.
                    unitCoilingInfoBeanList = responseData.getUnitCoilingInfoBeanList();
                    questionBankUnit = responseData.getQuestionBankAction();

                    if (null != dataListener) {
                        dataListener.success(YQZYReqType.TEACHER_UNIT_COILING);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse message) {
            }

            @Override
            public void onApiError(int errorCode, String errorMessage) {
                if (null != dataListener) {
                    dataListener.error(YQZYReqType.TEACHER_UNIT_COILING, errorCode, errorMessage);
                }
            }
        });
    }

}
