/*
 * Paper-examination listener that turns library callbacks into controller messages. Both onSuccess
 * and onFailure build an AspectJ join point and hand a closure to the SafeAspectJ around advice;
 * the closures call static bodies. A non-null entity is put into a Cargo under key 28 and sent
 * with code 7001. Any failure sends 7002 with no payload.
 */
package com.galvevio.master.module.main.controller;

import com.galvevio.base.model.Cargo;
import com.sybelio.library.teacher_base_library.listener.TeacherPaperExaminationListener;
import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherPaperExaminationEntity;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MainController$4 implements TeacherPaperExaminationListener {
    private static JoinPoint.StaticPart onSuccessPart;
    private static JoinPoint.StaticPart onFailurePart;

    final MainController controller;

    MainController$4(MainController controller) {
        this.controller = controller;
    }

    static {
        // Runs once at class load, so both StaticParts are ready before the listener receives a
        // callback.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainController.java", MainController$4.class);

        onSuccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.galvevio.master.module.main.controller.MainController$4", "com.sybelio.library.teacher_base_library.view.paper_exam.TeacherPaperExaminationEntity", "mData", "", "void"), 1091);

        // Two parameters are listed colon-separated, types then names in the same order:
        // int:java.lang.String with errorCode:errorCodeMessage.
        onFailurePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFailure", "com.galvevio.master.module.main.controller.MainController$4", "int:java.lang.String", "errorCode:errorCodeMessage", "", "void"), 1101);
    }

    @Override
    public void onSuccess(TeacherPaperExaminationEntity mData) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(
                    onSuccessPart,
                    this, this,
                    mData);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new MainController$4$AjcClosure1(
                            new Object[]{
                                    this,
                                    mData,
                                    thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handlePaperSuccess(MainController$4 listener, TeacherPaperExaminationEntity mData, JoinPoint tjp) {
        // A null entity is dropped: no message is sent, so the controller hears neither 7001 nor
        // 7002 for this callback.
        if (mData != null) {
            Cargo cargo = Cargo.obtain();
            cargo.put(28, mData);
            listener.controller.handleMessage(7001, cargo, null);
            // The cargo is released right after handleMessage returns, so its contents are meant
            // to be read only during that call.
            cargo.release();
        }
    }

    @Override
    public void onFailure(int errorCode, String errorCodeMessage) {
        try {
            // The int is boxed with Conversions.intObject because both the join point arguments
            // and the closure state are Object arrays.
            JoinPoint thisJoinPoint = Factory.makeJP(
                    onFailurePart,
                    this, this,
                    Conversions.intObject(errorCode),
                    errorCodeMessage);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new MainController$4$AjcClosure3(
                            new Object[]{
                                    this,
                                    Conversions.intObject(errorCode),
                                    errorCodeMessage,
                                    thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handlePaperFailure(MainController$4 listener, int errorCode, String errorCodeMessage, JoinPoint tjp) {
        // The code and message are ignored: every failure maps to the same 7002 message with no
        // payload.
        listener.controller.handleMessage(7002, null, null);
    }

    // Rethrows the checked Throwable from aroundJoinPoint without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, letting any caught Throwable leave unwrapped. The
        // return type exists only for the throw rethrow(...) form.
        throw (T) thrown;
    }
}
