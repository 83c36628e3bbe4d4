/*
 * Subscriber for a paper-status request tied to one route; it decides whether that route is
 * dispatched. Each of onCompleted, onError and onNext builds an AspectJ join point and hands a
 * closure to the SafeAspectJ around advice. The closures call static bodies that hold the
 * behavior. For an ok response on a holiday_ranking route, an invalid paper shows a fixed message
 * and a valid one is dispatched. An error runs the superclass handler and then shows another fixed
 * message.
 */
package com.galvevio.master.module.main.controller;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetPaperStatusBean;
import com.galvevio.master.service.net.bean.RouteJsonBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainController$3 extends SszSubscriber<GetPaperStatusBean> {
    private static JoinPoint.StaticPart onCompletedPart;
    private static JoinPoint.StaticPart onErrorPart;
    private static JoinPoint.StaticPart onNextPart;

    final MainController controller;
    /**
     * Route given at construction. Its type chooses the branch in handlePaperStatus, and it is the
     * object handed to dispatchRouteMsg when the paper is valid.
     */
    final RouteJsonBean route;

    MainController$3(MainController controller, RouteJsonBean routeJsonBean) {
        this.controller = controller;
        this.route = routeJsonBean;
    }

    static {
        // Runs at class load, so all three StaticParts exist before any subscriber callback builds
        // a join point.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainController.java", MainController$3.class);

        onCompletedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.controller.MainController$3", "", "", "", "void"), 290);

        // Parameter types and names are given as matching lists, here one Throwable named e. The
        // onNext entry does the same for its bean.
        onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.controller.MainController$3", "java.lang.Throwable", "e", "", "void"), 294);

        onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.controller.MainController$3", "com.galvevio.master.service.net.bean.GetPaperStatusBean", "getPaperStatusBean", "", "void"), 300);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(
                    onCompletedPart,
                    this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new MainController$3$AjcClosure1(
                            new Object[]{
                                    this,
                                    thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets the static error body call the superclass handler.
    private void onErrorSuper(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(
                    onErrorPart,
                    this, this,
                    e);
            // The throwable sits between the subscriber and the join point in state, the order
            // MainController$3$AjcClosure3 reads back.
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new MainController$3$AjcClosure3(
                            new Object[]{
                                    this,
                                    e,
                                    thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onNext(GetPaperStatusBean getPaperStatusBean) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(
                    onNextPart,
                    this, this,
                    getPaperStatusBean);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new MainController$3$AjcClosure5(
                            new Object[]{
                                    this,
                                    getPaperStatusBean,
                                    thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Completion has no work, yet it still passes through the advice like the other two callbacks.
     */
    static final void handleCompleted(MainController$3 subscriber, JoinPoint tjp) {

    }

    static final void handleErrorTip(MainController$3 subscriber, Throwable e, JoinPoint tjp) {
        // The superclass handler runs first, then the fixed message is shown, so both happen for
        // every error that reaches this body.
        subscriber.onErrorSuper(e);
        subscriber.controller.showMessage("判断试卷状态失败，请检查网络后重试！");
    }

    static final void handlePaperStatus(MainController$3 subscriber, GetPaperStatusBean getPaperStatusBean, JoinPoint tjp) {
        // A null bean, or one that is not ok, ends here silently: no message is shown and the
        // route is not dispatched.
        if (getPaperStatusBean != null && getPaperStatusBean.isOk()) {
            // Only the holiday_ranking type has a case. Any other route type leaves the switch
            // without action. Example: a valid holiday_ranking paper reaches dispatchRouteMsg with
            // the stored route, while a different type with the same bean does nothing.
            switch (subscriber.route.getType()) {
                case "holiday_ranking":
                    if (getPaperStatusBean.getStatusBean().isInvalid()) {
                        subscriber.controller.showMessage("该试卷已被删除");
                    } else {
                        subscriber.controller.dispatchRouteMsg(subscriber.route);
                    }
            }
        }
    }

    // Rethrows the checked Throwable from aroundJoinPoint without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the caught Throwable propagates unchanged. The
        // return type exists only for the throw rethrow(...) form.
        throw (T) thrown;
    }
}
