/*
 * Subscriber for the reset-submit request; its onError and onNext callbacks go through the
 * SafeAspectJ aspect before any real handling happens. Each callback builds a JoinPoint from a
 * static part prepared once in the static initializer. It packs {this, argument, join point} into
 * a closure and hands the linked closure to aroundJoinPoint; the closure's run then calls the
 * matching static handler. The handlers act on the owning StateStudentPaperTestReport: success
 * shows a toast and goes back, a non-OK response shows the server message, and errors go to
 * handleNetworkError.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateStudentPaperTestReport$1 extends SszSubscriber<ResultBean>
{
    /**
     * Static parts describing the two method executions; set once by initJoinPoints and reused for
     * every join point this class creates.
     */
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    /**
     * Owner state and request ids, kept on the instance so the static handlers can reach them
     * through their item argument.
     */
    final StateStudentPaperTestReport stateStudentPaperTestReport;
    final String paperId;
    final String studentId;

    /**
     * Class initialization runs before the first constructor call, so onError and onNext always
     * find both static parts set.
     */
    static
    {
        initJoinPoints();
    }

    StateStudentPaperTestReport$1(StateStudentPaperTestReport stateStudentPaperTestReport, String paperId, String studentId)
    {
        this.stateStudentPaperTestReport  = stateStudentPaperTestReport;
        this.paperId = paperId;
        this.studentId = studentId;
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("StateStudentPaperTestReport.java", StateStudentPaperTestReport$1.class);
        onErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError",
                "com.galvevio.master.module.main.state.StateStudentPaperTestReport$1", "java.lang.Throwable", "e", "",
                "void"), 161);
        onNextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext",
                "com.galvevio.master.module.main.state.StateStudentPaperTestReport$1",
                "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 167);
    }

    @Override
    public void onError(Throwable e)
    {
        try
        {
            JoinPoint point = Factory.makeJP(onErrorJoinPoint, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Order must match the slots StateStudentPaperTestReport$1$AjcClosure1.run reads:
            // subscriber, throwable, join point.
            Object[] args = {this, e, point};
            aspect.aroundJoinPoint(new StateStudentPaperTestReport$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown)
        {
            // Anything thrown by the aspect or the handler, checked or not, leaves onError
            // unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Static so the closure can call it with the captured subscriber as item. It calls
     * SszSubscriber.onError through superOnError first. Then it passes handleNetworkError true
     * only when storage holds a report for this paper and student.
     */
    final static void handleError(StateStudentPaperTestReport$1 item, Throwable e, JoinPoint point)
    {
        item.superOnError(e);
        item.stateStudentPaperTestReport.handleNetworkError(e, StateStudentPaperTestReport.callHasReport(item.stateStudentPaperTestReport, item.paperId, item.studentId));
    }

    @Override
    public void onNext(ResultBean resultBean)
    {
        try
        {
            JoinPoint point = Factory.makeJP(onNextJoinPoint, this, this, resultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, resultBean, point};
            aspect.aroundJoinPoint(new StateStudentPaperTestReport$1$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    final static void handleResult(StateStudentPaperTestReport$1 item, ResultBean resultBean, JoinPoint point)
    {
        // OK response: a fixed success toast, then goBack(false); otherwise only the server's
        // message is shown and the state stays.
        if (resultBean.isOk())
        {
            item.stateStudentPaperTestReport.showToast("操作成功");
            item.stateStudentPaperTestReport.goBack(false);
        } else
        {
            item.stateStudentPaperTestReport.showToast(resultBean.getMsg());
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * A static handler cannot call super, so this instance method exposes SszSubscriber.onError to
     * handleError.
     */
    private void superOnError(Throwable e)
    {
        super.onError(e);
    }
}
