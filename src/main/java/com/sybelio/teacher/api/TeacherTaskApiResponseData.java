/*
 * Maps a raw teacher task reply onto a TeacherTaskInfo with Gson and wraps it in a response object
 * that carries an error code. Unlike the replies that read a "data" key first, this one maps the
 * whole reply text.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherTaskInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherTaskApiResponseData extends YQZYApiResponseData {

    private TeacherTaskInfo taskInfo;

    public static TeacherTaskApiResponseData parseRawData(String rawData){
        if (!Utils.isStrValid(rawData)){
            return null;
        }
        TeacherTaskApiResponseData responseData=new TeacherTaskApiResponseData();
        try{
            Gson gson = GsonUtils.getGsson();
            // Any Gson parse exception lands in the catch, which sets error code 2002 and stores
            // no task info.
            TeacherTaskInfo taskInfo=gson.fromJson(rawData,TeacherTaskInfo.class);
            responseData.setmTaskInfo(taskInfo);
            responseData.setErrorCode(0);
        }catch (Exception e){
            e.printStackTrace();
            responseData.setErrorCode(2002);
        }
        return responseData;
    }

    public TeacherTaskInfo getmTaskInfo() {
        return taskInfo;
    }

    public void setmTaskInfo(TeacherTaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }
}
