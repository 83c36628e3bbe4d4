/*
 * Turns a raw JSON response string into a response object that holds three lists and an
 * upgrade-confirmation flag. parseRawData is the entry point. It returns null for an invalid
 * string. Otherwise it reads the "newClazzs", "adjustClazzs" and "adjustClazzsNew" arrays into
 * local lists, stores them through the setters and sets error code 0. A parse exception sets code
 * 2002. Because the setters run only after all three arrays are read, a failed parse leaves the
 * fields at their empty initial lists.
 */
package com.sybelio.teacher.api;

import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.AdjustClazz;
import com.sybelio.teacher.bean.CTNewClazz;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 依据班级标识查询班级信息返回数据
 */

public class TeacherFindClazzInfoApiResponseData extends YQZYApiResponseData{
    private static final YrLogger logger = new YrLogger("TeacherJuniorHomeworkIndexApiResponseData");

    /**
     * Starts as an empty list, so the getter returns an empty list rather than null when parsing
     * fails before the setters run.
     */
    private List<CTNewClazz> cTNewClazzs = new ArrayList<CTNewClazz>();

    private List<String> adjustClazzs = new ArrayList<String>();

    private List<AdjustClazz> adjustNewClazzs = new ArrayList<AdjustClazz>();

    private String message;
    /**
     * Filled from the "need_confirm_up_grade" key and stays false when parsing fails.
     */
    private boolean needConfirmUpGrade;

    public static TeacherFindClazzInfoApiResponseData parseRawData(String rawData){
        logger.i(rawData);

        // Null or invalid input gives a null result rather than an error-coded object, so callers
        // must check for null.
        if(!Utils.isStrValid(rawData)){
            return null;
        }

        TeacherFindClazzInfoApiResponseData atd = new TeacherFindClazzInfoApiResponseData();
        // The lists are filled locally and assigned only at the end, so a parse that fails partway
        // does not put half-filled lists on the object.
        List<CTNewClazz> cTNewClazzs = new ArrayList<CTNewClazz>();
        List<String> adjustClazzs = new ArrayList<String>();
        List<AdjustClazz> adjustNewClazzs = new ArrayList<AdjustClazz>();
        try {
            JSONObject json = new JSONObject(rawData);
            JSONArray clazzsArray = json.optJSONArray("newClazzs");
            if(null != clazzsArray){
                for(int i = 0; i < clazzsArray.length(); i ++){
                    // optString turns each element back into JSON text, and Gson decodes it into
                    // one item, keeping the array order.
                    CTNewClazz item = GsonUtils.getGsson().fromJson(clazzsArray.optString(i), CTNewClazz.class);
                    cTNewClazzs.add(item);
                }
            }
            JSONArray clazzsArrays= json.optJSONArray("adjustClazzs");
            if(null != clazzsArrays){
                for(int i = 0; i < clazzsArrays.length(); i ++){
                    // Entries stay plain strings; optString turns a number entry such as 12 into
                    // "12".
                    String item = clazzsArrays.optString(i);
                    adjustClazzs.add(item);
                }
            }
            JSONArray clazzsArraysNew= json.optJSONArray("adjustClazzsNew");
            if(null != clazzsArraysNew){
                for(int i = 0; i < clazzsArraysNew.length(); i ++){
                    AdjustClazz item = GsonUtils.getGsson().fromJson(clazzsArraysNew.optString(i), AdjustClazz.class);
                    adjustNewClazzs.add(item);
                }
            }
            atd.setCTNewClazzs(cTNewClazzs);
            atd.setAdjustClazzs(adjustClazzs);
            atd.setAdjustNewClazzs(adjustNewClazzs);
            // Code 0 marks success; the catch below sets 2002 for a parse failure.
            atd.setErrorCode(0);
            // Defaults to false when the key is absent.
            atd.setNeed_confirm_up_grade(json.optBoolean("need_confirm_up_grade", false));

        } catch (Exception e) {
            e.printStackTrace();
            atd.setErrorCode(2002);
        }

        return atd;

    }


    public List<CTNewClazz> getCTNewClazzs() {
        return cTNewClazzs;
    }

    public void setCTNewClazzs(List<CTNewClazz> cTNewClazzs) {
        this.cTNewClazzs = cTNewClazzs;
    }

    public List<String> getAdjustClazzs() {
        return adjustClazzs;
    }

    public void setAdjustClazzs(List<String> adjustClazzs) {
        this.adjustClazzs = adjustClazzs;
    }

    public List<AdjustClazz> getAdjustNewClazzs() {
        return adjustNewClazzs;
    }

    public void setAdjustNewClazzs(List<AdjustClazz> adjustNewClazzs) {
        this.adjustNewClazzs = adjustNewClazzs;
    }

    public boolean isNeed_confirm_up_grade() {
        return needConfirmUpGrade;
    }

    public void setNeed_confirm_up_grade(boolean need_confirm_up_grade) {
        this.needConfirmUpGrade = need_confirm_up_grade;
    }
}
