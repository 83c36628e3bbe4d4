/*
 * Reacts to a Boolean outcome for entering the test-book flow, using the same join-point and
 * closure path as the other subscribers here: each callback wraps its static body in a closure for
 * SafeAspectJ's around advice. On true it asks PersonManager whether any student exists and shows
 * either the test-book correction guide or a no-student hint. On false it shows the add-class
 * guide. On error the superclass handling runs and then a message is shown; completion does
 * nothing. Join-point parts are created once in the static initializer.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.service.common.SszSubscriber;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateMain$7 extends SszSubscriber<Boolean> {
    private static JoinPoint.StaticPart onCompletedJp;
    private static JoinPoint.StaticPart onErrorJp;
    private static JoinPoint.StaticPart onNextJp;
    /**
     * The owning state; the subscriber keeps no other per-call data.
     */
    final StateMain stateMain;

    static {
        StateMain$7.initJoinPoints();
    }

    StateMain$7(StateMain stateMain) {
        super();
        this.stateMain = stateMain;
    }

    /**
     * Builds the three static join-point parts, one per callback, each describing its method's
     * name, parameter and void return.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StateMain.java", StateMain$7.class);
        onCompletedJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateMain$7", "", "", "", "void"), 1402);
        onErrorJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateMain$7", "java.lang.Throwable", "e", "", "void"), 1406);
        onNextJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateMain$7", "java.lang.Boolean", "aBoolean", "", "void"), 1412);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletedJp, this, this);
            // The closure state holds the subscriber then the join point, the order
            // StateMain$7$AjcClosure1.run casts them in.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateMain$7$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown) {
            // Any throwable from the advice, checked or not, is rethrown unwrapped through
            // sneakyRethrow.
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorJp, this, this, throwable);
            // The state order, subscriber, throwable, join point, matches the casts in
            // StateMain$7$AjcClosure3.run.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateMain$7$AjcClosure3(new Object[]{this, throwable, joinPoint}).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Runs the superclass onError through the superOnError bridge, since a static method cannot
     * call super, before showing the failure message.
     */
    static final void onErrorBody(StateMain$7 subscriber, Throwable throwable, JoinPoint joinPoint) {
        subscriber.superOnError(throwable);
        subscriber.stateMain.showMessage("\u8fdb\u5165\u5c0f\u6d4b\u672c\u626b\u63cf\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\uff01");
    }

    @Override
    public void onNext(Boolean result) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextJp, this, this, result);
            // The state order, subscriber, result, join point, matches the casts in
            // StateMain$7$AjcClosure5.run.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateMain$7$AjcClosure5(new Object[]{this, result, joinPoint}).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Three outcomes: true with a student gives the correction guide, true without one gives the
     * no-student hint, and false gives the add-class guide. A null result throws on unboxing.
     */
    static final void onNextBody(StateMain$7 subscriber, Boolean result, JoinPoint joinPoint) {
        if (result.booleanValue()) {
            if (PersonManager.getInstance().isHaveStudent()) {
                subscriber.stateMain.showTestBookCorrectGuide();
                return;
            }
            subscriber.stateMain.showNoStudentHint();
            return;
        }
        subscriber.stateMain.showGuideAddClass();
    }

    /**
     * Intentionally empty; completion needs no UI change.
     */
    static final void onCompletedBody(StateMain$7 subscriber, JoinPoint joinPoint) {
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the same throwable object is thrown and the
        // RuntimeException return type is never produced.
        throw (T) thrown;
    }

    // Gives the static advice body access to the superclass implementation
    private void superOnError(Throwable throwable) {
        super.onError(throwable);
    }
}
