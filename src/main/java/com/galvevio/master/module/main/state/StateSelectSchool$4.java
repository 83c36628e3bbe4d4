/*
 * Subscriber for the province and city list request started by
 * StateSelectSchool.loadProvinceCities, which runs each time a list with null school data is sent.
 * An ok result is cached in StorageService; any other result shows a failure message. Either way,
 * while the state is active, the result's data is forwarded through sendProvinceCities. An error
 * only shows a message. Callbacks reach the static Body methods through SafeAspectJ around-advice
 * closures.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConfigUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSelectSchool$4 extends SszSubscriber<GetProvinceCitiesResultBean> {
    private static JoinPoint.StaticPart onCompletedStaticPart = null;
    private static JoinPoint.StaticPart onErrorStaticPart = null;
    private static JoinPoint.StaticPart onNextStaticPart = null;
    /**
     * The only captured value; messages and data go through this state's own showMessage and proxy
     * rather than through a receiver.
     */
    final StateSelectSchool outer;

    static {
        // Runs at class initialization, so every callback finds its static part already set.
        initStaticParts();
    }

    StateSelectSchool$4(final StateSelectSchool school) {
        this.outer = school;
    }

    // Join point descriptions of the callbacks, used by the SafeAspectJ around advice
    private static void initStaticParts() {
        Factory factory = new Factory("StateSelectSchool.java", StateSelectSchool$4.class);
        onCompletedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateSelectSchool$4", "",
                        "", "", "void"), 376);
        onErrorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateSelectSchool$4",
                        "java.lang.Throwable", "e", "", "void"), 380);
        onNextStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateSelectSchool$4",
                        "com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean", "getProvinceCitiesResultBean", "",
                        "void"), 389);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint point = Factory.makeJP(onCompletedStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new StateSelectSchool$4$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(final Throwable th) {
        try {
            JoinPoint point = Factory.makeJP(onErrorStaticPart, this, this, th);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, th, point};
            aspect.aroundJoinPoint(new StateSelectSchool$4$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onNext(final GetProvinceCitiesResultBean b) {
        try {
            JoinPoint point = Factory.makeJP(onNextStaticPart, this, this, b);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, b, point};
            // The closure carries the result into onNextBody only when the advice proceeds.
            aspect.aroundJoinPoint(new StateSelectSchool$4$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onCompletedBody(StateSelectSchool$4 subscriber, JoinPoint point) {
    }

    static final void onErrorBody(StateSelectSchool$4 subscriber, Throwable th, JoinPoint point) {
        // The SszSubscriber base handles the error before anything is shown.
        subscriber.superOnError(th);
        if (ConfigUtil.DEBUG) {
            th.printStackTrace();
        }
        // No data is forwarded on error, so the receiver keeps whatever sendProvinceCities last
        // sent from storage.
        subscriber.outer.showMessage("获取省份城市数据失败，请检查网络后重试！");
    }

    static final void onNextBody(StateSelectSchool$4 subscriber, GetProvinceCitiesResultBean b, JoinPoint point) {
        // Only an ok result replaces the cached list that loadProvinceCitiesFromStorage and
        // locateCity read.
        if (b.isOk()) {
            StorageService.getsInstance().saveProvinceCities(b.getData());
        } else {
            subscriber.outer.showMessage("获取省份城市数据失败");
        }
        // The check does not depend on the ok flag, so data from a result that is not ok is
        // forwarded too; the cache write above happens whether or not the state is active.
        if (subscriber.outer.isActive()) {
            subscriber.outer.sendProvinceCities(b.getData());
        }
    }

    /**
     * Throws the given Throwable unchecked, so the callbacks need no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static error body a way to reach SszSubscriber.onError.
     */
    private void superOnError(Throwable th) {
        super.onError(th);
    }
}
