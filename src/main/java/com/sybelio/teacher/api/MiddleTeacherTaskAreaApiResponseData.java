/*
 * Parses the middle-school home task area reply into TaskAreaApiInfo with the shared Gson
 * instance. The data is kept, with error code 0, only when the body's result field is "success";
 * every other outcome sets 2002.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TaskAreaApiInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

/**
 * 中学老师：获取老师的中学首页任务区域
 * 
 */
public class MiddleTeacherTaskAreaApiResponseData extends YQZYApiResponseData {

    /**
     * Filled only when parsing succeeds; otherwise it stays null.
     */
    private TaskAreaApiInfo taskAreaApiInfo;

    public static MiddleTeacherTaskAreaApiResponseData parseRawData(String response) {
        // Input that Utils.isStrValid rejects returns null, not an object carrying an error code.
        if (!Utils.isStrValid(response)) {

            return null;

        }
        MiddleTeacherTaskAreaApiResponseData middleTeacherTaskAreaApiResponseData = new MiddleTeacherTaskAreaApiResponseData();
        try {
            TaskAreaApiInfo taskAreaApiInfo = GsonUtils.getGsson().fromJson(response, TaskAreaApiInfo.class);
            // A well-formed body with a result other than "success" still counts as a failure.
            if (Utils.isStringEquals("success", taskAreaApiInfo.result)) {
                middleTeacherTaskAreaApiResponseData.setTaskAreaApiInfo(taskAreaApiInfo);
                middleTeacherTaskAreaApiResponseData.setErrorCode(0);
            } else {
                middleTeacherTaskAreaApiResponseData.setErrorCode(2002);
            }
        } catch (Exception e) {
            // Any exception during parsing, such as malformed JSON, is printed and turned into
            // 2002 instead of being rethrown.
            e.printStackTrace();
            middleTeacherTaskAreaApiResponseData.setErrorCode(2002);
        }
        return middleTeacherTaskAreaApiResponseData;

    }

    public TaskAreaApiInfo getTaskAreaApiInfo() {
        return taskAreaApiInfo;
    }

    public void setTaskAreaApiInfo(TaskAreaApiInfo taskAreaApiInfo) {
        this.taskAreaApiInfo = taskAreaApiInfo;
    }

}
