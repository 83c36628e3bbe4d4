/*
 * Delivers a GetHolidayPaperStudentsDetailBean result to caller actions and tags every outcome
 * with the key given at construction. The three callbacks go through AspectJ join points and the
 * SafeAspectJ around advice, whose closures call the static advice methods here. On an OK bean,
 * successAction receives the key and the students detail list. A bean that is not OK, or any
 * error, calls failAction with the key alone. Completion reports nothing.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.base.listener.action.SszAction2;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.arrange.GetHolidayPaperStudentsDetailBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$30 extends SszSubscriber<GetHolidayPaperStudentsDetailBean> {
    private static JoinPoint.StaticPart onCompletedPart = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;
    final NetService service;
    /**
     * failAction takes one argument, the key; successAction takes two, the key and the list.
     * Either may be null and is checked before use.
     */
    final SszAction1 failAction;
    /**
     * The key is passed unchanged as the first argument to whichever action runs, on success and
     * on both failure paths.
     */
    final String key;
    final SszAction2 successAction;

    static {
        initJoinPoints();
    }

    NetService$30(NetService service, SszAction1 failAction, String key, SszAction2 successAction) {
        this.service = service;
        this.failAction = failAction;
        this.key = key;
        this.successAction = successAction;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NetService.java", NetService$30.class);
        // The static parts are built once per class, so every instance shares them and only the
        // per-call JoinPoint differs.
        onCompletedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$30", "", "", "", "void"), 2107);
        onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$30", "java.lang.Throwable", "e", "", "void"), 2111);
        onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$30", "com.galvevio.master.service.net.bean.arrange.GetHolidayPaperStudentsDetailBean", "getHolidayPaperStudentsDetailBean", "", "void"), 2119);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletedPart, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] objArr = {this, joinPoint};
            // The array order, subscriber first and join point second, must match what
            // NetService$30$AjcClosure1 casts back out.
            aspectOf.aroundJoinPoint(new NetService$30$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, e);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] objArr = {this, e, joinPoint};
            aspectOf.aroundJoinPoint(new NetService$30$AjcClosure3(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // rethrow passes any Throwable, checked ones included, out of the callback unchanged.
            throw rethrow(th);
        }
    }

    @Override
    public void onNext(GetHolidayPaperStudentsDetailBean getHolidayPaperStudentsDetailBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, getHolidayPaperStudentsDetailBean);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] objArr = {this, getHolidayPaperStudentsDetailBean, joinPoint};
            aspectOf.aroundJoinPoint(new NetService$30$AjcClosure5(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onErrorAdvice(NetService$30 netService$30, Throwable th, JoinPoint joinPoint) {
        // failAction receives the key only after SszSubscriber.onError returns normally.
        netService$30.superOnError(th);
        if (netService$30.failAction != null) {
            netService$30.failAction.call(netService$30.key);
        }
    }

    /**
     * No action fires on completion.
     */
    static final void onCompletedAdvice(NetService$30 netService$30, JoinPoint joinPoint) {
    }

    static final void onNextAdvice(NetService$30 netService$30, GetHolidayPaperStudentsDetailBean getHolidayPaperStudentsDetailBean, JoinPoint joinPoint) {
        // Only isOk decides the branch. Whatever getStudentsDetailBeanList returns, null included,
        // is passed on; for example, an OK bean with no list calls successAction with the key and
        // null.
        if (getHolidayPaperStudentsDetailBean.isOk()) {
            if (netService$30.successAction != null) {
                netService$30.successAction.call(netService$30.key, getHolidayPaperStudentsDetailBean.getStudentsDetailBeanList());
            }
        } else if (netService$30.failAction != null) {
            netService$30.failAction.call(netService$30.key);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Lets the static advice body reach SszSubscriber.onError.
    private void superOnError(Throwable th) {
        super.onError(th);
    }
}
