/*
 * Receives the reply to the first-page request that StateStudentPaperRecords.loadRecords sends,
 * and reports it back to that state. Each RxJava callback builds an AspectJ join point, packs its
 * arguments into an array, wraps the array in the matching closure class and passes it to
 * SafeAspectJ.aroundJoinPoint; the closure's run then calls the static handle method. A failure
 * and a non-ok result both end in notifyRecords with null data. The request's modes and offsets
 * are kept in final fields, so the reply is reported with the values the request was sent with.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetStudentPaperRecordsResultBean;
import com.galvevio.master.utils.ConfigUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateStudentPaperRecords$1 extends SszSubscriber<GetStudentPaperRecordsResultBean>
{
    /**
     * Filled once by initJoinPoints in the static initializer, before any callback can read them.
     */
    private static JoinPoint.StaticPart completedPoint = null;
    private static JoinPoint.StaticPart errorPoint = null;
    private static JoinPoint.StaticPart nextPoint = null;
    final StateStudentPaperRecords stateStudentPaperRecords;
    final int firstListMode;
    final int secondListMode;
    final long firstOffsetId;
    final long firstOffsetTime;
    final long secondOffsetId;
    final long secondOffsetTime;

    static
    {
        StateStudentPaperRecords$1.initJoinPoints();
    }

    StateStudentPaperRecords$1(StateStudentPaperRecords records, int firstListMode, int secondListMode, long firstOffsetId, long firstOffsetTime,
            long secondOffsetId, long secondOffsetTime)
    {
        this.stateStudentPaperRecords = records;
        this.firstListMode = firstListMode;
        this.secondListMode = secondListMode;
        this.firstOffsetId = firstOffsetId;
        this.firstOffsetTime = firstOffsetTime;
        this.secondOffsetId = secondOffsetId;
        this.secondOffsetTime = secondOffsetTime;
        return;
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("StateStudentPaperRecords.java", StateStudentPaperRecords$1.class);
        // Each static part describes the public execution of one callback, with its parameter type
        // and name.
        StateStudentPaperRecords$1.completedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateStudentPaperRecords$1", "", "", "", "void"), 182);
        StateStudentPaperRecords$1.errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateStudentPaperRecords$1", "java.lang.Throwable", "e", "", "void"), 186);
        StateStudentPaperRecords$1.nextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateStudentPaperRecords$1", "com.galvevio.master.service.net.bean.GetStudentPaperRecordsResultBean", "studentPaperRecordsResultBean", "", "void"), 198);
        return;
    }

    @Override
    public void onCompleted()
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(StateStudentPaperRecords$1.completedPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Slot order must match what StateStudentPaperRecords$1$AjcClosure1.run reads: 0 is
            // the subscriber, 1 is the join point.
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = joinPoint;
            aspect.aroundJoinPoint(new StateStudentPaperRecords$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
        return;
    }

    @Override
    public void onError(Throwable e)
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(StateStudentPaperRecords$1.errorPoint, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = e;
            args[2] = joinPoint;
            aspect.aroundJoinPoint(new StateStudentPaperRecords$1$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
        return;
    }

    @Override
    public void onNext(GetStudentPaperRecordsResultBean studentPaperRecordsResultBean)
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(StateStudentPaperRecords$1.nextPoint, this, this, studentPaperRecordsResultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = studentPaperRecordsResultBean;
            args[2] = joinPoint;
            aspect.aroundJoinPoint(new StateStudentPaperRecords$1$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
        return;
    }

    /**
     * Empty: the state is notified from handleResult or handleError.
     */
    static final void handleCompleted(StateStudentPaperRecords$1 subscriber, JoinPoint joinPoint)
    {
        return;
    }

    static final void handleError(StateStudentPaperRecords$1 subscriber, Throwable e, JoinPoint joinPoint)
    {
        // SszSubscriber's own onError runs first; the stack trace prints only in debug mode and
        // only for a non-null e.
        subscriber.superOnError(e);
        if ((ConfigUtil.debugMode) && (e != null)) {
            e.printStackTrace();
        }
        subscriber.stateStudentPaperRecords.handleNetworkError(e, true);
        // Even after a failure the state gets notifyRecords, with null data and the captured
        // parameters.
        subscriber.stateStudentPaperRecords.notifyRecords(null, subscriber.firstListMode, subscriber.secondListMode, subscriber.firstOffsetId, subscriber.firstOffsetTime, subscriber.secondOffsetId, subscriber.secondOffsetTime);
        return;
    }

    static final void handleResult(StateStudentPaperRecords$1 subscriber, GetStudentPaperRecordsResultBean resultBean, JoinPoint joinPoint)
    {
        // data stays null unless isOk, so a non-ok reply shows the server message or the fixed
        // fallback text, then notifies with null data as a failure does.
        GetStudentPaperRecordsResultBean.DataBean data = null;
        if (!resultBean.isOk()) {
            subscriber.stateStudentPaperRecords.showMessage(TextUtil.getText(resultBean.getMsg(), "更新做题历史失败"));
        } else {
            data = resultBean.getData();
        }
        subscriber.stateStudentPaperRecords.notifyRecords(data, subscriber.firstListMode, subscriber.secondListMode, subscriber.firstOffsetId, subscriber.firstOffsetTime, subscriber.secondOffsetId, subscriber.secondOffsetTime);
        return;
    }

    // 抛出切面调用中未声明的异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast lets T be inferred as RuntimeException at the call site, so the
        // throwable leaves unchanged. The method never returns, and its return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Lets the static handlers reach SszSubscriber.onError, which the override here replaces.
     */
    private void superOnError(Throwable e)
    {
        super.onError(e);
    }
}
