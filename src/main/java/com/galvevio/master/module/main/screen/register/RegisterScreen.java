/*
 * Builds the register screen's action bar and content view, and routes commands and messages
 * between its content view and its observer. The action bar, content and back-click methods each
 * pack the screen and a runtime join point into a closure and hand it to the SafeAspectJ around
 * advice, which can proceed into the matching static method at the end of the class. The static
 * join point parts are built once when the class loads. The content view only exists after
 * createContent has run.
 */
package com.galvevio.master.module.main.screen.register;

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

public class RegisterScreen extends Screen {

    // static join point parts for the woven around advice
    private static JoinPoint.StaticPart createMainActionBarPoint = null;
    private static JoinPoint.StaticPart createContentPoint = null;
    private static JoinPoint.StaticPart backButtonClickPoint = null;

    /**
     * Set only by createContentView. It stays null until createContent runs, so receiveCommand for
     * a forwarded type and resetScreen need the content built first.
     */
    private RegisterScreenContentView contentView;

    static {
        // Must run before any Factory.makeJP call, since all three static parts start as null.
        initJoinPoints();
    }

    //----- life cycle -----

    public RegisterScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    //----- statistics -----

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("login-screen", "register");
    }

    //----- view -----

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            // The runtime join point ties the static part to this instance as both this and
            // target. The closure reads its state array as the screen first and the join point
            // second.
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // The advice decides whether to proceed into RegisterScreenMainActionBarClosure.run,
            // which builds the bar. Its result is cast back to MainActionBar.
            return (MainActionBar) aspect.aroundJoinPoint(new RegisterScreenMainActionBarClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the advice or the closure leaves unchanged. rethrowUnchecked
            // never returns; the throw only satisfies Java's return checks.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    protected BottomBar createBottomBar() {
        // No bottom bar is built for this screen.
        return null;
    }

    @Override
    protected ViewGroup createContent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createContentPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // Proceeding runs createContentView, which also stores the view in contentView.
            return (ViewGroup) aspect.aroundJoinPoint(new RegisterScreenContentClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    //----- action bar -----

    @Override
    public void onMainActionBackButtonClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(backButtonClickPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // The advice's result is discarded because the method is void.
            aspect.aroundJoinPoint(new RegisterScreenBackClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    //----- command -----

    @Override
    public boolean receiveCommand(int commandType, IContainer inputContainer, IContainer outputContainer) {

        // Types 49, 58, 60 and 61 go to the content view, and its answer is returned. Any other
        // type is reported unhandled with false.
        switch (commandType) {
            case 49:
            case 58:
            case 60:
            case 61:

                return contentView.receiveCommand(commandType, inputContainer, outputContainer);
        }

        return false;
    }

    @Override
    public boolean handleMessage(int messageType, IContainer inputContainer, IContainer outputContainer) {

        switch (messageType) {
            case 19:
            case 53:

                // Types 19 and 53 are passed up to the observer unchanged and counted as handled,
                // whatever the observer does with them.
                observer.handleMessage(messageType, inputContainer, outputContainer);
                return true;
        }

        return false;
    }

    public void resetScreen() {
        // Needs contentView, so call this only after createContent.
        contentView.reset();
    }

    //----- aop -----

    private static void initJoinPoints() {
        // Each static part describes a method execution. The modifier strings follow
        // java.lang.reflect.Modifier, with 4 for protected and 1 for public, matching the
        // declarations above.
        Factory factory = new Factory("RegisterScreen.java", RegisterScreen.class);
        createMainActionBarPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.register.RegisterScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 33);
        createContentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.register.RegisterScreen", "", "", "", "android.view.ViewGroup"),
                45);
        backButtonClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMainActionBackButtonClick",
                "com.galvevio.master.module.main.screen.register.RegisterScreen", "", "", "", "void"), 92);
    }

    static final MainActionBar createMainActionBarView(RegisterScreen object, JoinPoint joinPoint) {
        MainActionBar mainActionBar = new MainActionBar(object.getContext(), object);
        mainActionBar.setTitle("注册");

        return mainActionBar;
    }

    static final ViewGroup createContentView(RegisterScreen object, JoinPoint joinPoint) throws Throwable {
        // Stores the view before returning it, so later commands and resetScreen can reach it.
        object.contentView = new RegisterScreenContentView(object.getContext(), object);
        return object.contentView;
    }

    static final void onBackButtonClicked(RegisterScreen object, JoinPoint joinPoint) {
        // Reports the back click to the observer as message -2 with no containers.
        object.observer.handleMessage(-2, null, null);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables pass without
        // a throws clause. The cast is erased and nothing is wrapped.
        throw (T) thrown;
    }
}
