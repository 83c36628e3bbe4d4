package com.galvevio.master.manager;

import com.galvevio.master.service.net.bean.ProfileBean;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class SszTeacherInfoManager {


    /**
     * Builds a profile from the JSON cached under "user_info_" plus login_user_id. With nothing
     * cached, a bean without school info or default group is returned.
     */
    public static ProfileBean queryLocalUserItem() {
        ProfileBean bean = new ProfileBean();
        String user_ud = SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "");
        String user_info = SharedPreferencesManager.getString("shared_preferences_set", "user_info_" + user_ud, "");
        try {
            if (!Utils.isStringEmpty(user_info)) {
                // Malformed JSON throws here and leaves the bean empty. Absent keys become "" or
                // false, not exceptions.
                JSONObject e = new JSONObject(user_info);
                bean.setId17(e.optString("user_id"));
                bean.setUsername(e.optString("real_name"));//真实姓名
                bean.setPhone(e.optString("user_mobile"));
                // The default group is always a fresh empty object; no group fields are read from
                // the cache.
                ProfileBean.DefaultGroupBean defaultGroupBean = new ProfileBean.DefaultGroupBean();
                bean.setDefault_group(defaultGroupBean);
                bean.isScanFlag = e.optBoolean("is_scan_flag");
                bean.mO2OPaperUrl = e.optString("m_o2o_paper_url");
                bean.redirectModule=e.optString("redirect_module");

                ProfileBean.SchoolInfo schoolInfo = new ProfileBean.SchoolInfo();
                schoolInfo.setName(e.optString("school_name"));
                schoolInfo.setCity(e.optString("city_name"));
                schoolInfo.setProvince(e.optString("province_name"));
                schoolInfo.setRegion(e.optString("county_name"));

                schoolInfo.setRegionId(e.optString("county_code"));
                bean.setSchool_info(schoolInfo);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }
}
