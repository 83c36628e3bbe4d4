/*
 * Parses the whole reply with Gson into an AgainAnswerSelectStudentListBean and keeps it only when
 * its result field equals "success". Any other result, or any exception while parsing, sets error
 * code 2002 and leaves the bean null. An input string that Utils.isStrValid rejects yields null
 * instead of a response.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.AgainAnswerSelectStudentListBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class AgainAnswerSelectStudentListApiResponseData extends YQZYApiResponseData {

    private AgainAnswerSelectStudentListBean resultBean;

    public static AgainAnswerSelectStudentListApiResponseData parseRawData(final String data) {
        if (!Utils.isStrValid(data)) {
            return null;
        }
        AgainAnswerSelectStudentListApiResponseData responseData = new AgainAnswerSelectStudentListApiResponseData();
        try {
            Gson gson = GsonUtils.getGsson();
            AgainAnswerSelectStudentListBean bean = gson.fromJson(data, AgainAnswerSelectStudentListBean.class);
            // A null bean from Gson makes bean.result throw, and the catch below turns that into
            // 2002 as well.
            if (Utils.isStringEquals("success", bean.result)) {
                responseData.setResultBean(bean);
                responseData.setErrorCode(0);
            } else {
                responseData.setErrorCode(2002);
            }

        } catch (Exception e) {
            e.printStackTrace();
            responseData.setErrorCode(2002);
        }

        return responseData;
    }

    public AgainAnswerSelectStudentListBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(AgainAnswerSelectStudentListBean resultBean) {
        this.resultBean = resultBean;
    }
}
