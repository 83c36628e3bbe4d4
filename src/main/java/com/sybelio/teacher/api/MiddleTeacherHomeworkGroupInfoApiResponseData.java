/*
 * Reads the group_list array from a JSON response and parses each element with Gson into a
 * MiddleTeacherHomeworkGroupDurationBean, keeping the beans in array order on the response.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.MiddleTeacherHomeworkGroupDurationBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MiddleTeacherHomeworkGroupInfoApiResponseData extends YQZYApiResponseData {

    private List<MiddleTeacherHomeworkGroupDurationBean> groupDurationBeenList;

    /**
     * Returns null only when Utils.isStrValid rejects data. A missing or non-array group_list is
     * not an error: optJSONArray gives null, and the result is an empty list with code 0. Invalid
     * top-level JSON throws, gives 2002 and leaves the list field null.
     */
    public static MiddleTeacherHomeworkGroupInfoApiResponseData parseRawData(String data) {
        if (!Utils.isStrValid(data)) {
            return null;
        }
        MiddleTeacherHomeworkGroupInfoApiResponseData responseData = new MiddleTeacherHomeworkGroupInfoApiResponseData();
        try {
            JSONArray groupList = new JSONObject(data).optJSONArray("group_list");
            List<MiddleTeacherHomeworkGroupDurationBean> groupDurationBeenList = new ArrayList<>();
            if (groupList != null) {
                for (int i = 0; i < groupList.length(); i++) {
                    Gson gson = GsonUtils.getGsson();
                    // optString turns each element into text for Gson. An element that Gson maps
                    // to null is still added, so when nothing throws, the list size equals the
                    // array length and the list may hold null entries.
                    MiddleTeacherHomeworkGroupDurationBean durationBean = gson.fromJson(groupList.optString(i), MiddleTeacherHomeworkGroupDurationBean.class);
                    groupDurationBeenList.add(durationBean);
                }
            }
            responseData.setGroupDurationBeenList(groupDurationBeenList);
            responseData.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            responseData.setErrorCode(2002);
        }
        return responseData;
    }

    public List<MiddleTeacherHomeworkGroupDurationBean> getGroupDurationBeenList() {
        return groupDurationBeenList;
    }

    public void setGroupDurationBeenList(List<MiddleTeacherHomeworkGroupDurationBean> groupDurationBeenList) {
        this.groupDurationBeenList = groupDurationBeenList;
    }
}
