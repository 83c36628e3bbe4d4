/*
 * Parses a raw JSON response holding an objective_config_list array into a list of
 * TeacherObjectConfigPack beans. Null is returned for text that Utils.isStrValid rejects.
 * Otherwise the result has error code 0 on success, or 2002 if any step throws.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherObjectConfigPack;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeacherConfigApiResponseData extends YQZYApiResponseData {

    /**
     * The list starts empty, so a result that failed with 2002 still returns an empty, non-null
     * list.
     */
    private List<TeacherObjectConfigPack> items = new ArrayList<>();


    public static TeacherConfigApiResponseData parseRawData(String rawData) {

        if (!Utils.isStrValid(rawData)) {
            return null;
        }
        TeacherConfigApiResponseData result = new TeacherConfigApiResponseData();
        try {
            JSONObject resultObj = new JSONObject(rawData);
            JSONArray objective_config_list = resultObj.optJSONArray("objective_config_list");
            List<TeacherObjectConfigPack> itemList = new ArrayList<>();
            // A missing or non-array objective_config_list gives an empty list with error code 0.
            if (null != objective_config_list) {
                for (int i = 0; i < objective_config_list.length(); i++) {
                    // Each element's JSON text goes through Gson on its own; a failure on any
                    // element drops the whole list.
                    String pack=objective_config_list.optString(i);
                    TeacherObjectConfigPack teacherObjectConfigPack = GsonUtils.getGsson().fromJson(pack, TeacherObjectConfigPack.class);
                    itemList.add(teacherObjectConfigPack);
                }
            }
            result.setItems(itemList);
            result.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            result.setErrorCode(2002);
        }
        return result;
    }

    public List<TeacherObjectConfigPack> getItems() {
        return items;
    }

    public void setItems(List<TeacherObjectConfigPack> items) {
        this.items = items;
    }
}
