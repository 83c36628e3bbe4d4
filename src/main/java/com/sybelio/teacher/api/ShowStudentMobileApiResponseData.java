/*
 * Parses the student mobile reply by checking the result member and, when it equals "success",
 * storing the mobile member. Any other outcome, including exceptions, sets 2002.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

/**
 * 学生的基本信息
 * 
 */
public class ShowStudentMobileApiResponseData extends YQZYApiResponseData {

    private String mobile;
    

    public static ShowStudentMobileApiResponseData parseRawData(String response) {
        ShowStudentMobileApiResponseData showStudentMobileApiResponseData = new ShowStudentMobileApiResponseData();

        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString throws if result is missing, and an empty or non-"success" result also
            // fails. In each case mobile stays null.
            if (Utils.isStringEmpty(jsonObject.getString("result"))
                    || !Utils.isStringEquals("success", jsonObject.getString("result"))) {
                showStudentMobileApiResponseData.setErrorCode(2002);
            } else {
                // getString throws if mobile is absent even after a "success" result, so that case
                // also ends with 2002.
                showStudentMobileApiResponseData.setMobile(jsonObject.getString("mobile"));
                showStudentMobileApiResponseData.setErrorCode(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showStudentMobileApiResponseData.setErrorCode(2002);
        }
        return showStudentMobileApiResponseData;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    

}
