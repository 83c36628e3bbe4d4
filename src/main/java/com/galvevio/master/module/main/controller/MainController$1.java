/*
 * Network-quality observer for the main controller. Each callback builds an AspectJ join point and
 * hands a closure to the SafeAspectJ around advice. The closures call static bodies that do the
 * real work. The not-connected body sends UI command 599 and the bad-network body sends 600; each
 * also records a net-tip statistic, with 1 and 2 respectively. The static join-point parts are
 * filled once at class load, before any callback can run.
 */
package com.galvevio.master.module.main.controller;

import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.statistics.SszStatisticsManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainController$1 implements NetService.NetworkQualityObserver {
    /**
     * Static join-point metadata, one entry per callback, shared by all instances and assigned
     * only in initJoinPoints.
     */
    private static JoinPoint.StaticPart onNotConnectNetworkPart;
    private static JoinPoint.StaticPart onBadNetworkPart;

    final MainController controller;

    MainController$1(MainController controller) {
        this.controller = controller;
    }

    static {
        // Runs once when the class loads, so both StaticParts are set before onNotConnectNetwork
        // or onBadNetwork can build a join point.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainController.java", MainController$1.class);

        onNotConnectNetworkPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNotConnectNetwork", "com.galvevio.master.module.main.controller.MainController$1", "", "", "", "void"), 133);

        onBadNetworkPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBadNetwork", "com.galvevio.master.module.main.controller.MainController$1", "", "", "", "void"), 139);
    }

    @Override
    public void onNotConnectNetwork() {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(
                    onNotConnectNetworkPart,
                    this, this);
            // The tip body runs only if the advice proceeds through the closure. The state array
            // order (observer, then join point) must match the casts in
            // MainController$1$AjcClosure1.run.
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new MainController$1$AjcClosure1(
                            new Object[]{
                                    this,
                                    thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void showNotConnectTip(MainController$1 observer, JoinPoint tjp) {
        // The command goes to the controller's uiManager with no extra arguments, and the
        // statistic is recorded after it.
        observer.controller.uiManager.receiveCommand(599, null, null);
        SszStatisticsManager.getsInstance().netTip(1);
    }

    @Override
    public void onBadNetwork() {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(
                    onBadNetworkPart,
                    this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new MainController$1$AjcClosure3(
                            new Object[]{
                                    this,
                                    thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void showBadNetworkTip(MainController$1 observer, JoinPoint tjp) {
        observer.controller.uiManager.receiveCommand(600, null, null);
        SszStatisticsManager.getsInstance().netTip(2);
    }

    // Rethrows the checked Throwable from aroundJoinPoint without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so any Throwable, checked or not, leaves
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
