/*
 * To-do task list listener that turns library callbacks into controller messages. Each callback
 * builds an AspectJ join point and hands a closure to the SafeAspectJ around advice, which leads
 * to static bodies. It uses the same key 28 and codes 7001 and 7002 as the paper-examination
 * listener. The controller therefore receives both kinds of entity through one message code.
 */
package com.galvevio.master.module.main.controller;

import com.galvevio.base.model.Cargo;
import com.sybelio.library.teacher_base_library.listener.TeacherTodoTaskListListener;
import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherExamTodoListEntity;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MainController$5 implements TeacherTodoTaskListListener {
    private static JoinPoint.StaticPart onSuccessPart;
    private static JoinPoint.StaticPart onFailurePart;

    final MainController controller;

    MainController$5(MainController controller) {
        this.controller = controller;
    }

    static {
        // Runs once at class load, so both StaticParts are set before the first callback arrives.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainController.java", MainController$5.class);

        onSuccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.galvevio.master.module.main.controller.MainController$5", "com.sybelio.library.teacher_base_library.view.paper_exam.TeacherExamTodoListEntity", "mData", "", "void"), 1115);

        // Types and names are listed colon-separated in matching order, one int errorCode and one
        // String errorCodeMessage.
        onFailurePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFailure", "com.galvevio.master.module.main.controller.MainController$5", "int:java.lang.String", "errorCode:errorCodeMessage", "", "void"), 1125);
    }

    @Override
    public void onSuccess(TeacherExamTodoListEntity mData) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(
                    onSuccessPart,
                    this, this,
                    mData);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new MainController$5$AjcClosure1(
                            new Object[]{
                                    this,
                                    mData,
                                    thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleTodoSuccess(MainController$5 listener, TeacherExamTodoListEntity mData, JoinPoint tjp) {
        // A null list entity sends nothing, so neither 7001 nor 7002 reaches the controller for
        // that callback.
        if (mData != null) {
            Cargo cargo = Cargo.obtain();
            cargo.put(28, mData);
            listener.controller.handleMessage(7001, cargo, null);
            // Released only after handleMessage returns, so the controller must read key 28 during
            // the call.
            cargo.release();
        }
    }

    @Override
    public void onFailure(int errorCode, String errorCodeMessage) {
        try {
            // The int code is boxed with Conversions.intObject because both the join point
            // arguments and the closure state hold Objects.
            JoinPoint thisJoinPoint = Factory.makeJP(
                    onFailurePart,
                    this, this,
                    Conversions.intObject(errorCode),
                    errorCodeMessage);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new MainController$5$AjcClosure3(
                            new Object[]{
                                    this,
                                    Conversions.intObject(errorCode),
                                    errorCodeMessage,
                                    thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleTodoFailure(MainController$5 listener, int errorCode, String errorCodeMessage, JoinPoint tjp) {
        // Code and message are not used: every failure produces the same 7002 message with no
        // payload.
        listener.controller.handleMessage(7002, null, null);
    }

    // Rethrows the checked Throwable from aroundJoinPoint without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure leaves the cast unchecked, so the caught Throwable is thrown unchanged. The
        // return type only enables the throw rethrow(...) form.
        throw (T) thrown;
    }
}
