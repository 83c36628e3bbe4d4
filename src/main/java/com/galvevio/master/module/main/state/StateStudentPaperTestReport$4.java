/*
 * Subscriber for a like request on a report. Its three callbacks, onCompleted, onError and onNext,
 * go through the SafeAspectJ aspect via closures that call the static handlers. The subscriber
 * holds the LikeBean that the request is about and updates it from the result. On an OK response,
 * the bean's selfLiked flag is set to the value the server returns. On an error or a non-OK
 * response, a toast is shown and the flag is inverted through callToggleSelfLiked. Every
 * non-completion path finishes with notifyLoadFinished on the same receiver.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetLikeResultBean;
import com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateStudentPaperTestReport$4 extends SszSubscriber<GetLikeResultBean>
{
    /**
     * One static part per callback, set once by initJoinPoints and shared by all instances.
     */
    private static JoinPoint.StaticPart onCompletedJoinPoint = null;
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    final StateStudentPaperTestReport stateStudentPaperTestReport;
    final ICommandReceiver receiver;
    /**
     * The bean whose selfLiked flag the handlers set or invert; it is the same object the caller
     * passed in, so changes show wherever that bean is held.
     */
    final GetStudentPaperTestReportResultBean.PaperReportBean.LikeBean likeBean;

    /**
     * Runs at class initialization, before any constructor, so the static parts are never null
     * inside a callback.
     */
    static
    {
        initJoinPoints();
    }

    StateStudentPaperTestReport$4(StateStudentPaperTestReport stateStudentPaperTestReport, ICommandReceiver receiver,
            GetStudentPaperTestReportResultBean.PaperReportBean.LikeBean likeBean)
    {
        this.stateStudentPaperTestReport  = stateStudentPaperTestReport;
        this.receiver = receiver;
        this.likeBean = likeBean;
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("StateStudentPaperTestReport.java", StateStudentPaperTestReport$4.class);
        onCompletedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompleted",
                "com.galvevio.master.module.main.state.StateStudentPaperTestReport$4", "", "", "", "void"), 285);
        onErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError",
                "com.galvevio.master.module.main.state.StateStudentPaperTestReport$4", "java.lang.Throwable", "e", "",
                "void"), 289);
        onNextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext",
                "com.galvevio.master.module.main.state.StateStudentPaperTestReport$4",
                "com.galvevio.master.service.net.bean.GetLikeResultBean", "getLikeResultBean", "", "void"), 297);
    }

    @Override
    public void onCompleted()
    {
        try
        {
            JoinPoint point = Factory.makeJP(onCompletedJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Two slots, subscriber and join point, matching
            // StateStudentPaperTestReport$4$AjcClosure1.run.
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new StateStudentPaperTestReport$4$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown)
        {
            // Whatever was thrown is passed on unchanged, checked or not.
            throw rethrow(thrown);
        }
    }

    final static void handleCompleted(StateStudentPaperTestReport$4 item, JoinPoint point)
    {

    }

    @Override
    public void onError(Throwable e)
    {
        try
        {
            JoinPoint point = Factory.makeJP(onErrorJoinPoint, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Order must match StateStudentPaperTestReport$4$AjcClosure3.run: subscriber,
            // throwable, join point.
            Object[] args = {this, e, point};
            aspect.aroundJoinPoint(new StateStudentPaperTestReport$4$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Order matters: super.onError runs first, then the failure toast appears, then the flag is
     * inverted. For example, a bean with selfLiked true ends with false. notifyLoadFinished comes
     * last.
     */
    final static void handleError(StateStudentPaperTestReport$4 item, Throwable e, JoinPoint point)
    {
        item.superOnError(e);
        item.stateStudentPaperTestReport.showToast(item.receiver, "点赞失败，请检查网络后重试！");
        StateStudentPaperTestReport.callToggleSelfLiked(item.stateStudentPaperTestReport, item.likeBean);
        item.stateStudentPaperTestReport.notifyLoadFinished(item.receiver);
    }

    @Override
    public void onNext(GetLikeResultBean getLikeResultBean)
    {
        try
        {
            JoinPoint point = Factory.makeJP(onNextJoinPoint, this, this, getLikeResultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Order must match StateStudentPaperTestReport$4$AjcClosure5.run: subscriber,
            // GetLikeResultBean, join point.
            Object[] args = {this, getLikeResultBean, point};
            aspect.aroundJoinPoint(new StateStudentPaperTestReport$4$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * With an OK response, the flag is copied from getData().getLike() rather than inverted. A
     * non-OK response inverts it once, just as the error path does. Either way, notifyLoadFinished
     * runs afterwards.
     */
    final static void handleResult(StateStudentPaperTestReport$4 item, GetLikeResultBean getLikeResultBean, JoinPoint point)
    {
        if (getLikeResultBean.isOk())
        {
            item.likeBean.setSelfLiked(getLikeResultBean.getData().getLike().isSelfLiked());
        } else
        {
            item.stateStudentPaperTestReport.showToast(item.receiver, getLikeResultBean.getMsg());
            StateStudentPaperTestReport.callToggleSelfLiked(item.stateStudentPaperTestReport, item.likeBean);
        }
        item.stateStudentPaperTestReport.notifyLoadFinished(item.receiver);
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
