/*
 * Subscriber for the teacher-to-student message request. All three of its callbacks, onCompleted,
 * onError and onNext, go through the SafeAspectJ aspect. Each callback builds a JoinPoint from a
 * static part prepared once, packs it with this and any argument into a closure, and passes the
 * linked closure to aroundJoinPoint; the closure's run calls the matching static handler. Every
 * outcome reaches the user as a toast on the stored ICommandReceiver: a fixed failure text on
 * error, a fixed sent text on an OK response, or the server message otherwise.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateStudentPaperTestReport$3 extends SszSubscriber<ResultBean>
{
    /**
     * One static part per callback; all three are set by initJoinPoints before any instance
     * exists.
     */
    private static JoinPoint.StaticPart onCompletedJoinPoint = null;
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    final StateStudentPaperTestReport stateStudentPaperTestReport;
    /**
     * Receiver the toasts go to; it is captured at subscribe time because the static handlers have
     * no other way to reach it.
     */
    final ICommandReceiver receiver;

    /**
     * Class initialization fills the static parts before the constructor can run, so no callback
     * sees a null part.
     */
    static
    {
        initJoinPoints();
    }

    StateStudentPaperTestReport$3(StateStudentPaperTestReport stateStudentPaperTestReport, ICommandReceiver receiver)
    {
        this.stateStudentPaperTestReport  = stateStudentPaperTestReport;
        this.receiver = receiver;
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("StateStudentPaperTestReport.java", StateStudentPaperTestReport$3.class);
        onCompletedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompleted",
                "com.galvevio.master.module.main.state.StateStudentPaperTestReport$3", "", "", "", "void"), 237);
        onErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError",
                "com.galvevio.master.module.main.state.StateStudentPaperTestReport$3", "java.lang.Throwable", "e", "",
                "void"), 241);
        onNextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext",
                "com.galvevio.master.module.main.state.StateStudentPaperTestReport$3",
                "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 247);
    }

    @Override
    public void onCompleted()
    {
        try
        {
            JoinPoint point = Factory.makeJP(onCompletedJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Two slots only, subscriber and join point, matching what
            // StateStudentPaperTestReport$3$AjcClosure1.run reads.
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new StateStudentPaperTestReport$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown)
        {
            // Rethrows whatever the aspect or handler threw, without wrapping it.
            throw rethrow(thrown);
        }
    }

    final static void handleCompleted(StateStudentPaperTestReport$3 item, JoinPoint point)
    {

    }

    @Override
    public void onError(Throwable e)
    {
        try
        {
            JoinPoint point = Factory.makeJP(onErrorJoinPoint, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Order must match StateStudentPaperTestReport$3$AjcClosure3.run: subscriber,
            // throwable, join point.
            Object[] args = {this, e, point};
            aspect.aroundJoinPoint(new StateStudentPaperTestReport$3$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Calls SszSubscriber.onError first, then shows a fixed network-failure text to the receiver.
     */
    final static void handleError(StateStudentPaperTestReport$3 item, Throwable e, JoinPoint point)
    {
        item.superOnError(e);
        item.stateStudentPaperTestReport.showToast(item.receiver, "留言失败，请检查网络后重试！");
    }

    @Override
    public void onNext(ResultBean resultBean)
    {
        try
        {
            JoinPoint point = Factory.makeJP(onNextJoinPoint, this, this, resultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Order must match StateStudentPaperTestReport$3$AjcClosure5.run: subscriber,
            // ResultBean, join point.
            Object[] args = {this, resultBean, point};
            aspect.aroundJoinPoint(new StateStudentPaperTestReport$3$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * An OK response shows a fixed sent text; any other response shows the server's own message to
     * the same receiver.
     */
    final static void handleResult(StateStudentPaperTestReport$3 item, ResultBean resultBean, JoinPoint point)
    {
        if (resultBean.isOk())
        {
            item.stateStudentPaperTestReport.showToast(item.receiver, "消息已发送");
        } else
        {
            item.stateStudentPaperTestReport.showToast(item.receiver, resultBean.getMsg());
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Static handlers cannot call super, so this instance method exposes SszSubscriber.onError to
     * handleError.
     */
    private void superOnError(Throwable e)
    {
        super.onError(e);
    }
}
