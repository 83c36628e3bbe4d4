// Stand-in for cn.jiguang.verifysdk.api.JVerificationInterface (JVerification one-key sign-in
// service). A sign-in service is not rebuilt here: this one reports that one-key login is not
// available, so every request answers with a failure code and the app falls back to its SMS code
// and password login.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    /** The code every request answers with: one-key login is not available on this build. */
    private static final int CODE_UNAVAILABLE = -1;
    private static final String MESSAGE = "one-key login is not available";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        if (callback != null) {
            callback.onResult(CODE_UNAVAILABLE, MESSAGE);
        }
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            listener.onResult(CODE_UNAVAILABLE, MESSAGE, null, null);
        }
    }

    public static void loginAuth(Context context, int timeout, VerifyListener listener) {
        if (listener != null) {
            listener.onResult(CODE_UNAVAILABLE, MESSAGE, null);
        }
    }

    public static void clearPreLoginCache(Context context) {
    }
}
