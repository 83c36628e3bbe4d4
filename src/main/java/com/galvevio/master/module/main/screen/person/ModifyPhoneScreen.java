/*
 * Screen for changing the account phone number: it supplies a titled MainActionBar, no bottom bar,
 * and a ModifyPhoneScreenContentView as its content, and it forwards three numeric commands to
 * that view. createContentContainer, createMainActionBar and onAfterPop each build an AspectJ
 * JoinPoint from a static part that the static initializer prepares. Each then hands a closure to
 * SafeAspectJ's around advice, which calls back into the matching static helper: buildContentView,
 * createActionBar or resetAfterPop. contentView is set only once createContentContainer has run,
 * so receiveCommand and onAfterPop depend on the content having been built first.
 */
package com.galvevio.master.module.main.screen.person;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ModifyPhoneScreen extends Screen {

    /**
     * Join point descriptors filled once by initStaticParts from the static block; each one pairs
     * with one overridden method below.
     */
    private static JoinPoint.StaticPart actionBarStaticPart = null;
    private static JoinPoint.StaticPart contentStaticPart = null;
    private static JoinPoint.StaticPart afterPopStaticPart = null;

    /**
     * Set by buildContentView and null until the base Screen asks for its content container.
     */
    private ModifyPhoneScreenContentView contentView;

    static {
        initStaticParts();
    }

    public ModifyPhoneScreen(Context context, IObserver observer) {

        super(context, observer);
    }

    /**
     * Body of createContentContainer, run by AjcClosure3 through the aspect; it assigns the field
     * and returns the same view, so that later commands reach it.
     */
    static final ViewGroup buildContentView(ModifyPhoneScreen screen, JoinPoint point) throws Throwable {

        return screen.contentView = new ModifyPhoneScreenContentView(screen.getContext(), screen);
    }

    static final MainActionBar createActionBar(ModifyPhoneScreen screen, JoinPoint point) {

        MainActionBar actionBar = new MainActionBar(screen.getContext(), screen);
        actionBar.setTitle("\u4fee\u6539\u624b\u673a\u53f7");
        return actionBar;
    }

    /**
     * Body of onAfterPop, reached through AjcClosure5: it runs the base Screen's onAfterPop first,
     * then clears both inputs and stops the countdown through contentView.reset().
     */
    static final void resetAfterPop(ModifyPhoneScreen screen, JoinPoint point) {

        screen.callSuperOnAfterPop();
        screen.contentView.reset();
    }

    // Join point descriptors for the methods routed through the aspect.
    private static void initStaticParts() {
        Factory factory = new Factory("ModifyPhoneScreen.java", ModifyPhoneScreen.class);
        // Each descriptor names an overridden method, its declaring class and its return type, and
        // makeJP in that override uses it.
        actionBarStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.person.ModifyPhoneScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 33);
        contentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContentContainer",
                "com.galvevio.master.module.main.screen.person.ModifyPhoneScreen", "", "", "", "android.view.ViewGroup"),
                45);
        afterPopStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAfterPop",
                "com.galvevio.master.module.main.screen.person.ModifyPhoneScreen", "", "", "", "void"), 75);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("user-screen", "modify-phone");
    }

    @Override
    protected BottomBar createBottomBar() {
        return null;
    }

    @Override
    protected ViewGroup createContentContainer() {

        try {
            // A fresh JoinPoint is made on every call, with this as both this and target; the
            // closure carries the screen and the point so the advice can invoke buildContentView.
            JoinPoint point = Factory.makeJP(contentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // The advice returns whatever the closure's run yields, which here is the view built
            // by buildContentView.
            return (ViewGroup) aspect.aroundJoinPoint(new ModifyPhoneScreen$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the advice are rethrown unchanged rather than wrapped, so callers
            // see the original exception type.
            throw rethrow(throwable);
        }
    }

    @Override
    protected MainActionBar createMainActionBar() {

        try {
            JoinPoint point = Factory.makeJP(actionBarStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (MainActionBar) aspect.aroundJoinPoint(new ModifyPhoneScreen$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean receiveCommand(int command, IContainer cargo, IContainer result) {

        boolean handled = true;

        switch (command) {

            case 368: {

                // Command 368 re-enables the get-code button and restores its idle label.
                contentView.enableVerifyCodeGetBtn(true);
                break;
            }
            case 369: {

                // Command 369 starts the 60-second countdown, which relabels the button on each
                // tick.
                contentView.startCountDownTimer();
                break;
            }
            case 370: {

                // Command 370 reads the code under cargo key 24; fillVerifyCode ignores it if it
                // is empty or if the button is enabled.
                String newCode = (String) cargo.get(24);
                contentView.fillVerifyCode(newCode);
                break;
            }
            default:

                handled = false;

                break;
        }

        return handled;
    }

    @Override
    protected void onAfterPop() {

        try {
            // Same pattern as the other overrides; any exception from super.onAfterPop or from
            // reset propagates through rethrow.
            JoinPoint point = Factory.makeJP(afterPopStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new ModifyPhoneScreen$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static resetAfterPop a way to reach Screen.onAfterPop, which a static method
     * cannot call through super.
     */
    private void callSuperOnAfterPop() {
        super.onAfterPop();
    }
}
