/*
 * Observer for a privacy update result, built with the locally known version. Any error ends in
 * MainActivity.onAgreePrivacy, and so does any response that is null, not newer, or not flagged
 * isAlert. Only a newer, flagged response stores its alert text in shared preferences and calls
 * showPrivacyDialog with the server version. onError and onSuccess each build a join point and
 * route their body through a closure given to SafeAspectJ's around advice, so the logic lives in
 * the two static methods.
 */
package com.galvevio.master.module.main.activity;

import com.sybelio.library.net.observer.CommonObserver;
import com.sybelio.library.teacher_base_library.bean.PrivacyUpdateResponseBean;
import com.sybelio.utils.SharedPreferencesManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainActivity$8 extends CommonObserver<PrivacyUpdateResponseBean> {
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onSuccessJoinPoint = null;
    /**
     * The threshold that handlePrivacyUpdate compares the server version against; it is fixed for
     * this observer's lifetime.
     */
    final long localVersion;
    final MainActivity mainActivity;

    static {
        initJoinPoints();
    }

    MainActivity$8(MainActivity mainActivity, long localVersion) {
        this.mainActivity = mainActivity;
        this.localVersion = localVersion;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainActivity.java", MainActivity$8.class);
        onErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onError", "com.galvevio.master.module.main.activity.MainActivity$8",
                "java.lang.String", "s", "", "void"), 501);
        onSuccessJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onSuccess", "com.galvevio.master.module.main.activity.MainActivity$8",
                "com.sybelio.library.teacher_base_library.bean.PrivacyUpdateResponseBean", "privacyBean", "", "void"),
                507);
    }

    @Override
    protected void onError(String s) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, s);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The slot order (observer, message, join point) must match the casts in
            // AjcClosure1.run.
            Object[] state = {this, s, joinPoint};
            // Hands the method body to the SafeAspectJ around advice
            aspect.aroundJoinPoint(new MainActivity$8$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The message is ignored, so a failed request carries on the same way as a response with no
     * update.
     */
    static final void agreeAfterError(MainActivity$8 observer, String str, JoinPoint joinPoint) throws Throwable {
        observer.mainActivity.onAgreePrivacy();
    }

    @Override
    protected void onSuccess(PrivacyUpdateResponseBean privacyUpdateResponseBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSuccessJoinPoint, this, this, privacyUpdateResponseBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Same layout as onError, but with AjcClosure3, which calls handlePrivacyUpdate.
            Object[] state = {this, privacyUpdateResponseBean, joinPoint};
            // Hands the method body to the SafeAspectJ around advice
            aspect.aroundJoinPoint(new MainActivity$8$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Shows the dialog only when the server version is strictly newer and isAlert is true. For
     * local 3, server 4 with update shows it, while server 3 or isAlert false goes to
     * onAgreePrivacy. A null bean does too.
     */
    static final void handlePrivacyUpdate(MainActivity$8 observer, PrivacyUpdateResponseBean privacyUpdateResponseBean, JoinPoint joinPoint) throws Throwable {
        if (privacyUpdateResponseBean == null) {
            observer.mainActivity.onAgreePrivacy();
        } else if (privacyUpdateResponseBean.version > observer.localVersion && privacyUpdateResponseBean.isAlert) {
            // Written before showPrivacyDialog is called, so the stored text already belongs to
            // this response when that call runs.
            SharedPreferencesManager.putString("shared_preferences_set", "shared_preferences_service_protect_dialog_content", privacyUpdateResponseBean.alertFrameText);
            observer.mainActivity.showPrivacyDialog(privacyUpdateResponseBean.version);
        } else {
            observer.mainActivity.onAgreePrivacy();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows any Throwable from the advice without wrapping it, because the callbacks
        // declare no checked exceptions; erasure makes the cast to T unchecked.
        throw (T) thrown;
    }
}
