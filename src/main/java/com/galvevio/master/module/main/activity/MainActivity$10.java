/*
 * Observer for a request whose responses arrive as UploadReboundResponseBean: errors are logged
 * and successes are stored in StaticResourceManager. Each callback builds a JoinPoint from a
 * static part created once in the static initializer, packs itself, its argument and that join
 * point into a closure, and hands the closure to SafeAspectJ's aroundJoinPoint. The real work
 * lives in the static logError and saveReboundResponse methods, which run only when the advice
 * proceeds through the closure. Any throwable from the advice is rethrown unchanged through
 * sneakyThrow.
 */
package com.galvevio.master.module.main.activity;

import com.sybelio.library.net.observer.CommonObserver;
import com.sybelio.library.teacher_base_library.bean.UploadReboundResponseBean;
import com.sybelio.library.teacher_base_library.manager.StaticResourceManager;
import com.sybelio.logger.YrLogger;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainActivity$10 extends CommonObserver<UploadReboundResponseBean> {
    private static JoinPoint.StaticPart onErrorStaticPart;
    private static JoinPoint.StaticPart onSuccessStaticPart;
    final MainActivity activity;

    static {
        // Must run before any callback, since onError and onSuccess read the static parts it
        // fills.
        MainActivity$10.initJoinPoints();
    }

    MainActivity$10(MainActivity activity) {
        super();
        this.activity = activity;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainActivity.java", MainActivity$10.class);
        // The signature strings must match onError's modifiers, name, parameter type and parameter
        // name, because they describe this join point to the aspect.
        MainActivity$10.onErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onError", "com.galvevio.master.module.main.activity.MainActivity$10", "java.lang.String", "s", "", "void"), 537);
        MainActivity$10.onSuccessStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onSuccess", "com.galvevio.master.module.main.activity.MainActivity$10", "com.sybelio.library.teacher_base_library.bean.UploadReboundResponseBean", "uploadReboundResponseBean", "", "void"), 543);
    }

    @Override
    protected void onError(String s) {
        try {
            JoinPoint joinPoint = Factory.makeJP(MainActivity$10.onErrorStaticPart, this, this, s);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] objArray = new Object[]{this, s, joinPoint};
            // The array order here is the order the closure's run method reads back, so both must
            // change together.
            aspect.aroundJoinPoint(new MainActivity$10$LogErrorClosure(objArray).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only lets the compiler see that this
            // branch ends.
            throw sneakyThrow(throwable);
        }
    }

    final static void logError(MainActivity$10 observer, String s, JoinPoint proceedingJoinPoint) {
        // Logs under the simple name of MainActivity rather than this observer's own class.
        YrLogger.e(MainActivity.class.getSimpleName(), s);
    }

    @Override
    protected void onSuccess(UploadReboundResponseBean uploadReboundResponseBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(MainActivity$10.onSuccessStaticPart, this, this, uploadReboundResponseBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] objArray = new Object[]{this, uploadReboundResponseBean, joinPoint};
            aspect.aroundJoinPoint(new MainActivity$10$SaveReboundResponseClosure(objArray).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    final static void saveReboundResponse(MainActivity$10 observer, UploadReboundResponseBean uploadReboundResponseBean, JoinPoint proceedingJoinPoint) {
        // Replaces whatever response bean the shared manager held, so the latest success wins.
        StaticResourceManager.getInstance().setReboundResponseBean(uploadReboundResponseBean);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
