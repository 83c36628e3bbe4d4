/*
 * Decodes the "objective_config_list" array into practice items, one Gson call per element, and
 * stores them on the response object. rawData gets no validity check before parsing, so a null or
 * malformed body surfaces as a caught exception with code 2002 rather than a null return.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherBasicPracticeItem;
import com.sybelio.utils.GsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 老师基础知识点练习数据返回
 */

public class TeacherGetBasicPracticeInfoApiResponseData extends YQZYApiResponseData {

    private ArrayList<TeacherBasicPracticeItem> practiceInfos;

    public static TeacherGetBasicPracticeInfoApiResponseData parseRawData(String rawData) {



        TeacherGetBasicPracticeInfoApiResponseData responsedata = new TeacherGetBasicPracticeInfoApiResponseData();

        try {
            Gson mGson = GsonUtils.getGsson();
            JSONObject practiceData = new JSONObject(rawData);

            JSONArray practiceArray = practiceData.optJSONArray("objective_config_list");
            // A missing array still yields an empty list with code 0.
            ArrayList<TeacherBasicPracticeItem> tempInfos = new ArrayList<>();
            if (null != practiceArray) {
                int size = practiceArray.length();
                for (int i = 0; i < size; i++) {

                    TeacherBasicPracticeItem item = mGson.fromJson(practiceArray.optString(i),
                            TeacherBasicPracticeItem.class);

                    tempInfos.add(item);
                }
            }

            responsedata.setPracticeInfos(tempInfos);

            responsedata.setErrorCode(0);

        } catch (Exception e) {
            e.printStackTrace();
            responsedata.setErrorCode(2002);
        }

        return responsedata;

    }

    /**
     * Null if parsing failed, because the field has no initial value and is set only on success.
     */
    public ArrayList<TeacherBasicPracticeItem> getPracticeInfos() {
        return practiceInfos;
    }

    public void setPracticeInfos(ArrayList<TeacherBasicPracticeItem> practiceInfos) {
        this.practiceInfos = practiceInfos;
    }
}
