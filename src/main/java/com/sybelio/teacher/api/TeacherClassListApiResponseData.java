/*
 * Turns a raw JSON response holding a group_list array into a list of TeacherClassDetail beans,
 * and keeps the raw text alongside them. parseRawData is the only way in. It returns null for text
 * that Utils.isStrValid rejects. Otherwise it returns a result with error code 0 on success, or
 * 2002 when any parse step throws.
 */
package com.sybelio.teacher.api;

import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherClassDetail;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeacherClassListApiResponseData extends YQZYApiResponseData {

    /**
     * Raw response text exactly as passed to parseRawData; it is set only when parsing succeeds.
     */
    private String json;

    private ArrayList<TeacherClassDetail> teacherClassDetails;

    private static final YrLogger logger = new YrLogger("TeacherClassListApiResponseData");

    public static TeacherClassListApiResponseData parseRawData(String rawData) {
        logger.i(rawData);
        if (!Utils.isStrValid(rawData)) {
            return null;
        }
        TeacherClassListApiResponseData result = new TeacherClassListApiResponseData();
        try {
            JSONObject resultObj = new JSONObject(rawData);
            JSONArray group_list = resultObj.optJSONArray("group_list");
            ArrayList<TeacherClassDetail> itemList = new ArrayList<>();
            // A missing or non-array group_list leaves the list empty rather than null, so a
            // successful result still carries a list.
            if (null != group_list) {
                for (int i = 0; i < group_list.length(); i++) {
                    // Each element is turned back into its JSON text for Gson, so a Gson failure
                    // on one entry jumps to the catch and the whole result gets 2002 with no list.
                    String pack=group_list.optString(i);
                    TeacherClassDetail teacherClassDetail = GsonUtils.getGsson().fromJson(pack, TeacherClassDetail.class);
                    itemList.add(teacherClassDetail);
                }
            }
            result.setJson(rawData);
            result.setTeacherClassDetails(itemList);
            result.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            result.setErrorCode(2002);
        }
        return result;
    }

    public String getJson() {
        return json;
    }

    public ArrayList<TeacherClassDetail> getTeacherClassDetails() {
        return teacherClassDetails;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setTeacherClassDetails(ArrayList<TeacherClassDetail> teacherClassDetails) {
        this.teacherClassDetails = teacherClassDetails;
    }
}
