/*
 * Parses a school's class list. Gson turns each entry of "clazz_level_list" into a
 * GradeDetailInfo. Any class in an entry whose clazz_id is "0" gets a composite id built from its
 * level and name. The "schoolNewYear" object is decoded separately afterwards. Invalid input
 * returns null; any exception sets code 2002.
 */
package com.sybelio.teacher.api;

import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.GradeDetailInfo;
import com.sybelio.teacher.bean.NewSchoolYear;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取校内班级信息返回
 */

public class TeacherGetSchoolClassListApiResponseData extends YQZYApiResponseData {

    /**
     * Static and replaceable through setmYrLogger, so a replacement applies to every later parse.
     */
    private static YrLogger logger = new YrLogger("TeacherInfoApiResponseData");

    // 班级年级列表信息
    private List<GradeDetailInfo> list = new ArrayList<GradeDetailInfo>();

    // 新学年返回信息
    private NewSchoolYear newSchoolYear;

    public static TeacherGetSchoolClassListApiResponseData parseRawData(String rawData) {
        // The raw body is logged before the validity check, so null or empty input is logged as
        // well.
        logger.i(rawData);
        if (Utils.isStrValid(rawData) == false) {
            return null;
        }

        TeacherGetSchoolClassListApiResponseData responsedata = new TeacherGetSchoolClassListApiResponseData();

        try {
            JSONObject schoolData = new JSONObject(rawData);

            JSONArray schoolArray = schoolData.optJSONArray("clazz_level_list");

            List<GradeDetailInfo> tempList = new ArrayList<GradeDetailInfo>();

            if (null != schoolArray) {
                for (int i = 0; i < schoolArray.length(); i++) {

                    GradeDetailInfo item = GsonUtils.getGsson().fromJson(schoolArray.optString(i),
                            GradeDetailInfo.class);
                    if (null != item.getClazz_list()) {
                        // For example, id "0" with level 3 and name "2班" becomes "3_2班".
                        for (int j = 0; j < item.getClazz_list().size(); j++) {
                            // 没有班级标识时用年级和班级名拼出一个
                            if (Utils.isStringEquals(item.getClazz_list().get(j).clazz_id, "0")) {
                                // Changes the parsed item in place before it is added to the list.
                                item.getClazz_list().get(j).clazz_id = item.getClazz_list()
                                        .get(j).clazz_level + "_"
                                        + item.getClazz_list().get(j).clazz_name;
                            }
                        }
                    }
                    tempList.add(item);
                }
            }

            // Set only after the whole array is processed, so an exception partway through leaves
            // the field at its empty initial list.
            responsedata.setList(tempList);

            // Decoded after the list is stored, so a failure here sets code 2002 while the list is
            // already filled.
            responsedata.setNewSchoolYear(GsonUtils.getGsson().fromJson(schoolData.optString("schoolNewYear"),
                    NewSchoolYear.class));

            responsedata.setErrorCode(0);

        } catch (Exception e) {
            e.printStackTrace();
            responsedata.setErrorCode(2002);
        }

        return responsedata;
    }

    public static YrLogger getmYrLogger() {
        return logger;
    }

    public List<GradeDetailInfo> getList() {
        return list;
    }

    public NewSchoolYear getNewSchoolYear() {
        return newSchoolYear;
    }

    public static void setmYrLogger(YrLogger mYrLogger) {
        TeacherGetSchoolClassListApiResponseData.logger = mYrLogger;
    }

    public void setList(List<GradeDetailInfo> list) {
        this.list = list;
    }

    public void setNewSchoolYear(NewSchoolYear newSchoolYear) {
        this.newSchoolYear = newSchoolYear;
    }
}
