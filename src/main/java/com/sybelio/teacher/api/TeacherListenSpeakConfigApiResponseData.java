/*
 * Parses the listen-and-speak exam-scenario response by reading the "data" field of the outer JSON
 * object as text and deserializing it with Gson into a TeacherListenSpeakConfig. There is no
 * blank-input check, so every input returns an object with code 0 or 2002.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherListenSpeakConfig;
import com.sybelio.utils.GsonUtils;

import org.json.JSONObject;

/**
 * 获取听说考试场景
 */
public class TeacherListenSpeakConfigApiResponseData extends YQZYApiResponseData {
    private TeacherListenSpeakConfig teacherListenSpeakConfig;

    public static TeacherListenSpeakConfigApiResponseData parseRawData(String rawData) {
        TeacherListenSpeakConfigApiResponseData data = new TeacherListenSpeakConfigApiResponseData();
        try {
            JSONObject object = new JSONObject(rawData);
            TeacherListenSpeakConfig teacherListenSpeakConfig = GsonUtils.getGsson()
                    .fromJson(object.getString("data"), TeacherListenSpeakConfig.class);
            data.setTeacherListenSpeakConfig(teacherListenSpeakConfig);
            data.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            data.setErrorCode(2002);
        }
        return data;
    }

    public TeacherListenSpeakConfig getTeacherListenSpeakConfig() {
        return teacherListenSpeakConfig;
    }

    public void setTeacherListenSpeakConfig(TeacherListenSpeakConfig teacherListenSpeakConfig) {
        this.teacherListenSpeakConfig = teacherListenSpeakConfig;
    }

}
