/*
 * Reacts to a Boolean outcome for a chosen group. Each callback builds an AspectJ join point and
 * hands SafeAspectJ's around advice a closure whose run calls the matching static body method. On
 * true the body tells StateMain the group was selected, passing the stored name and id; on false
 * it shows the add-class guide. On error the superclass handling runs first and then a message is
 * shown. Completion does nothing. The static join-point parts are built once, in the static
 * initializer, before any callback can run.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateMain$6 extends SszSubscriber<Boolean> {
    /**
     * One static join-point descriptor per callback, assigned by initJoinPoints when the class
     * initializes.
     */
    private static JoinPoint.StaticPart onCompletedJp;
    private static JoinPoint.StaticPart onErrorJp;
    private static JoinPoint.StaticPart onNextJp;
    final StateMain stateMain;
    final String groupId;
    final String groupName;

    static {
        StateMain$6.initJoinPoints();
    }

    /**
     * Takes the group name before the group id, so callers must pass the two strings in that
     * order.
     */
    StateMain$6(StateMain stateMain, String groupName, String groupId) {
        super();
        this.stateMain = stateMain;
        this.groupName = groupName;
        this.groupId = groupId;
    }

    /**
     * Each signature records its callback's modifiers, name, declaring type, parameter type and
     * name, and void return, so the advice sees a description of the overridden method.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StateMain.java", StateMain$6.class);
        onCompletedJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateMain$6", "", "", "", "void"), 1337);
        onErrorJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateMain$6", "java.lang.Throwable", "e", "", "void"), 1341);
        onNextJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateMain$6", "java.lang.Boolean", "aBoolean", "", "void"), 1347);
    }

    @Override
    public void onCompleted() {
        try {
            // The subscriber is passed as both the join point's this and its target.
            JoinPoint joinPoint = Factory.makeJP(onCompletedJp, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateMain$6$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        catch (Throwable thrown) {
            // sneakyRethrow throws the caught throwable itself, so checked and unchecked
            // exceptions from the advice reach the caller unwrapped; the throw keyword only
            // satisfies the compiler.
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorJp, this, this, throwable);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateMain$6$AjcClosure3(new Object[]{this, throwable, joinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Static so the closure can call it; it reaches the superclass onError through superOnError,
     * because a static method cannot use super, and only then shows the failure message.
     */
    static final void onErrorBody(StateMain$6 subscriber, Throwable throwable, JoinPoint joinPoint) {
        subscriber.superOnError(throwable);
        subscriber.stateMain.showMessage("\u8fdb\u5165\u7b54\u9898\u5361\u626b\u63cf\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\uff01");
    }

    @Override
    public void onNext(Boolean result) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextJp, this, this, result);
            // The state array order, subscriber then result then join point, must match the casts
            // in StateMain$6$AjcClosure5.run.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateMain$6$AjcClosure5(new Object[]{this, result, joinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Unboxing a null result would throw NullPointerException. Example: true calls
     * callNotifyGroupSelected with groupName then groupId; false skips it and shows the add-class
     * guide.
     */
    static final void onNextBody(StateMain$6 subscriber, Boolean result, JoinPoint joinPoint) {
        if (result.booleanValue()) {
            StateMain.callNotifyGroupSelected(subscriber.stateMain, subscriber.groupName, subscriber.groupId);
            return;
        }
        subscriber.stateMain.showGuideAddClass();
    }

    static final void onCompletedBody(StateMain$6 subscriber, JoinPoint joinPoint) {
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, and the erased cast does nothing
        // at run time, so the original throwable propagates as is.
        throw (T) thrown;
    }

    // Gives the static advice body access to the superclass implementation
    private void superOnError(Throwable throwable) {
        super.onError(throwable);
    }
}
