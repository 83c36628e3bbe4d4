/*
 * A login screen built on the Screen base: its content is a LoginScreenContentView, it supplies no
 * action bar or bottom bar object and adds a black status bar view. createContent,
 * createMainActionBar and onAfterPop each wrap a static build method in a join point and closure
 * handed to the SafeAspectJ around advice. Messages 0, 4 and 5 go to the observer, every command
 * reaches the content view, and popping the screen resets that view.
 */
package com.galvevio.master.module.main.screen.login;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.util.SystemBarCompat;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LoginScreen extends Screen {

    /**
     * Static join point descriptions for the three wrapped methods, set once by the static
     * initializer before any instance can use them.
     */
    private static JoinPoint.StaticPart createMainActionBarPart = null;
    private static JoinPoint.StaticPart createContentPart = null;
    private static JoinPoint.StaticPart onAfterPopPart = null;

    private LoginScreenContentView contentView;

    static {
        initJoinPoints();
    }

    public LoginScreen(Context context, IObserver observer) {
        super(context, observer);
        // Swipe-back starts off; only command 456 turns it on.
        setSwipeBackEnable(false);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LoginScreen.java", LoginScreen.class);
        createMainActionBarPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                        "com.galvevio.master.module.main.screen.login.LoginScreen", "", "", "",
                        "com.galvevio.base.ui.MainActionBar"), 42);
        createContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent", "com.galvevio.master.module.main.screen.login.LoginScreen",
                        "", "", "", "android.view.ViewGroup"), 52);
        onAfterPopPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAfterPop", "com.galvevio.master.module.main.screen.login.LoginScreen", "",
                        "", "", "void"), 91);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("login-screen", "login");
    }

    /**
     * Runs {@link #buildContentView} through the SafeAspectJ around advice.
     */
    @Override
    protected ViewGroup createContent() {
        try {
            JoinPoint point = Factory.makeJP(createContentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // The advice returns Object, so the result is cast back; the state order matches what
            // LoginScreen$AjcClosure3 reads.
            return (ViewGroup) aspect.aroundJoinPoint(new LoginScreen$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final ViewGroup buildContentView(LoginScreen screen, JoinPoint point) throws Throwable {
        // The content view is kept in a field because receiveCommand and doAfterPop use it later;
        // it also receives this screen as its second argument.
        screen.contentView = new LoginScreenContentView(screen.getContext(), screen);
        return screen.contentView;
    }

    @Override
    public boolean handleMessage(int what, IContainer first, IContainer second) {

        // Cases 0, 4 and 5 share one branch: the observer inherited from Screen handles them and
        // the message counts as handled; any other value goes to the base class.
        switch (what) {
            case 0:
            case 4:
            case 5:
                observer.handleMessage(what, first, second);
                return true;
        }

        return super.handleMessage(what, first, second);
    }

    @Override
    protected BottomBar createBottomBar() {
        return null;
    }

    /**
     * Runs {@link #buildMainActionBar} through the SafeAspectJ around advice.
     */
    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (MainActionBar) aspect.aroundJoinPoint(new LoginScreen$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final MainActionBar buildMainActionBar(LoginScreen screen, JoinPoint point) {
        // Returns null, leaving the screen without a MainActionBar object.
        return null;
    }

    @Override
    protected View createExtraView() {
        // Supplies a black status bar view from SystemBarCompat as the screen's extra view.
        return SystemBarCompat.getCustomStatusBarView(this.getContext(), Color.BLACK);
    }

    @Override
    public boolean receiveCommand(int command, IContainer data, IContainer result) {
        // 456 turns swipe-back on and 457 off; neither returns, so both still reach the content
        // view.
        switch (command) {
            case 456:
                setSwipeBackEnable(true);
                break;

            case 457:
                setSwipeBackEnable(false);
                break;
        }

        // contentView is set only by createContent, so commands must not arrive before the content
        // is built; the result is the content view's answer.
        if (contentView.receiveCommand(command, data, result)) {
            return true;
        }

        return false;
    }

    /**
     * Runs {@link #doAfterPop} through the SafeAspectJ around advice.
     */
    @Override
    protected void onAfterPop() {
        try {
            JoinPoint point = Factory.makeJP(onAfterPopPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new LoginScreen$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void doAfterPop(LoginScreen screen, JoinPoint point) {
        // The base pop handling runs before the reset, through superOnAfterPop because a static
        // method cannot call super.
        screen.superOnAfterPop();
        screen.contentView.reset();
    }

    /**
     * Same rethrow helper, letting checked exceptions leave the wrapped methods undeclared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Bridge that lets the static doAfterPop reach Screen.onAfterPop; calling onAfterPop here
     * would re-enter the advice instead.
     */
    private void superOnAfterPop() {
        super.onAfterPop();
    }
}
