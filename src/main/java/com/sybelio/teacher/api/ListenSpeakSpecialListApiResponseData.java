/*
 * Pulls the data field from a JSON response, parses it with Gson as a list of GroupItemBean and
 * wraps that list in a TeacherListenSpeakSpecialBean stored on the response.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.GroupItemBean;
import com.sybelio.teacher.bean.TeacherListenSpeakSpecialBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.List;

import org.json.JSONObject;

/**
 * 教师作业-听说-专题列表回调
 */
public class ListenSpeakSpecialListApiResponseData extends YQZYApiResponseData {

    private TeacherListenSpeakSpecialBean teacherListenSpeakSpecialBean;


    /**
     * Null is returned only when Utils.isStrValid rejects data. A missing data key, or text that
     * Gson cannot read as a GroupItemBean list, throws and gives 2002. The parsed list is not
     * checked for null, so error code 0 is set whenever Gson returns.
     */
    public static ListenSpeakSpecialListApiResponseData parseRawData(String data) {
        if (!Utils.isStrValid(data)) {
            return null;
        }
        ListenSpeakSpecialListApiResponseData responseData = new ListenSpeakSpecialListApiResponseData();
        try {
            Gson gson = GsonUtils.getGsson();
            JSONObject jsonObject = new JSONObject(data);
            String source = jsonObject.getString("data");
            if (source != null) {
                // The wrapper is built here and only its list field is filled in; its other fields
                // keep whatever the no-argument constructor gives them.
                TeacherListenSpeakSpecialBean teacherListenSpeakSpecialBean = new TeacherListenSpeakSpecialBean();
                List<GroupItemBean> list = gson.fromJson(source, new TypeToken<List<GroupItemBean>>() {
                }.getType());
                teacherListenSpeakSpecialBean.list = list;
                responseData.setTeacherListenSpeakSpecialBean(teacherListenSpeakSpecialBean);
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

    public TeacherListenSpeakSpecialBean getTeacherListenSpeakSpecialBean() {
        return teacherListenSpeakSpecialBean;
    }

    public void setTeacherListenSpeakSpecialBean(TeacherListenSpeakSpecialBean teacherListenSpeakSpecialBean) {
        this.teacherListenSpeakSpecialBean = teacherListenSpeakSpecialBean;
    }
}
