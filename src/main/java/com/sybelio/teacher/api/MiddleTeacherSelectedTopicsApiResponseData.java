/*
 * Turns the raw reply of the middle-school teacher topic recommendation request into a response
 * object. parseRawData maps the whole JSON body onto SelectedTopicsInfo with the shared Gson
 * instance and keeps the result only when its result field equals "success".
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.SelectedTopicsInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

/**
 * 中学老师：获取老师的专题推荐
 * 
 */
public class MiddleTeacherSelectedTopicsApiResponseData extends YQZYApiResponseData {

    /**
     * Set only on the success path of parseRawData, so it stays null whenever the error code is
     * 2002.
     */
    private SelectedTopicsInfo selectedTopicsInfo;

    public static MiddleTeacherSelectedTopicsApiResponseData parseRawData(String response) {
        // A response that Utils.isStrValid rejects yields null instead of an object, so callers
        // must null-check before reading the error code.
        if (!Utils.isStrValid(response)) {

            return null;

        }
        MiddleTeacherSelectedTopicsApiResponseData middleTeacherSelectedTopicsApiResponseData = new MiddleTeacherSelectedTopicsApiResponseData();
        try {
            SelectedTopicsInfo selectedTopicsInfo =
                    GsonUtils.getGsson().fromJson(response, SelectedTopicsInfo.class);
            // A body that parses but whose result is anything other than "success" gives 2002 and
            // leaves selectedTopicsInfo unset.
            if (Utils.isStringEquals("success", selectedTopicsInfo.result)) {
                middleTeacherSelectedTopicsApiResponseData.setSelectedTopicsInfo(selectedTopicsInfo);
                middleTeacherSelectedTopicsApiResponseData.setErrorCode(0);
            } else {
                middleTeacherSelectedTopicsApiResponseData.setErrorCode(2002);
            }
        } catch (Exception e) {
            // Malformed JSON or any other exception is printed and mapped to 2002, so the method
            // does not throw.
            e.printStackTrace();
            middleTeacherSelectedTopicsApiResponseData.setErrorCode(2002);
        }
        return middleTeacherSelectedTopicsApiResponseData;

    }

    public SelectedTopicsInfo getSelectedTopicsInfo() {
        return selectedTopicsInfo;
    }

    public void setSelectedTopicsInfo(SelectedTopicsInfo selectedTopicsInfo) {
        this.selectedTopicsInfo = selectedTopicsInfo;
    }

}
