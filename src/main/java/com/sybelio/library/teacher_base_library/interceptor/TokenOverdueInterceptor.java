package com.sybelio.library.teacher_base_library.interceptor;

import com.sybelio.activity.ActivityManager;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.api.BaseApiDataParser;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.network.YrCookieManager;
import com.sybelio.task.TaskHelperEx;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 登录过期处理: an answer of the Retrofit services whose "result" is the login-expired code
 * (900) ends the login as BaseApiDataParser does for the other requests: the cookies and the
 * login state are cleared, and the server's message is shown with a button that logs out. The
 * answer itself goes on unchanged.
 */
public class TokenOverdueInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String body = response.peekBody(Long.MAX_VALUE).string();
        final JSONObject json;
        try {
            json = new JSONObject(body);
        } catch (Exception e) {
            // not a JSON object: nothing to check
            return response;
        }
        if (BaseApiDataParser.CODE_LOGIN_EXPIRED.equals(json.optString("result"))) {
            YrCookieManager.clearCookie();
            UserInfoManager.setLoginStatus(false);
            TaskHelperEx.runUIRunable(new Runnable() {
                @Override
                public void run() {
                    BaseCustomDialog.showErrorDialog(json.optString("message"), "确定",
                            new DialogFactory.DialogOnClickListener() {
                                @Override
                                public void onClick() {
                                    UserInfoManager.logout(ActivityManager.getInstance().getTopActivity());
                                }
                            });
                }
            });
        }
        return response;
    }
}
