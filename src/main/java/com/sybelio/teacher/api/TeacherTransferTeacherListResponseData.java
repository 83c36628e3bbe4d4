/*
 * Parses the reply that lists teachers to choose for a transfer, plus an invitation link.
 * parseRawData logs the raw text and reads the optional "teacher_list" array element by element
 * into TeacherSeleItem objects with Gson. It then stores the list and the "invitation_url" string
 * for the getters.
 */
package com.sybelio.teacher.api;

import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherSeleItem;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeacherTransferTeacherListResponseData extends YQZYApiResponseData {
    private static final YrLogger logger = new YrLogger("TeacherJuniorHomeworkIndexApiResponseData");
    private List<TeacherSeleItem> teacherSeleItemList;
    private String invitationUrl;

    public static TeacherTransferTeacherListResponseData parseRawData(String rawData) {
        // Logging happens before the validity check, so input that is then rejected is still
        // logged.
        logger.i(rawData);
        if (!Utils.isStrValid(rawData)) {
            return null;
        }
        TeacherTransferTeacherListResponseData responseData = new TeacherTransferTeacherListResponseData();

        try {
            JSONObject jsonObject = new JSONObject(rawData);
            // optJSONArray returns null when the key is missing, which leaves an empty list with
            // error code 0 rather than a failure.
            JSONArray array = jsonObject.optJSONArray("teacher_list");
            List<TeacherSeleItem> teacherSeleItemList = new ArrayList<TeacherSeleItem>();
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    // Each element is turned back into text with optString and mapped on its own;
                    // one malformed element throws, and the whole reply becomes error code 2002.
                    TeacherSeleItem item = GsonUtils.getGsson().fromJson(array.optString(i), TeacherSeleItem.class);
                    teacherSeleItemList.add(item);
                }
            }
            responseData.setTeacherSeleItemList(teacherSeleItemList);
            responseData.setErrorCode(0);
            // optString gives an empty string when invitation_url is absent.
            responseData.setInvitation_url(jsonObject.optString("invitation_url"));
        } catch (Exception e) {
            e.printStackTrace();
            responseData.setErrorCode(2002);
        }
        return responseData;
    }

    public String getInvitation_url() {
        return invitationUrl;
    }

    public List<TeacherSeleItem> getTeacherSeleItemList() {
        return teacherSeleItemList;
    }

    public void setInvitation_url(String invitationUrl) {
        this.invitationUrl = invitationUrl;
    }

    public void setTeacherSeleItemList(List<TeacherSeleItem> teacherSeleItemList) {
        this.teacherSeleItemList = teacherSeleItemList;
    }
}
