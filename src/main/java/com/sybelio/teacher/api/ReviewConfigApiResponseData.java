/*
 * Parses the switch configuration reply by taking the data member of the JSON object and mapping
 * it onto TeacherListenSpeakConfig with the shared Gson instance. It sets 0 when this works and
 * 2002 otherwise.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherListenSpeakConfig;
import com.sybelio.utils.GsonUtils;

import org.json.JSONObject;

/**
 * 获取开关配置Response
 *
 */
public class ReviewConfigApiResponseData extends YQZYApiResponseData {

    private TeacherListenSpeakConfig teacherListenSpeakConfig;

    /**
     * There is no input check or result check: this always returns an object, and any parsable
     * data member counts as success.
     */
    public static ReviewConfigApiResponseData parseRawData(String response) {
        ReviewConfigApiResponseData reviewConfigApiResponseData=new ReviewConfigApiResponseData();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing data key makes getString throw, so control goes to the catch and the
            // config stays null.
            TeacherListenSpeakConfig listenSpeakConfig = GsonUtils.getGsson().fromJson(jsonObject.getString("data"), TeacherListenSpeakConfig.class);
            reviewConfigApiResponseData.setTeacherListenSpeakConfig(listenSpeakConfig);
            reviewConfigApiResponseData.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            reviewConfigApiResponseData.setErrorCode(2002);
        }
        return reviewConfigApiResponseData;
    }

    public TeacherListenSpeakConfig getTeacherListenSpeakConfig() {
        return teacherListenSpeakConfig;
    }

    public void setTeacherListenSpeakConfig(TeacherListenSpeakConfig teacherListenSpeakConfig) {
        this.teacherListenSpeakConfig = teacherListenSpeakConfig;
    }
}
