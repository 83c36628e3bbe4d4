/*
 * Builds the query parameters for the popup request. app_key and session_key are signed by sorting
 * their keys, joining them as "key=value" pairs with '&' and taking the MD5 of that string. The
 * result is added as sig. sys, ver, channel and uuid are added after signing, so they are not part
 * of the signed string.
 */
package com.sybelio.library.teacher_base_library.popup;

import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.NativeUtil;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TeacherPopupApiParameter implements ApiParameter {

    public TeacherPopupApiParameter() {
        super();
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap parameter = new ApiParamMap();
        // An empty string when no session is stored; it is still included in the signed string.
        String userSession = SharedPreferencesManager
                .getString("shared_preferences_set", "login_session_key", "");
        parameter.put("app_key", new ParamData(MiddleTeacherConfig.appName, false));
        parameter.put("session_key", new ParamData(userSession, false));
        String token = "";
        List<String> list = new ArrayList<String>(parameter.keySet());
        // Sorting fixes the order, so the signed text is "app_key=A&session_key=S" for app name A
        // and session S.
        Collections.sort(list);
        for (String key : list) {
            token += key + "=" + parameter.get(key).value + "&";
        }
        if (!Utils.isStringEmpty(token)) {
            // Drops the trailing '&' left by the loop.
            token = token.substring(0, token.length() - 1);
        }
        String sig = NativeUtil.md5(token);
        token = sig + "___________" + userSession;
        // Only the two parameters present before this point are covered by the signature.
        parameter.put("sig", new ParamData(sig, false));
        parameter.put("sys", new ParamData("android", false));
        parameter.put("ver", new ParamData(Utils.getVersionName(ContextProvider.getApplicationContext()), false));
        String channelID = Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_CHANNEL");
        // A fixed default is used when the UMENG_CHANNEL meta-data is missing or empty.
        parameter.put("channel",
                new ParamData(Utils.isStringEmpty(channelID) ? "100101" : channelID, false));
        parameter.put("uuid", new ParamData(DeviceInfoManager.getDeviceInfo().getDeviceId(), false));
        return parameter;
    }
}
