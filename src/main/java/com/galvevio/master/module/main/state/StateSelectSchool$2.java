/*
 * Subscriber for the province and city list fetched when StateSelectSchool.locateCity finds no
 * match in cached data. On an ok result it caches the list and looks up the wanted city with
 * findCity. If the city is found, it becomes selectedCity, and that city's schools are loaded
 * first from the cache and then from the network. A result that is not ok, a city that is not
 * found, or an error each end with a list of no school data being sent for the city text.
 * Callbacks reach the static Body methods through SafeAspectJ around-advice closures.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConfigUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSelectSchool$2 extends SszSubscriber<GetProvinceCitiesResultBean> {
    private static JoinPoint.StaticPart onCompletedStaticPart = null;
    private static JoinPoint.StaticPart onErrorStaticPart = null;
    private static JoinPoint.StaticPart onNextStaticPart = null;
    final StateSelectSchool outer;
    final ICommandReceiver receiver;
    /**
     * City and province text as given by the caller. The constructor takes the city first and the
     * province second, so locateCity passes them in that order.
     */
    final String cityText;
    final String provinceText;

    static {
        // Runs at class initialization, so every callback finds its static part already set.
        initStaticParts();
    }

    StateSelectSchool$2(final StateSelectSchool school, final ICommandReceiver receiver, final String cityText, final String provinceText) {
        this.outer = school;
        this.receiver = receiver;
        this.cityText = cityText;
        this.provinceText = provinceText;
    }

    // Join point descriptions of the callbacks, used by the SafeAspectJ around advice
    private static void initStaticParts() {
        Factory factory = new Factory("StateSelectSchool.java", StateSelectSchool$2.class);
        onCompletedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateSelectSchool$2", "",
                        "", "", "void"), 277);
        onErrorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateSelectSchool$2",
                        "java.lang.Throwable", "e", "", "void"), 281);
        onNextStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateSelectSchool$2",
                        "com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean", "getProvinceCitiesResultBean", "",
                        "void"), 291);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint point = Factory.makeJP(onCompletedStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new StateSelectSchool$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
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
            aspect.aroundJoinPoint(new StateSelectSchool$2$AjcClosure3(args).linkClosureAndJoinPoint(69648));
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
            aspect.aroundJoinPoint(new StateSelectSchool$2$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onCompletedBody(StateSelectSchool$2 subscriber, JoinPoint point) {
    }

    static final void onErrorBody(StateSelectSchool$2 subscriber, Throwable th, JoinPoint point) {
        subscriber.superOnError(th);
        // A stack trace is printed only when ConfigUtil.DEBUG is set.
        if (ConfigUtil.DEBUG) {
            th.printStackTrace();
        }
        subscriber.outer.sendMessage(subscriber.receiver, "获取开放城市失败，请检查网络后重试");
        // Null data makes sendSchoolList also reload the province list from storage and from the
        // network.
        subscriber.outer.sendSchoolList(subscriber.receiver, subscriber.cityText, null);
    }

    static final void onNextBody(StateSelectSchool$2 subscriber, GetProvinceCitiesResultBean b, JoinPoint point) throws Throwable {
        // A result that is not ok skips this block and falls through to the same not-supported
        // branch as a city that is not found.
        if (b.isOk()) {
            StorageService.getsInstance().saveProvinceCities(b.getData());
            final GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean city =
                    subscriber.outer.findCity(subscriber.provinceText, subscriber.cityText, b.getData());
            if (city != null) {
                // Set before loading, so that code 377 in handleMessage and pop work on the city
                // this lookup found.
                subscriber.outer.selectedCity = city;
                // The cached schools are sent at once; the network request through
                // StateSelectSchool$3 sends a fresh list when it answers.
                subscriber.outer.loadCitySchools(subscriber.receiver, city.getName(), city.getId());
                subscriber.outer.loadSchoolsByCity(subscriber.receiver, city.getName(), city.getId());
                // Returning here keeps the not-supported list from being sent after a successful
                // lookup.
                return;
            }
        }
        // Sent only while the state is active. City text X goes out as X followed by a fixed
        // suffix, with null data, which also triggers the province reloads.
        if (subscriber.outer.isActive()) {
            subscriber.outer.sendSchoolList(subscriber.receiver, subscriber.cityText + "(暂不支持)", null);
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
