/*
 * Subscriber for the request that loads one city's schools, started by
 * StateSelectSchool.loadSchoolsByCity. When a result is ok, its schools are cached under the city
 * id. Every result, ok or not, is then sent to the receiver with the city name. On error it shows
 * a failure message and sends the list with no data. Callbacks reach the static Body methods
 * through SafeAspectJ around-advice closures, and their join point descriptions are built once
 * when the class initializes.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetSchoolsResultBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSelectSchool$3 extends SszSubscriber<GetSchoolsResultBean> {
    private static JoinPoint.StaticPart onCompletedStaticPart = null;
    private static JoinPoint.StaticPart onErrorStaticPart = null;
    private static JoinPoint.StaticPart onNextStaticPart = null;
    final StateSelectSchool outer;
    final ICommandReceiver receiver;
    /**
     * Name shown with the list, whether or not the request succeeds.
     */
    final String cityName;
    /**
     * Numeric city id, used for caching as its decimal string; for example, 17 is stored under the
     * key "17".
     */
    final int cityId;

    static {
        // Runs at class initialization, so every callback finds its static part already set.
        initStaticParts();
    }

    StateSelectSchool$3(final StateSelectSchool school, final ICommandReceiver receiver, final String cityName, final int cityId) {
        this.outer = school;
        this.receiver = receiver;
        this.cityName = cityName;
        this.cityId = cityId;
    }

    // Join point descriptions of the callbacks, used by the SafeAspectJ around advice
    private static void initStaticParts() {
        Factory factory = new Factory("StateSelectSchool.java", StateSelectSchool$3.class);
        onCompletedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateSelectSchool$3", "",
                        "", "", "void"), 328);
        onErrorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateSelectSchool$3",
                        "java.lang.Throwable", "e", "", "void"), 332);
        onNextStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateSelectSchool$3",
                        "com.galvevio.master.service.net.bean.GetSchoolsResultBean", "getSchoolsResultBean", "", "void"), 339);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint point = Factory.makeJP(onCompletedStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new StateSelectSchool$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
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
            aspect.aroundJoinPoint(new StateSelectSchool$3$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onNext(final GetSchoolsResultBean b) {
        try {
            JoinPoint point = Factory.makeJP(onNextStaticPart, this, this, b);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, b, point};
            // The closure carries the result into onNextBody only when the advice proceeds.
            aspect.aroundJoinPoint(new StateSelectSchool$3$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onCompletedBody(StateSelectSchool$3 subscriber, JoinPoint point) {
    }

    static final void onErrorBody(StateSelectSchool$3 subscriber, Throwable th, JoinPoint point) {
        // The SszSubscriber base handles the error before the message and the empty list are sent.
        subscriber.superOnError(th);
        subscriber.outer.sendMessage(subscriber.receiver, "获取学校失败，请检查网络后重试！");
        // Null data makes sendSchoolList also reload the province cities from storage and from the
        // network.
        subscriber.outer.sendSchoolList(subscriber.receiver, subscriber.cityName, null);
    }

    static final void onNextBody(StateSelectSchool$3 subscriber, GetSchoolsResultBean b, JoinPoint point) {
        // Only ok results are cached, under the same key that StateSelectSchool.loadCitySchools
        // reads back.
        if (b.isOk()) {
            StorageService.getsInstance().saveCitySchools(String.valueOf(subscriber.cityId), b.getData());
        }
        // Sent even when the result is not ok; if getData() is null, sendSchoolList also starts
        // the province reloads.
        subscriber.outer.sendSchoolList(subscriber.receiver, subscriber.cityName, b.getData());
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
