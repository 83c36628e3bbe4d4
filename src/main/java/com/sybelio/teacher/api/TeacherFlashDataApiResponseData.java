/*
 * Parses the launch-image response by decoding the "imgInfo" object with Gson and reading the
 * "showAllianceAd" flag. It then saves the raw imgInfo JSON text to shared preferences under
 * "flash_link_info". Invalid input returns null. Only JSONException is caught and mapped to code
 * 2002, so an exception thrown by Gson reaches the caller.
 */
package com.sybelio.teacher.api;

import com.sybelio.library.teacher_base_library.userinfo.TeacherFlashInfo;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取启动图片和广告联盟解析
 */

public class TeacherFlashDataApiResponseData extends YQZYApiResponseData {

    private TeacherFlashInfo imgInfo;

    private boolean showAllianceAd = false;

    public static TeacherFlashDataApiResponseData parseRawData(String rawData) {
        if (!Utils.isStrValid(rawData)) {
            return null;
        }

        TeacherFlashDataApiResponseData responsedata = new TeacherFlashDataApiResponseData();

        try {

            JSONObject json = new JSONObject(rawData);
            TeacherFlashInfo info = GsonUtils.getGsson().fromJson(json.optString("imgInfo"),
                    TeacherFlashInfo.class);
            // optBoolean without a default gives false when the key is missing.
            boolean showAllianceAd = json.optBoolean("showAllianceAd");

            responsedata.setImgInfo(info);
            responsedata.setShowAllianceAd(showAllianceAd);
            responsedata.setErrorCode(0);
            // This write happens after the fields are set, so input that fails JSON parsing leaves
            // the stored value unchanged.
            SharedPreferencesManager.putString("shared_preferences_set", "flash_link_info", json.optString("imgInfo"));
        } catch (JSONException e) {
            e.printStackTrace();
            responsedata.setErrorCode(2002);
        }

        return responsedata;
    }

    public TeacherFlashInfo getImgInfo() {
        return imgInfo;
    }

    public boolean isShowAllianceAd() {
        return showAllianceAd;
    }

    public void setImgInfo(TeacherFlashInfo imgInfo) {
        this.imgInfo = imgInfo;
    }

    public void setShowAllianceAd(boolean showAllianceAd) {
        this.showAllianceAd = showAllianceAd;
    }
}
