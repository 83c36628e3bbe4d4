/*
 * Runnable that the token-overdue observer posts to the UI thread; run wraps the logout body in an
 * AspectJ around-advice closure. The logout body acts only while UserManager reports a logged-in
 * user. It passes a fixed re-login text to TeacherToast and clears stored user info. It then logs
 * out through the user service and finally calls the controller's logout.
 */
package com.galvevio.master.module.main.controller;

import com.galvevio.master.manager.UserManager;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.service.IUserService;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.service.ServiceCenterManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainController$2$1 implements Runnable {
    private static JoinPoint.StaticPart runPart;
    final MainController$2 outer;

    MainController$2$1(MainController$2 outer) {
        this.outer = outer;
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainController.java", MainController$2$1.class);

        // Built once at class load, so runPart is set before any run call creates a join point
        // from it.
        runPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.galvevio.master.module.main.controller.MainController$2$1", "", "", "", "void"), 159);
    }

    @Override
    public void run() {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(
                    runPart,
                    this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new MainController$2$1$AjcClosure1(
                            new Object[]{
                                    this,
                                    thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void logoutOnTokenOverdue(MainController$2$1 runnable, JoinPoint tjp) {
        // With no logged-in user the body returns at once, without touching stored data or any
        // service.
        if (UserManager.getInstance().isLogin()) {
            TeacherToast.getCustomToast("登录失效,请重新登录！");
            UserInfoManager.cleanData();
            // The user service is looked up by the key user_module and cast. Local user data is
            // cleared before the service logout, and the controller's own logout runs last.
            IUserService userService = (IUserService) ServiceCenterManager.getService("user_module");
            userService.logout();
            runnable.outer.controller.logout();
        }
    }

    // Rethrows the checked Throwable from aroundJoinPoint without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the caught Throwable propagates as is. The return
        // type exists only for the throw rethrow(...) form.
        throw (T) thrown;
    }
}
