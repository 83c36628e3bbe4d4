/*
 * Receives update-state callbacks and relays them to the owning person view. onUpdateStateListener
 * does no work itself: it builds a join point from the static part made in the static initializer,
 * packs this, the boxed type, the message and the join point into a closure, and passes it to
 * SafeAspectJ's around advice. handleUpdateState holds the branching on the type and uses the view
 * and showDialog flag captured at construction.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.app.Activity;

import com.sybelio.download.update.manager.AppBaseUpdateManager;
import com.sybelio.download.update.request.UpdateStateListener;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/* compiled from: MultiPagerItemPersonView */
class MultiPagerItemPersonView$15 implements UpdateStateListener {
    private static JoinPoint.StaticPart joinPointStaticPart;
    /**
     * The person view that receives each result; for the dialog branch its context must be an
     * Activity.
     */
    final /* synthetic */ MultiPagerItemPersonView multiPagerItemPersonView;
    final /* synthetic */ boolean showDialog;

    static {
        joinPointStaticPart = null;
        // Runs at class load, so the static part exists before any instance can build a join point
        // from it.
        initJoinPoints();
    }

    MultiPagerItemPersonView$15(MultiPagerItemPersonView multiPagerItemPersonView, boolean showDialog) {
        this.multiPagerItemPersonView = multiPagerItemPersonView;
        this.showDialog = showDialog;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MultiPagerItemPersonView.java", MultiPagerItemPersonView$15.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onUpdateStateListener", "com.galvevio.master.module.main.screen.main.person.MultiPagerItemPersonView$15", "int:java.lang.String", "updateType:info", "", "void"), 892);
    }

    @Override
    public void onUpdateStateListener(int updateType, String errorStr) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, (Object) this, (Object) this, Conversions.intObject(updateType), errorStr);
            SafeAspectJ.aspectOf().aroundJoinPoint(new MultiPagerItemPersonView$15$AjcClosure1(new Object[]{this, Conversions.intObject(updateType), errorStr, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Type 2 forwards the message. Type 3 forwards it and may also open the update dialog. Type 4
     * forwards null in place of the message. Any other type returns without a call.
     */
    static final void handleUpdateState(MultiPagerItemPersonView$15 listener, int updateType, String errorStr, JoinPoint joinPoint) throws Throwable {
        switch (updateType) {
            case 2:
                listener.multiPagerItemPersonView.handleVersionResult(updateType, errorStr, listener.showDialog);
                return;
            case 3:
                listener.multiPagerItemPersonView.handleVersionResult(updateType, errorStr, listener.showDialog);
                if (listener.showDialog) {
                    // Reached only when showDialog is true; the cast throws ClassCastException if
                    // the view's context is not an Activity.
                    AppBaseUpdateManager.getInstance().showUpdateDialog((Activity) listener.multiPagerItemPersonView.getContext(), listener.showDialog);
                    return;
                }
                return;
            case 4:
                listener.multiPagerItemPersonView.handleVersionResult(updateType, null, listener.showDialog);
                return;
            default:
                return;
        }
    }

    // Rethrows a checked throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
