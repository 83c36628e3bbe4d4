/*
 * Builds the shared signed parameter map for teacher requests. The app key and the stored login
 * session key are sorted by name, joined as key=value pairs with "&" and MD5-hashed into "sig".
 * The platform, version name, channel and device id are then added outside the signature.
 */
package com.sybelio.teacher.api.paper_exanination;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.NativeUtil;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TeacherPaperExaminationApiParameter implements ApiParameter {
    /**
     * Package-private, so only classes in this package can create it, as
     * TeacherPaperExaminationManager does.
     */
    TeacherPaperExaminationApiParameter() {
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap map = new ApiParamMap();
        String sigTemp = "";
        // When no one is logged in the session key is "", and it is still signed and sent.
        String sessionKey = SharedPreferencesManager.getString(
                "shared_preferences_set",
                "login_session_key", "");
        // 参参数进行排序并传递参数
        map.put("app_key", new ApiParamMap.ParamData(BaseAppInfoConfig.getAppKey(), false));
        map.put("session_key",
                new ApiParamMap.ParamData(sessionKey, false));

        // At this point the map holds only app_key and session_key, so the signature covers just
        // those two. Sorting fixes their order, for example "app_key=A&session_key=S".
        List<String> sigTempParams = new ArrayList<String>(map.keySet());
        Collections.sort(sigTempParams);
        for (String key : sigTempParams) {
            String paramValue = map.get(key).value;
            sigTemp += key + "=" + paramValue + "&";
        }
        // Drops the trailing "&" left by the loop; the guard keeps substring from failing when no
        // pairs were written.
        if (!Utils.isStringEmpty(sigTemp)) {
            sigTemp = sigTemp.substring(0, sigTemp.length() - 1);
        }
        String sig = NativeUtil.md5(sigTemp);
        map.put("sig",
                new ApiParamMap.ParamData(sig, false));
        sigTemp = sig + "___________" + sessionKey;
        map.put("sys", new ApiParamMap.ParamData("android", false));
        String version = Utils.getVersionName(ContextProvider.getApplicationContext());
        map.put("ver",
                new ApiParamMap.ParamData(version, false));

        // When the UMENG_CHANNEL meta-data is missing or empty, a fixed default channel is sent.
        String channel = Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_CHANNEL");
        if (Utils.isStringEmpty(channel)) {
            channel = "100101";
        }
        map.put("channel", new ApiParamMap.ParamData(channel, false));
        map.put("uuid", new ApiParamMap.ParamData(DeviceInfoManager.getDeviceInfo().getDeviceId(), false));

        return map;
    }
}
