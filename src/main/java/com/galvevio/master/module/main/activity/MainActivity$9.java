/*
 * Task system listener whose onComplete callback asks TeacherPopupManager's shared instance to
 * make a request for the owning MainActivity. onComplete does not run this directly. It builds a
 * join point from the descriptor set in the static initializer, packs itself and the join point
 * into state, and hands a closure to SafeAspectJ's around advice, which reaches requestPopup
 * through it.
 */
package com.galvevio.master.module.main.activity;

import com.sybelio.library.teacher_base_library.manager.TaskSystemManager;
import com.sybelio.library.teacher_base_library.manager.TeacherPopupManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainActivity$9 implements TaskSystemManager.TaskSystemListener {
    private static JoinPoint.StaticPart onCompleteJoinPoint = null;
    final MainActivity mainActivity;

    static {
        initJoinPoints();
    }

    MainActivity$9(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainActivity.java", MainActivity$9.class);
        onCompleteJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onComplete", "com.galvevio.master.module.main.activity.MainActivity$9", "",
                "", "", "void"), 522);
    }

    @Override
    public void onComplete() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompleteJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // Hands the method body to the SafeAspectJ around advice
            aspect.aroundJoinPoint(new MainActivity$9$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void requestPopup(MainActivity$9 listener, JoinPoint joinPoint) {
        // The activity reference is passed as is, and getInstance is called on each completion
        // rather than cached.
        TeacherPopupManager.getInstance().request(listener.mainActivity);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
