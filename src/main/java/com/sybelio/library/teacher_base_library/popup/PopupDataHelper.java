/*
 * Keeps a per-user record of popup messages that have already been shown, stored as a JSON array
 * in the app-private file popup.json. The first getInstance call builds the single instance, and
 * its constructor loads the file, keeping only entries whose endTime is still in the future. A
 * caller sets the pending message with setWaitShowMessage and can check it with isShow.
 * saveShowPopupMessage then marks it shown, prefixes its id with the logged-in user id, appends it
 * to the list and rewrites the whole file. Stored ids have the form "userId_messageId", which is
 * what isShow compares against.
 */
package com.sybelio.library.teacher_base_library.popup;

import android.content.Context;

import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class PopupDataHelper {
    private static final String POPUP_FILE_NAME = "popup.json";
    private static PopupDataHelper instance;
    /**
     * In-memory mirror of the file; each entry's messageId already carries the "userId_" prefix.
     */
    private List<TeacherPopupApiResponseData.PopupMessage> popupMessages = new ArrayList<TeacherPopupApiResponseData.PopupMessage>();
    /**
     * Must be set through setWaitShowMessage before saveShowPopupMessage, which dereferences it.
     */
    private TeacherPopupApiResponseData.PopupMessage waitShowMessage;

    private PopupDataHelper() {
        // The file is read only here, once per process; afterwards the file is rebuilt from
        // popupMessages, so the list is the source of truth.
        loadMessages();
    }

    /**
     * 读取本地的弹窗json消息，只保留未过期的消息
     */
    private void loadMessages() {
        popupMessages.clear();
        String readMessage = "";
        try {
            readMessage = readPopupFile();
            if (!Utils.isStringEmpty(readMessage)) {
                // The file content is the Gson serialization of popupMessages, so each element is
                // one message object.
                JSONArray array = new JSONArray(readMessage);
                int length = array.length();
                for (int position = 0; position < length; position++) {
                    // optString on an object element yields its JSON text, which Gson maps back to
                    // PopupMessage.
                    String popupMessage = array.optString(position);
                    TeacherPopupApiResponseData.PopupMessage message = GsonUtils.getGsson().fromJson(popupMessage, TeacherPopupApiResponseData.PopupMessage.class);
                    // Example: an entry whose endTime is one second ago is dropped here, and since
                    // writes serialize this list, it also disappears from the file on the next
                    // save.
                    if (System.currentTimeMillis() < message.endTime) {
                        popupMessages.add(message);
                    }
                }
            }
        } catch (Exception e) {
            // A parse failure keeps whatever elements were added before the failing one.
            e.printStackTrace();
        }
    }

    /**
     * 读取本地的弹窗json文件
     */
    private String readPopupFile() {
        String readMessage = "";
        try {
            // Before the first save the file does not exist; the exception is caught below and an
            // empty string is returned, which loadMessages treats as no stored messages.
            FileInputStream fileIS = ContextProvider.getApplicationContext().openFileInput(POPUP_FILE_NAME);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = -1;
            while ((len = fileIS.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            byte[] data = baos.toByteArray();
            // Decoded with the platform default charset, matching the plain getBytes() used in
            // writePopupFile.
            String str = new String(data);
            readMessage = str;
            fileIS.close();
            baos.close();
        } catch (Exception e) {
        }
        return readMessage;
    }

    public static PopupDataHelper getInstance() {
        if (instance == null) {
            instance = new PopupDataHelper();
        }
        return instance;
    }

    /**
     * 等待展示的弹框信息
     */
    public TeacherPopupApiResponseData.PopupMessage getWaitShowMessage() {
        return waitShowMessage;
    }

    /**
     * 判断该消息是否已经展示
     */
    public boolean isShow(TeacherPopupApiResponseData.PopupMessage message) {
        boolean result = false;
        String userId = SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "");
        for (TeacherPopupApiResponseData.PopupMessage popupMessage : popupMessages) {
            // Example: user "42" and message id "7" match a stored entry whose messageId is
            // "42_7"; an empty user id gives the key "_7".
            if (Utils.isStringEquals(popupMessage.messageId, userId + "_" + message.messageId)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * 存为已展示状态
     */
    public void saveShowPopupMessage() {
        String userId = SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "");
        waitShowMessage.shown = true;
        // Rewrites the caller's object in place, so after saving, its messageId holds the prefixed
        // key.
        waitShowMessage.messageId = userId + "_" + waitShowMessage.messageId;
        popupMessages.add(waitShowMessage);
        // The whole list is serialized and replaces the file, so stored content always equals
        // popupMessages.
        writePopupFile(GsonUtils.getGsson().toJson(popupMessages));

    }

    public void setWaitShowMessage(TeacherPopupApiResponseData.PopupMessage waitShowMessage) {
        this.waitShowMessage = waitShowMessage;
    }

    /**
     * 将展示后的信息写到本地
     */
    private void writePopupFile(String str) {

        FileOutputStream out = null;
        try {
            // MODE_PRIVATE replaces any existing contents; on a failed write the in-memory list
            // still holds the new entry.
            out = ContextProvider.getApplicationContext().openFileOutput(POPUP_FILE_NAME, Context.MODE_PRIVATE);
            out.write(str.getBytes());
            out.flush();
        } catch (Exception e) {
            //nothing to do
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e2) {
                }
            }
        }
    }
}
