/*
 * Listener for a teacher-info refresh: a successful refresh may open the name-editing screen,
 * while a failed one is dropped. Both callbacks build a JoinPoint from static parts created once
 * at class load and hand a closure holding this listener, the arguments and the join point to
 * SafeAspectJ's aroundJoinPoint. The static methods ignoreFreshError and openModifyNameIfValidated
 * do the work only when the advice proceeds. Throwables raised along the way are rethrown
 * unchanged by sneakyThrow.
 */
package com.galvevio.master.module.main.activity;

import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.userinfo.RefreshTeacherInfoData;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.utils.ContextProvider;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MainActivity$2 implements RefreshTeacherInfoData.onFreshTeacherInfoFinishListener {
    private static JoinPoint.StaticPart onFreshInfoStaticPart;
    private static JoinPoint.StaticPart onFreshErrorStaticPart;
    final MainActivity activity;

    static {
        MainActivity$2.initJoinPoints();
    }

    MainActivity$2(MainActivity activity) {
        super();
        this.activity = activity;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainActivity.java", MainActivity$2.class);
        MainActivity$2.onFreshInfoStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFreshTeacherInfo", "com.galvevio.master.module.main.activity.MainActivity$2", "com.sybelio.library.teacher_base_library.userinfo.TeacherInfo", "item", "", "void"), 184);
        // Multiple parameters are encoded colon-separated, with types and names in the same order
        // as onFreshTeacherError's parameters.
        MainActivity$2.onFreshErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFreshTeacherError", "com.galvevio.master.module.main.activity.MainActivity$2", "int:java.lang.String", "errorCode:errorMsg", "", "void"), 196);
    }

    @Override
    public void onFreshTeacherError(int n, String s) {
        try {
            // The int code is boxed with Conversions.intObject because join point arguments and
            // closure state hold Object values; the closure unboxes it again.
            JoinPoint joinPoint = Factory.makeJP(MainActivity$2.onFreshErrorStaticPart, this, this, Conversions.intObject(n), s);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] objArray = new Object[]{this, Conversions.intObject(n), s, joinPoint};
            aspect.aroundJoinPoint(new MainActivity$2$IgnoreFreshErrorClosure(objArray).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Empty, so a refresh error leaves the activity unchanged.
     */
    final static void ignoreFreshError(MainActivity$2 listener, int n, String s, JoinPoint proceedingJoinPoint) {
    }

    @Override
    public void onFreshTeacherInfo(TeacherInfo teacherInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(MainActivity$2.onFreshInfoStaticPart, this, this, teacherInfo);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] objArray = new Object[]{this, teacherInfo, joinPoint};
            aspect.aroundJoinPoint(new MainActivity$2$OpenModifyNameClosure(objArray).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    final static void openModifyNameIfValidated(MainActivity$2 listener, TeacherInfo teacherInfo, JoinPoint proceedingJoinPoint) {
        // Navigation happens only when validate_user_info is present; a null teacherInfo would
        // throw NullPointerException here.
        if (teacherInfo.validate_user_info != null) {
            // Routes by path with type 3 and the teacher's real_name, starting from the
            // application context rather than the activity.
            YQRouter.getIntance().build("teacher_modify_name_activity").withInt("type", 3).withString("name", teacherInfo.real_name).withFlags(67108864).navigation(ContextProvider.getApplicationContext());
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
