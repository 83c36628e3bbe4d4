/*
 * RxJava Subscriber whose onStart, onCompleted, onError and onNext each build a join point and
 * pass a closure to SafeAspectJ's around advice. The work sits in the static Body methods those
 * closures call. onStartBody runs the base onStart and stamps lastTimestamp, and onErrorBody
 * reports the failure to SszStatisticsManager with the time since that stamp. The static
 * initializer prepares every static part at class load, before any callback can need one.
 */
package com.galvevio.master.service.common;

import androidx.annotation.CallSuper;

import com.galvevio.master.service.net.SszThrowable;
import com.galvevio.master.service.statistics.SszStatisticsManager;
import com.galvevio.master.service.statistics.StatisticsBean;

import hugo.weaving.internal.SafeAspectJ;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import rx.Subscriber;

public class SszSubscriber<T> extends Subscriber<T> {
    private static JoinPoint.StaticPart onStartPart = null;
    private static JoinPoint.StaticPart onCompletedPart = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart isFilterExceptionPart = null;
    private static JoinPoint.StaticPart onNextPart = null;

    /**
     * Set in onStartBody and reset after every report, so each reported timespan counts from the
     * start or from the previous error. If onStart never ran it stays 0, and the first timespan
     * then equals the full epoch milliseconds.
     */
    private long lastTimestamp;

    static {
        initStaticParts();
    }

    //织入切面所需的连接点信息
    private static void initStaticParts(){
        Factory factory = new Factory("SszSubscriber.java", SszSubscriber.class);
        // Modifier masks follow java.lang.reflect.Modifier: "1" marks the public callbacks and "2"
        // the private isFilterException.
        onStartPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onStart", "com.galvevio.master.service.common.SszSubscriber", "", "", "",
                "void"), 22);
        onCompletedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.common.SszSubscriber", "", "", "",
                "void"), 29);
        onErrorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.galvevio.master.service.common.SszSubscriber",
                "java.lang.Throwable", "e", "", "void"), 34);
        isFilterExceptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isFilterException", "com.galvevio.master.service.common.SszSubscriber",
                "java.lang.Throwable", "e", "", "boolean"), 47);
        onNextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.common.SszSubscriber",
                "java.lang.Object", "t", "", "void"), 53);
    }

    /**
     * The base onStart runs before the time is recorded, so lastTimestamp marks the moment the
     * subscription starts.
     */
    static final void onStartBody(SszSubscriber subscriber, JoinPoint joinPoint){
        subscriber.superOnStart();
        subscriber.lastTimestamp = System.currentTimeMillis();
    }

    @Override
    public void onStart(){
        try {
            JoinPoint joinPoint = Factory.makeJP(onStartPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new SszSubscriber$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice or the body leaves unchanged through rethrow, with no
            // wrapping.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onCompleted(){
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletedPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new SszSubscriber$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onCompletedBody(SszSubscriber subscriber, JoinPoint joinPoint){
    }

    @Override
    @CallSuper
    public void onError(Throwable e){
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, e, joinPoint};
            aspect.aroundJoinPoint(new SszSubscriber$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onErrorBody(SszSubscriber subscriber, Throwable e, JoinPoint joinPoint) throws Throwable{
        // Reporting comes first, and reportError itself ignores a null error.
        subscriber.reportError(e);

        if(e!=null&&e instanceof SszThrowable){
            ((SszThrowable) e).getThrowable();
        }
    }

    private boolean isFilterException(Throwable e) throws Throwable{
        JoinPoint joinPoint = Factory.makeJP(isFilterExceptionPart, this, this, e);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, e, joinPoint};
        return Conversions.booleanValue(aspect.aroundJoinPoint(new SszSubscriber$AjcClosure7(args)
                .linkClosureAndJoinPoint(69648)));
    }

    /**
     * True only for socket timeouts and unknown hosts. Any other throwable gives false, including
     * an SszThrowable that wraps one of them, since only the outer type is tested.
     */
    static final boolean isFilterExceptionBody(SszSubscriber subscriber, Throwable e, JoinPoint joinPoint){
        return e instanceof SocketTimeoutException||e instanceof UnknownHostException;
    }

    @Override
    public void onNext(T t){
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, t);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, t, joinPoint};
            aspect.aroundJoinPoint(new SszSubscriber$AjcClosure9(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onNextBody(SszSubscriber subscriber, Object t, JoinPoint joinPoint){
    }

    /**
     * 负责上报
     */
    private void reportError(Throwable e) throws Throwable{
        if(e==null){
            return;
        }
        // An SszThrowable is unwrapped, so the description and class name come from the inner
        // throwable. The url, server time, params and code still come from the wrapper.
        boolean isSszThrowable = (e instanceof SszThrowable);
        Throwable throwable = e;
        if(isSszThrowable){
            throwable = ((SszThrowable) e).getThrowable();
        }

        //上报
        StatisticsBean statisticsBean = new StatisticsBean();
        statisticsBean.put("e_c","error");//事件类别
        statisticsBean.put("e_a","ne_api");//事件动作
        statisticsBean.put("e_v",throwable.toString());//事件描述
        String errorCode =throwable.getClass().getName();//错误类型
        // Example: a start at 1000 ms and a failure at 1750 ms give "750". The stamp then moves to
        // now, so the next report measures from here.
        statisticsBean.put("timespan",String.valueOf(System.currentTimeMillis()-lastTimestamp));
        lastTimestamp = System.currentTimeMillis();
        if(isSszThrowable){
            SszThrowable sszThrowable = (SszThrowable) e;
            statisticsBean.put("url",sszThrowable.getUrl());//请求的api地址
            statisticsBean.put("servertimespan",String.valueOf(sszThrowable.getxResponseTime()));//服务器执行时间
            // Parameter name and value are joined with no separator.
            statisticsBean.put("params",sszThrowable.getParamName()+sszThrowable.getParamValue());//请求参数
            // The wrapper's code is prefixed to the class name: a code of 500 around a
            // SocketTimeoutException gives "500java.net.SocketTimeoutException".
            errorCode = sszThrowable.getCode() + errorCode;
        }else {
            // Errors that are not SszThrowable get the fixed url marker "un_catch" and keep the
            // bare class name as e_n.
            statisticsBean.put("url","un_catch");//请求的api地址
        }
        statisticsBean.put("e_n",errorCode);//错误编码

        SszStatisticsManager.getsInstance().netErrorStatistic(statisticsBean);
    }

    //不声明受检异常地重新抛出
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // Same unchecked-cast pattern as in SszExceptionHandler: E is erased, so the throwable
        // escapes as itself and the method never returns normally.
        throw (E) thrown;
    }

    /**
     * Lets the static onStartBody reach Subscriber.onStart, which a static method cannot call
     * through super.
     */
    private void superOnStart(){
        super.onStart();
    }
}
