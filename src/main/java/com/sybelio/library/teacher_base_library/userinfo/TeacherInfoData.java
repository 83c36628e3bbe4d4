package com.sybelio.library.teacher_base_library.userinfo;

import com.sybelio.library.teacher_base_library.manager.QVMProtect;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;

/**
 * Process-wide holder for the current user's TeacherInfo, loaded from shared preferences. The
 * cached object is read once, when the instance is built. insertOrReplace writes new JSON and
 * discards the instance, so the next getInstance() rebuilds it and re-reads the stored data.
 */
@QVMProtect
public class TeacherInfoData {

    private static TeacherInfoData instance = null;
    /**
     * Runs at construction, so the cache reflects whatever login_user_id points to at that moment.
     */
    private TeacherInfo cachedInfo = queryLocalUserItem();

    private TeacherInfoData() {

    }

    public static synchronized TeacherInfoData getInstance() {
        if (instance == null) {
            instance = new TeacherInfoData();
        }
        return instance;
    }

    public TeacherInfo getTeacherInfoItem(){
        return cachedInfo;
    }

    public long insertOrReplace(String id, String rawData) {
        SharedPreferencesManager.putString("shared_preferences_set", "user_info_"+id, rawData);
        // Holders that kept the old instance still see the old cachedInfo; only later
        // getInstance() calls re-read.
        instance = null;
        return 0;
    }

    public TeacherInfo queryLocalUserItem() {
        String id = SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "");
        String rawData = SharedPreferencesManager.getString("shared_preferences_set", "user_info_"+id, "");
        return GsonUtils.getGsson().fromJson(rawData, TeacherInfo.class);
    }
}
