/*
 * Builds a screen with an action bar, a content view and no bottom bar, and clears the entered
 * number when the screen is popped. Each of createMainActionBar, createContent and onAfterPop
 * builds a JoinPoint from a static part, wraps the real work in a closure and passes it to
 * SafeAspectJ's around advice. The real work is done in the static methods buildActionBar,
 * buildContent and runAfterPop. createContent must run before onAfterPop, because runAfterPop
 * resets the contentView that buildContent stores.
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

public class EditPhoneScreen extends Screen {

    /**
     * Static initializers run in textual order, so these explicit null initializers run before the
     * static block below fills the fields in. If that block were moved above these declarations,
     * the fields would end up null.
     */
    private static JoinPoint.StaticPart actionBarPoint = null;
    private static JoinPoint.StaticPart contentPoint = null;
    private static JoinPoint.StaticPart afterPopPoint = null;

    /**
     * Set by buildContent and read by runAfterPop, and null until createContent has run through
     * the advice.
     */
    private EditPhoneScreenContentView contentView;

    static {
        initJoinPoints();
    }

    public EditPhoneScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            // The join point names this screen as both this and target and has no arguments, which
            // matches the empty parameter list in its method signature.
            JoinPoint point = Factory.makeJP(actionBarPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The index order must match what EditPhoneScreen$AjcClosure1.run reads: the screen at
            // 0 and the join point at 1.
            Object[] os = {this, point};
            // The advice decides when the closure's run calls buildActionBar, and the result comes
            // back as Object before it is cast.
            return (MainActionBar) aspect.aroundJoinPoint(new EditPhoneScreen$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow never returns. Its return type only lets this be written as a throw
            // statement.
            throw rethrow(thrown);
        }
    }

    @Override
    protected BottomBar createBottomBar() {
        return null;
    }

    @Override
    public boolean receiveCommand(int i, IContainer iContainer, IContainer iContainer1) {
        // Returns false for every command, whatever the arguments.
        return false;
    }

    @Override
    protected ViewGroup createContent() {
        try {
            JoinPoint point = Factory.makeJP(contentPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] os = {this, point};
            return (ViewGroup) aspect.aroundJoinPoint(new EditPhoneScreen$AjcClosure3(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Passes on any Throwable from the advice unchanged and unwrapped, checked ones
            // included.
            throw rethrow(thrown);
        }
    }

    @Override
    protected void onAfterPop() {
        try {
            JoinPoint point = Factory.makeJP(afterPopPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] os = {this, point};
            aspect.aroundJoinPoint(new EditPhoneScreen$AjcClosure5(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("user-screen", "bind-phone");
    }

    // Static join points for the methods woven with the SafeAspectJ around advice.
    static private void initJoinPoints() {
        Factory factory = new Factory("EditPhoneScreen.java", EditPhoneScreen.class);

        // The signature strings give the modifiers, name, declaring type, parameter types,
        // parameter names, exceptions and return type, and the empty strings mean no parameters
        // and no declared exceptions. The trailing number is a source line.
        actionBarPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.master.module.main.screen.person.EditPhoneScreen", "", "", "", "com.galvevio.base.ui.MainActionBar"), 31);

        contentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent", "com.galvevio.master.module.main.screen.person.EditPhoneScreen", "", "", "", "android.view.ViewGroup"), 43);

        afterPopPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAfterPop", "com.galvevio.master.module.main.screen.person.EditPhoneScreen", "", "", "", "void"), 54);
    }

    static final MainActionBar buildActionBar(EditPhoneScreen screen, JoinPoint joinPoint) {
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        mainActionBar.setTitle("绑定手机号");
        return mainActionBar;
    }

    static final ViewGroup buildContent(EditPhoneScreen screen, JoinPoint joinPoint) throws Throwable {
        // Stores the new view in contentView and also returns it, so runAfterPop later resets the
        // same view this screen shows.
        return screen.contentView = new EditPhoneScreenContentView(screen.getContext(), screen);
    }

    static final void runAfterPop(EditPhoneScreen screen, JoinPoint joinPoint) {
        // Reaches Screen.onAfterPop through superOnAfterPop, because a static method cannot call
        // super, and then empties the number field.
        screen.superOnAfterPop();
        screen.contentView.reset();
    }

    /**
     * Gives the static runAfterPop a way to reach Screen.onAfterPop, since a super call needs an
     * instance method of this class.
     */
    private void superOnAfterPop() {
        super.onAfterPop();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged, whatever its type.
        throw (T) thrown;
    }
}
