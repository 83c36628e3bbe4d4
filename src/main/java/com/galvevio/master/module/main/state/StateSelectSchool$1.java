/*
 * Subscriber for the nearby-schools request: it turns each nearby entry into a SchoolsBean and
 * hands the list to the owning StateSelectSchool, or reports a failure message on error. Each
 * public callback builds an AspectJ join point and passes a closure to the SafeAspectJ around
 * advice. That closure then calls the matching static Body method, which holds the real logic. The
 * static join point descriptions are built once, when the class initializes.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetNearbySchoolsResultBean;
import com.galvevio.master.service.net.bean.GetSchoolsResultBean;
import com.galvevio.master.service.net.bean.SchoolsBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSelectSchool$1 extends SszSubscriber<GetNearbySchoolsResultBean> {
    private static JoinPoint.StaticPart onCompletedStaticPart = null;
    private static JoinPoint.StaticPart onErrorStaticPart = null;
    private static JoinPoint.StaticPart onNextStaticPart = null;
    /**
     * State that issued the request; the results go back through its send methods.
     */
    final StateSelectSchool outer;
    /**
     * Receiver that gets the converted list or the error message.
     */
    final ICommandReceiver receiver;

    static {
        // Runs at class initialization, so the static parts are set before any callback passes
        // them to Factory.makeJP.
        initStaticParts();
    }

    StateSelectSchool$1(final StateSelectSchool school, final ICommandReceiver receiver) {
        this.outer = school;
        this.receiver = receiver;
    }

    // Join point descriptions of the callbacks, used by the SafeAspectJ around advice
    private static void initStaticParts() {
        Factory factory = new Factory("StateSelectSchool.java", StateSelectSchool$1.class);
        onCompletedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateSelectSchool$1", "",
                        "", "", "void"), 187);
        onErrorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateSelectSchool$1",
                        "java.lang.Throwable", "e", "", "void"), 191);
        onNextStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateSelectSchool$1",
                        "com.galvevio.master.service.net.bean.GetNearbySchoolsResultBean", "getNearbySchoolsResultBean", "",
                        "void"), 197);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint point = Factory.makeJP(onCompletedStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // The closure links itself to the join point so the advice can proceed into
            // onCompletedBody; the body is never called directly from here.
            aspect.aroundJoinPoint(new StateSelectSchool$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets a checked Throwable from the advice escape unchanged from a method that
            // declares none.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(final Throwable th) {
        try {
            JoinPoint point = Factory.makeJP(onErrorStaticPart, this, this, th);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, th, point};
            aspect.aroundJoinPoint(new StateSelectSchool$1$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onNext(final GetNearbySchoolsResultBean b) {
        try {
            JoinPoint point = Factory.makeJP(onNextStaticPart, this, this, b);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, b, point};
            aspect.aroundJoinPoint(new StateSelectSchool$1$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onCompletedBody(StateSelectSchool$1 subscriber, JoinPoint point) {
    }

    static final void onErrorBody(StateSelectSchool$1 subscriber, Throwable th, JoinPoint point) {
        // The SszSubscriber base handles the error first, then the receiver gets a fixed failure
        // message.
        subscriber.superOnError(th);
        subscriber.outer.sendMessage(subscriber.receiver, "获取附近的学校失败，请检查网络后重试！");
    }

    static final void onNextBody(StateSelectSchool$1 subscriber, GetNearbySchoolsResultBean b, JoinPoint point) throws Throwable {
        // Copies id, name, region and search keyword from each nearby entry. An empty data list
        // still produces an empty schools list, and that list is sent.
        final GetSchoolsResultBean.DataBean data = new GetSchoolsResultBean.DataBean();
        List<SchoolsBean> list = new ArrayList<>();
        for (GetNearbySchoolsResultBean.DataBean dataBean : b.getData()) {
            final SchoolsBean schoolsBean = new SchoolsBean();
            schoolsBean.setId(dataBean.getId());
            schoolsBean.setName(dataBean.getName());
            schoolsBean.setRegion(dataBean.getRegion());
            // Every converted school gets the same fixed pinyin value instead of one derived from
            // its name.
            schoolsBean.setPinyin("@");
            schoolsBean.setSearch_keyword(dataBean.getSearch_keyword());
            list.add(schoolsBean);
        }
        data.setSchools(list);
        // Goes through sendSchool, so the receiver gets command 445 with the wrapper under key
        // 137.
        subscriber.outer.sendSchool(subscriber.receiver, data);
    }

    /**
     * Erasure makes the cast to T unchecked, so the original Throwable is thrown as it is. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static body a way to reach SszSubscriber.onError, which super cannot do from a
     * static method.
     */
    private void superOnError(Throwable th) {
        super.onError(th);
    }
}
