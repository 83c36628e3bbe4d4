/*
 * Subscribes to the demo-class request that PersonManager.updateDemoClass starts. On an ok result
 * it caches the first returned class as the manager's demoClass and persists it. onNext and
 * onError each build a join point, wrap the subscriber, argument and join point in a closure, and
 * pass it to the SafeAspectJ around advice, which runs the static body. The completion action runs
 * after an ok result, a result that is not ok, and an error alike. Callers such as PersonManager$2
 * can therefore chain on it without a separate failure path.
 */
package com.galvevio.master.manager;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetClassListResultBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonManager$4 extends SszSubscriber<GetClassListResultBean> {
    /**
     * Join point descriptors, built once by the static initializer before any callback can arrive.
     */
    private static JoinPoint.StaticPart onErrorPart;
    private static JoinPoint.StaticPart onNextPart;
    /**
     * The body writes this manager's package-private demoClass field.
     */
    final PersonManager personManager;
    /**
     * Carries no outcome information and may be null.
     */
    final SszAction0 completionAction;

    static {
        initStaticParts();
    }

    PersonManager$4(PersonManager manager, SszAction0 completionAction) {
        this.personManager = manager;
        this.completionAction = completionAction;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("PersonManager.java", PersonManager$4.class);
        onErrorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.galvevio.master.manager.PersonManager$4",
                "java.lang.Throwable", "e", "", "void"), 404);
        onNextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext", "com.galvevio.master.manager.PersonManager$4",
                "com.galvevio.master.service.net.bean.GetClassListResultBean", "classListResultBean", "", "void"), 412);
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, e, joinPoint};
            // PersonManager$4$AjcClosure1.run casts the array by index, so the order subscriber,
            // throwable, join point must not change on one side only.
            aspect.aroundJoinPoint(new PersonManager$4$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets a checked throwable from the advice leave unchanged, although onError declares
            // none.
            throw rethrow(throwable);
        }
    }

    static final void onErrorBody(PersonManager$4 subscriber, Throwable e, JoinPoint joinPoint) {
        // The superclass error handling runs first, then the completion action runs as if the
        // request had finished.
        subscriber.callSuperOnError(e);
        if (subscriber.completionAction != null) {
            subscriber.completionAction.call();
        }
    }

    @Override
    public void onNext(GetClassListResultBean classListResultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, classListResultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, classListResultBean, joinPoint};
            // PersonManager$4$AjcClosure3.run reads the subscriber, result and join point by these
            // positions.
            aspect.aroundJoinPoint(new PersonManager$4$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onNextBody(PersonManager$4 subscriber, GetClassListResultBean classListResultBean, JoinPoint joinPoint) {
        if (classListResultBean.isOk()) {
            // Only the first class of an ok result becomes the demo class. It is persisted as
            // well, so getDemoClass can reload it from storage whenever the field is null.
            subscriber.personManager.demoClass = classListResultBean.getClassBeanList().get(0);
            StorageService.getsInstance().saveDemoClass(subscriber.personManager.demoClass);
        }
        // Outside the isOk branch, so completion follows a result that is not ok too.
        if (subscriber.completionAction != null) {
            subscriber.completionAction.call();
        }
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged; the return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }

    private void callSuperOnError(Throwable e) {
        super.onError(e);
    }
}
