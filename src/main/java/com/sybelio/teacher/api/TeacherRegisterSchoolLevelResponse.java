/*
 * Parses the school-level list used during registration. The "school_level" field is read as text
 * and deserialized by Gson into a List<SchoolLevel> through a TypeToken. Blank input returns null,
 * and malformed outer JSON gives code 2002.
 */
package com.sybelio.teacher.api;

import com.google.gson.reflect.TypeToken;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.register.data.SchoolLevel;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherRegisterSchoolLevelResponse extends YQZYApiResponseData {
    private List<SchoolLevel> schoolLevels;

    public List<SchoolLevel> getSchoolLevels() {
        return schoolLevels;
    }

    public void setSchoolLevels(List<SchoolLevel> schoolLevels) {
        this.schoolLevels = schoolLevels;
    }

    public static TeacherRegisterSchoolLevelResponse parseRawData(String rawData) {
        if (!Utils.isStrValid(rawData)) {
            return null;
        }
        TeacherRegisterSchoolLevelResponse data = new TeacherRegisterSchoolLevelResponse();
        try {
            JSONObject object = new JSONObject(rawData);
            List<SchoolLevel> schoolLevels = null;

            // optString returns "" when the key is absent, and Gson turns empty text into null, so
            // a missing list leaves schoolLevels null with code 0.
            schoolLevels = GsonUtils.getGsson().fromJson(object.optString("school_level"),
                    new TypeToken<List<SchoolLevel>>() {
                    }.getType());
            data.setSchoolLevels(schoolLevels);
            data.setErrorCode(0);
        } catch (JSONException e) {
            e.printStackTrace();
            data.setErrorCode(2002);
        }
        return data;
    }
}
