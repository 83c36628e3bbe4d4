/*
 * Holds the popup-message response: a list of messages plus the result code and error text set by
 * PopupDataParse. parseRawData reads the "messageList" array and maps each element to PopupMessage
 * with Gson. PopupMessage is also the record that PopupDataHelper saves to and reloads from local
 * storage, so every field, including status and localPath, round-trips through that file.
 */
package com.sybelio.library.teacher_base_library.popup;

import com.google.gson.annotations.SerializedName;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeacherPopupApiResponseData extends ApiResponseData {
    /**
     * Stays 0 on success; PopupDataParse fills it from a non-success "result".
     */
    public int resultCode;
    /**
     * Never null: starts empty and is replaced only by a fully built list.
     */
    public List<PopupMessage> messages = new ArrayList<PopupMessage>();
    public String errorMessage = "";

    public static TeacherPopupApiResponseData parseRawData(String dataString) {

        // Returns null when Utils.isStrValid rejects the input.
        if (!Utils.isStrValid(dataString)) {
            return null;
        }
        TeacherPopupApiResponseData response = new TeacherPopupApiResponseData();

        try {
            JSONObject data = new JSONObject(dataString);
            // A missing or non-array "messageList" gives null, and the loop guard then leaves an
            // empty list with error code 0.
            JSONArray array = data.optJSONArray("messageList");
            List<PopupMessage> listMessage = new ArrayList<PopupMessage>();
            for (int position = 0; array != null && position < array.length(); position++) {
                String popupMessage = array.optString(position);
                // Gson's JsonSyntaxException is unchecked and is not caught by the JSONException
                // handler below.
                PopupMessage message = GsonUtils.getGsson().fromJson(popupMessage, PopupMessage.class);
                listMessage.add(message);
            }
            response.messages = listMessage;
            response.setErrorCode(0);
        } catch (JSONException e) {
            // On malformed JSON the response is still returned, with error code 2002 and messages
            // left as the empty default list.
            response.setErrorCode(2002);
            e.printStackTrace();
        }
        return response;
    }

    public static class PopupMessage {
        /**
         * PopupDataHelper rewrites this to "userId_id" before saving it locally.
         */
        @SerializedName("id")
        public String messageId; // 消息id
        @SerializedName("type")
        public int messageType; // 消息弹窗的类型
        @SerializedName("content")
        public String content; // 通知内容的文本
        @SerializedName("imgUrl")
        public String imageUrl;
        @SerializedName("linkUrl")
        public String linkUrl; // 按钮跳转的链接
        @SerializedName("btnContent")
        public String buttonText; // 动作按钮的文本
        @SerializedName("start")
        public long startTime; // 开始时间
        /**
         * Compared with System.currentTimeMillis() when stored messages are loaded, so it is in
         * epoch milliseconds.
         */
        @SerializedName("end")
        public long endTime; // 结束时间
        @SerializedName("rank")
        public String rank; // 弹窗消息的优先级
        @SerializedName("ct")
        public String createTime; // 弹窗消息的发送时间
        @SerializedName("extInfo")
        public Map<String, String> extInfo = new HashMap<String, String>(); // 额外的信息
        /**
         * Set to true by PopupDataHelper.saveShowPopupMessage and saved under the key "status".
         */
        @SerializedName("status")
        public boolean shown = false; // 消息是否展示
        @SerializedName("localPath")
        public String localPath = ""; // 本地路径
        @SerializedName("ad_id")
        public String adId = ""; // 广告id
    }
}
