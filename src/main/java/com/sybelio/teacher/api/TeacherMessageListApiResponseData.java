/*
 * Parses a page of teacher messages from a JSON object whose "messageList" array holds one object
 * per message. Gson turns each element into a TeacherMessageItem, and the element's "extInfo" text
 * is then copied onto mExtInfo by hand. Blank input returns null. An absent array gives an empty
 * list with code 0. Any exception leaves the initial empty list and sets code 2002.
 */
package com.sybelio.teacher.api;

import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherMessageItem;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeacherMessageListApiResponseData extends YQZYApiResponseData {
    private static final YrLogger logger = new YrLogger("TeacherMessageListApiResponseData");

    /**
     * Starts as an empty list, so getMessageList is non-null even when parsing failed.
     */
    private List<TeacherMessageItem> messageList = new ArrayList<TeacherMessageItem>();

    public List<TeacherMessageItem> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<TeacherMessageItem> messageList) {
        this.messageList = messageList;
    }

    public static TeacherMessageListApiResponseData parseRawData(String rawData) {
        logger.i(rawData);
        if (!Utils.isStrValid(rawData)) {
            return null;
        }
        TeacherMessageListApiResponseData data = new TeacherMessageListApiResponseData();
        try {
            JSONObject object = new JSONObject(rawData);
            JSONArray array = object.optJSONArray("messageList");
            List<TeacherMessageItem> messageList = new ArrayList<TeacherMessageItem>();
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.optJSONObject(i);
                    System.out.println(jsonObject.optString("extInfo"));
                    // Each element is read twice: once as a JSONObject to get extInfo, and once as
                    // raw text for Gson.
                    TeacherMessageItem message = GsonUtils.getGsson().fromJson(array.optString(i),
                            TeacherMessageItem.class);
                    // mExtInfo is filled from the JSON directly and replaces whatever Gson left
                    // there; a missing key gives "".
                    message.mExtInfo = jsonObject.optString("extInfo");
                    messageList.add(message);
                }
            }
            data.setMessageList(messageList);
            data.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            data.setErrorCode(2002);
        }
        return data;
    }
}
