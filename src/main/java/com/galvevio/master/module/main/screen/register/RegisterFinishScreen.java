/*
 * Builds the registration-finish screen. Its content view and action bar are made through
 * SafeAspectJ's around advice, and so is its back-button handling. Each of the three advised
 * overrides makes a JoinPoint from a static part prepared when the class loads. It packs the
 * screen and that join point into a state array and passes a closure to aroundJoinPoint. The
 * closure's run then calls the matching static method that does the work. The handled commands and
 * resetScreen use contentView, so createContent must have run before them.
 */
package com.galvevio.master.module.main.screen.register;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.service.net.bean.TeachBookBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RegisterFinishScreen extends Screen {
    // Join points of the methods that run through SafeAspectJ's around advice
    private static JoinPoint.StaticPart actionBarStaticPart = null;
    private static JoinPoint.StaticPart contentStaticPart = null;
    private static JoinPoint.StaticPart backClickStaticPart = null;
    private RegisterFinishScreenContentView contentView;

    static {
        // The static parts must exist before any advised method builds a JoinPoint from them, so
        // they are filled in when the class loads.
        initStaticParts();
    }

    public RegisterFinishScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    /**
     * Each signature names the advised method, its declaring class and its return type; the other
     * strings and the trailing numbers go to the Factory unchanged.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("RegisterFinishScreen.java", RegisterFinishScreen.class);
        actionBarStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.register.RegisterFinishScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 35);
        contentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.register.RegisterFinishScreen", "", "", "",
                "android.view.ViewGroup"), 47);
        backClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMainActionBackButtonClick",
                "com.galvevio.master.module.main.screen.register.RegisterFinishScreen", "", "", "", "void"), 83);
    }

    @Override
    protected BottomBar createBottomBar() {
        return null;
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("login-screen", "register2");
    }

    @Override
    protected ViewGroup createContent() {
        // The advice decides how the closure runs, and whatever it returns is cast to ViewGroup,
        // so it must hand back the closure's result.
        try {
            JoinPoint joinPoint = Factory.makeJP(contentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (ViewGroup) aspect.aroundJoinPoint(new RegisterFinishScreenContentClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow lets a checked throwable from the advice escape unwrapped, even though
            // createContent declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * This holds the work of createContent and is reached only through the content closure. It
     * stores the view in contentView so that receiveCommand and resetScreen can reach it later;
     * the join point is not used.
     */
    static ViewGroup buildContentView(RegisterFinishScreen screen, JoinPoint joinPoint) throws Throwable {
        screen.contentView = new RegisterFinishScreenContentView(screen.getContext(), screen);
        return screen.contentView;
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint joinPoint = Factory.makeJP(actionBarStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (MainActionBar) aspect.aroundJoinPoint(new RegisterFinishScreenActionBarClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This holds the work of createMainActionBar and is reached through its closure. It builds the
     * bar from the screen's context and the screen itself, then sets a fixed title.
     */
    static MainActionBar buildActionBar(RegisterFinishScreen screen, JoinPoint joinPoint) {
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        mainActionBar.setTitle("注册");
        return mainActionBar;
    }

    @Override
    public void onMainActionBackButtonClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(backClickStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new RegisterFinishScreenBackClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This holds the work of onMainActionBackButtonClick. It reports the back press to the
     * screen's observer as message -2 with no containers.
     */
    static void notifyBack(RegisterFinishScreen screen, JoinPoint joinPoint) {
        screen.observer.handleMessage(-2, null, null);
    }

    /**
     * Commands 23, 58 and 59 go to the content view, and its answer is returned. Command 452 reads
     * a TeachBookBean stored under key 137 and updates the view's selection, returning true. Any
     * other id returns false without touching contentView.
     */
    @Override
    public boolean receiveCommand(int cmdId, IContainer dataContainer, IContainer extra) {
        boolean ret = false;
        switch (cmdId) {
            case 23:
                ret = contentView.receiveCommand(cmdId, dataContainer, extra);
                break;
            case 58:
                ret = contentView.receiveCommand(cmdId, dataContainer, extra);
                break;
            case 59:
                ret = contentView.receiveCommand(cmdId, dataContainer, extra);
                break;
            case 452:
                // The cast throws ClassCastException if the value under key 137 is not a
                // TeachBookBean.
                TeachBookBean teachBook = (TeachBookBean) dataContainer.get(137);
                contentView.updateTeachBookSelect(teachBook);
                ret = true;
                break;
        }

        return ret;
    }
    /**
     * This delegates to the content view, so it also needs createContent to have run first.
     */
    public void resetScreen(){
        contentView.reset();
    }

    // Rethrows a checked throwable from the advice without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
