/*
 * Screen whose content is a single WaitingView tinted with the primary color, with a null action
 * bar; the spinner starts after the screen is pushed and stops after it is popped. Each overridden
 * hook and the two rotation methods build a join point from its static part and pack this screen
 * with that join point into a closure. They then pass the closure to SafeAspectJ's around advice,
 * which runs the matching static body. The push and pop bodies first call the superclass hook
 * through private helpers, then call the advised startRotation or stopRotation. The rotation
 * bodies use waitingView, which is set only once createContent's body has run.
 */
package com.galvevio.master.module.main.screen;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.component.WaitingView;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommonWaitingScreen extends Screen {

    /**
     * One static part for each advised method, built once in the static block and reused on every
     * call of that method.
     */
    private static JoinPoint.StaticPart createMainActionBarJoinPoint = null;
    private static JoinPoint.StaticPart createContentJoinPoint = null;
    private static JoinPoint.StaticPart startRotationJoinPoint = null;
    private static JoinPoint.StaticPart stopRotationJoinPoint = null;
    private static JoinPoint.StaticPart onAfterPushJoinPoint = null;
    private static JoinPoint.StaticPart onAfterPopJoinPoint = null;

    // Join point metadata for the SafeAspectJ around advice
    static {
        Factory factory = new Factory("CommonWaitingScreen.java", CommonWaitingScreen.class);

        // The modifier strings "4" (protected) and "1" (public) match the declarations below; the
        // trailing numbers are passed through unchanged.
        createMainActionBarJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.master.module.main.screen.CommonWaitingScreen", "", "", "", "com.galvevio.base.ui.MainActionBar"), 39);
        createContentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createContent", "com.galvevio.master.module.main.screen.CommonWaitingScreen", "", "", "", "android.view.ViewGroup"), 44);
        startRotationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startRotation", "com.galvevio.master.module.main.screen.CommonWaitingScreen", "", "", "", "void"), 50);
        stopRotationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopRotation", "com.galvevio.master.module.main.screen.CommonWaitingScreen", "", "", "", "void"), 54);
        onAfterPushJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onAfterPush", "com.galvevio.master.module.main.screen.CommonWaitingScreen", "", "", "", "void"), 59);
        onAfterPopJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onAfterPop", "com.galvevio.master.module.main.screen.CommonWaitingScreen", "", "", "", "void"), 65);
    }

    /**
     * Only forwards to Screen; waitingView stays null until createContent's body runs.
     */
    public CommonWaitingScreen(Context context, IObserver controller) {
        super(context, controller);
    }

    /**
     * Set by createContent's body and read by the start and stop rotation bodies; it is null
     * before content is created.
     */
    private WaitingView waitingView;

    @Override
    protected ViewGroup createContent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createContentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // The advice's return value is cast to ViewGroup, so the advice must pass back the
            // WaitingView returned by the body.
            return (ViewGroup) aspect.aroundJoinPoint(new CommonWaitingScreen$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Stores the new WaitingView in the field so the rotation bodies can reach it, then returns
     * that same view as the screen content.
     */
    static final ViewGroup createContent_aroundBody1(CommonWaitingScreen screen, JoinPoint joinPoint) {
        screen.waitingView = new WaitingView(screen.getContext());
        screen.waitingView.setColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
        return screen.waitingView;
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // The advice's result is cast to MainActionBar; here it is the body's null.
            return (MainActionBar) aspect.aroundJoinPoint(new CommonWaitingScreen$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final MainActionBar createMainActionBar_aroundBody1(CommonWaitingScreen screen, JoinPoint joinPoint) {
        // The screen supplies no action bar; null is passed back through the advice.
        return null;
    }

    @Override
    protected void onAfterPush() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onAfterPushJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // Runs the push body through the advice; that body calls super.onAfterPush before
            // starting rotation.
            aspect.aroundJoinPoint(new CommonWaitingScreen$AjcClosure9(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The superclass hook runs before the spinner starts; it goes through superOnAfterPush because
     * a static body cannot call super.
     */
    static final void onAfterPush_aroundBody1(CommonWaitingScreen screen, JoinPoint joinPoint) throws Throwable {
        screen.superOnAfterPush();
        screen.startRotation();
    }

    /**
     * Unlike the overridden hooks, this declares Throwable instead of wrapping it in rethrow, so
     * any caller must handle it; the push body passes it up to the advice.
     */
    public void startRotation() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(startRotationJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, joinPoint};
        aspect.aroundJoinPoint(new CommonWaitingScreen$AjcClosure5(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Needs waitingView to be set, that is, createContent's body must already have run.
     */
    static final void startRotation_aroundBody1(CommonWaitingScreen screen, JoinPoint joinPoint) {
        screen.waitingView.start();
    }

    /**
     * Declares Throwable like startRotation; the pop body passes it on to the advice.
     */
    public void stopRotation() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(stopRotationJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, joinPoint};
        aspect.aroundJoinPoint(new CommonWaitingScreen$AjcClosure7(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Stops the same WaitingView that startRotation started.
     */
    static final void stopRotation_aroundBody3(CommonWaitingScreen screen, JoinPoint joinPoint) {
        screen.waitingView.stop();
    }

    @Override
    protected void onAfterPop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onAfterPopJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new CommonWaitingScreen$AjcClosure11(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Mirrors the push path: the superclass onAfterPop runs first, then the spinner is stopped
     * through the advised stopRotation.
     */
    static final void onAfterPop_aroundBody1(CommonWaitingScreen screen, JoinPoint joinPoint) throws Throwable {
        screen.superOnAfterPop();
        screen.stopRotation();
    }

    /**
     * Handles no commands: it returns false for every command id and both containers.
     */
    @Override
    public boolean receiveCommand(int i, IContainer iContainer, IContainer iContainer1) {
        return false;
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // Statistics for this screen always use the fixed name "CommonWaitingScreen".
        return new ScreenStatisticBean("CommonWaitingScreen");
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Private bridges that let the static bodies, which hold only a screen reference, reach
     * Screen's own onAfterPop and onAfterPush.
     */
    private void superOnAfterPop() {
        super.onAfterPop();
    }

    private void superOnAfterPush() {
        super.onAfterPush();
    }

}
