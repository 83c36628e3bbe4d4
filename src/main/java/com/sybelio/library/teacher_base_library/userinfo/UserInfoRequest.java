/*
 * Builds the signed request for the teacher profile endpoint. buildParameter takes the caller's
 * parameters and adds the app key and the stored session key. It signs them by joining every
 * entry, sorted by key, as "k=v&..." and hashing that string with NativeUtil.md5. It then adds
 * platform, version, channel, device id and product id, which lie outside the signature. The URI
 * is the configured host plus PROFILE_PATH, and cookies come from the cookie store for the base
 * host.
 */
package com.sybelio.library.teacher_base_library.userinfo;

import android.net.Uri;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.download.update.config.AppBaseLayoutConfig;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.network.api.ResponseListener;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.NativeUtil;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserInfoRequest<P extends ApiParameter, R extends TeacherInfoApiResponseData> extends ApiRequest<P, R> {

    public static final String PROFILE_PATH = "/v1/teacher/user/profile.vpage";//拉取个人信息

    /**
     * Both the super constructor and setParams receive a fresh UserInfoApiDataParser, so responses
     * are parsed by that class.
     */
    public UserInfoRequest(ResponseListener listener) {
        super(new UserInfoApiDataParser());
        setParams(new UserInfoApiDataParser(), listener);
    }

    @Override
    protected ApiParamMap buildParameter(P param) {
        ApiParamMap paramMap = param.buildParameter();
        //获取sessionKey
        String str = "";
        // A missing session key yields "", which is still signed and sent.
        String sessionId = SharedPreferencesManager.getString("shared_preferences_set", "login_session_key", "");
        //设置appKey和sessionKey
        paramMap.put("app_key", new ParamData(BaseAppInfoConfig.getAppKey(), true));
        paramMap.put("session_key", new ParamData(sessionId, true));

        //参数按key排序
        List<String> keys = new ArrayList<String>(paramMap.keySet());
        // Sorting makes the signature independent of map order: {session_key=s, app_key=a} gives
        // "app_key=a&session_key=s".
        Collections.sort(keys);
        for (String key : keys) {
            str += key + "=" + paramMap.get(key).value + "&";
        }
        // app_key and session_key are always present, so the joined string always ends with one
        // "&", which this strips.
        if (!Utils.isStringEmpty(str)) {//去除最后一个&
            str = str.substring(0, str.length() - 1);
        }

        String sig = NativeUtil.md5(str);
        paramMap.put("sig", new ParamData(sig, true));
        // Values added from here on are not part of the signed string, so they can change without
        // affecting sig; anything put into the map before the hash would be signed.
        paramMap.put("sys", new ParamData("android", true));

        String version = Utils.getVersionName(ContextProvider.getApplicationContext());
        paramMap.put("ver", new ParamData(version, true));

        String channel = Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_CHANNEL");
        // Falls back to a fixed channel value when the manifest meta-data entry is missing or
        // empty.
        if (Utils.isStringEmpty(channel)) {
            channel = "100101";
        }
        paramMap.put("channel", new ParamData(channel, true));
        paramMap.put("uuid", new ParamData(DeviceInfoManager.getDeviceInfo().getDeviceId(), true));
        paramMap.put("app_product_id", new ParamData(AppBaseLayoutConfig.getProductId(), true));
        return paramMap;
    }

    @Override
    protected Uri getBaseReqUri() {
        StringBuilder sb = new StringBuilder(MiddleTeacherConfig.S0).append(PROFILE_PATH);
        return Uri.parse(sb.toString());
    }

    @Override
    protected String getCookies() {
        return YrCookieManager.getCookiesByUrl(MiddleTeacherConfig.baseHostUrl);
    }
}
