/*
 * Handles action-bar clicks for MultiPagerItemResourceView. Each callback builds a JoinPoint and
 * passes SafeAspectJ's aroundJoinPoint a closure that leads to a static body method; for action
 * clicks the JoinPoint also carries the button id and the clicked view. Only an action click with
 * id 11, the refresh button's id, does anything: it reloads the web component with
 * ConstDef.resourceManageUrl. Back clicks have no effect in these bodies.
 */
package com.galvevio.master.module.main.screen.main.resource;

import android.view.View;

import com.galvevio.base.ui.listener.MainActionBarListener;
import com.galvevio.master.utils.ConstDef;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MultiPagerItemResourceActionListener implements MainActionBarListener {

    private static JoinPoint.StaticPart backButtonStaticPart = null;
    private static JoinPoint.StaticPart actionButtonStaticPart = null;

    /**
     * The view whose webComponent a refresh click reloads. Set once, in the constructor.
     */
    final  MultiPagerItemResourceView view;

    static {
        // Fills the descriptors once, before any click can arrive.
        initStaticParts();
    }

    MultiPagerItemResourceActionListener(MultiPagerItemResourceView resourceView) {
        super();
        view = resourceView;
    }

    // Join point descriptors for the click callbacks woven with SafeAspectJ
    private static void initStaticParts() {
        Factory factory = new Factory("MultiPagerItemResourceView.java", MultiPagerItemResourceActionListener.class);
        backButtonStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMainActionBackButtonClick",
                "com.galvevio.master.module.main.screen.main.resource.MultiPagerItemResourceView$2", "", "", "", "void"),
                137);
        actionButtonStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMainActionButtonClick",
                "com.galvevio.master.module.main.screen.main.resource.MultiPagerItemResourceView$2",
                "int:android.view.View", "actionButtonId:actionView", "", "void"), 141);
    }

    @Override
    public void onMainActionBackButtonClick() {
        try {
            JoinPoint point = Factory.makeJP(backButtonStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new MultiPagerItemResourceActionListener$BackButtonClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrown unchecked so the override keeps MainActionBarListener's signature.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onMainActionButtonClick(int actionButtonId, View actionView) {
        try {
            // The id is boxed with Conversions.intObject, both for the JoinPoint arguments and for
            // the closure state.
            JoinPoint point = Factory.makeJP(actionButtonStaticPart, this, this, Conversions.intObject(actionButtonId), actionView);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // This order, {listener, id, view, point}, must match the indexes that
            // ActionButtonClosure reads back.
            Object[] args = {this, Conversions.intObject(actionButtonId), actionView, point};
            aspect.aroundJoinPoint(new MultiPagerItemResourceActionListener$ActionButtonClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void actionButtonAdvice(MultiPagerItemResourceActionListener listener, int actionButtonId, View actionView, JoinPoint point) {
        // Any other id is ignored.
        if (actionButtonId == 11) {
            //刷新资源
            listener.view.webComponent.load(ConstDef.resourceManageUrl, true, true);
        }
    }

    /**
     * Empty: back clicks do nothing here.
     */
    static final void backButtonAdvice(MultiPagerItemResourceActionListener listener, JoinPoint point) {}

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable escape without a throws clause.
        throw (T) thrown;
    }
}
