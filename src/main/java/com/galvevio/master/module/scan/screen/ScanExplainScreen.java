/*
 * Shows a screen with a titled action bar and a ScanExplainScreenContentView, with no bottom bar
 * and swipe-back turned off. Building the content view and action bar, and handling back clicks,
 * each go through SafeAspectJ's aroundJoinPoint with a closure that calls a static advice method
 * here. Of the messages reaching handleMessage, only 223 is passed on to the observer. A back
 * click sends -2 to the observer.
 */
package com.galvevio.master.module.scan.screen;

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

public class ScanExplainScreen extends Screen {
    /**
     * Join point descriptions for the three wrapped methods, used by Factory.makeJP on every call.
     * initStaticParts sets them from the static block, which must stay after these initializers,
     * because static initializers run in textual order and would otherwise reset the parts to
     * null.
     */
    private static JoinPoint.StaticPart createMainActionBarStaticPart = null;
    private static JoinPoint.StaticPart createContentStaticPart = null;
    private static JoinPoint.StaticPart backButtonClickStaticPart = null;

    static {
        initStaticParts();
    }

    /**
     * Set only in adviceCreateContent, when the content container is built.
     */
    private ScanExplainScreenContentView contentView;

    @Override
    public boolean receiveCommand(int command, IContainer sender, IContainer data) {
        // Handles no commands and returns false for every one.
        return false;
    }

    public ScanExplainScreen(Context context, IObserver observer) {
        super(context, observer);
        // Swipe-back is turned off for every instance right after the base constructor runs.
        setSwipeBackEnable(false);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("ScanExplainScreen");
    }

    // Woven method: the real work runs in adviceCreateContent through SafeAspectJ's around advice
    @Override
    protected ViewGroup createContentContainer() {
        try {
            // The state order, screen then join point, must match the casts in
            // ScanExplainScreenCreateContentClosure.run.
            JoinPoint joinPoint = Factory.makeJP(createContentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (ViewGroup) aspect.aroundJoinPoint(new ScanExplainScreenCreateContentClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns, so this throw only satisfies flow analysis. Its generic type
            // lets a checked Throwable from the advice pass without being declared.
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean handleMessage(int what, IContainer sender, IContainer data) {
        // Forwards only message 223, with sender and data unchanged, and returns the observer's
        // result. Any other message returns false without reaching the observer.
        switch (what){
            case 223:
                return observer.handleMessage(what, sender, data);
            default:
                return false;
        }

    }

    @Override
    protected BottomBar createBottomBar() {
        // Always null, so this screen has no bottom bar.
        return null;
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (MainActionBar) aspect.aroundJoinPoint(new ScanExplainScreenCreateMainActionBarClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onMainActionBackButtonClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(backButtonClickStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new ScanExplainScreenBackButtonClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ScanExplainScreen.java", ScanExplainScreen.class);
        // The modifier strings 4 and 1 are the protected and public bits. They match
        // createMainActionBar, createContentContainer and onMainActionBackButtonClick as declared
        // above.
        createMainActionBarStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.master.module.scan.screen.ScanExplainScreen", "", "", "", "com.galvevio.base.ui.MainActionBar"), 34);
        createContentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createContentContainer", "com.galvevio.master.module.scan.screen.ScanExplainScreen", "", "", "", "android.view.ViewGroup"), 47);
        backButtonClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMainActionBackButtonClick", "com.galvevio.master.module.scan.screen.ScanExplainScreen", "", "", "", "void"), 74);
    }

    static final ViewGroup adviceCreateContent(ScanExplainScreen scanExplainScreen, JoinPoint joinPoint) throws Throwable {
        // Stores the view in contentView and passes this screen as the view's second constructor
        // argument.
        scanExplainScreen.contentView = new ScanExplainScreenContentView(scanExplainScreen.getContext(), scanExplainScreen);
        return scanExplainScreen.contentView;
    }

    static final MainActionBar adviceCreateMainActionBar(ScanExplainScreen scanExplainScreen, JoinPoint joinPoint) {
        Context context = scanExplainScreen.getContext();
        // Unlike ScanConfirmScreen, this bar is not kept in a field and gets no action button; it
        // only receives its title.
        MainActionBar actionBar = new MainActionBar(context, scanExplainScreen);
        actionBar.setTitle("扫答题卡说明");
        return actionBar;
    }

    static final void adviceBackButtonClick(ScanExplainScreen scanExplainScreen, JoinPoint joinPoint) {
        // Sends message -2 to the observer with null sender and data.
        scanExplainScreen.observer.handleMessage(-2, null, null);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
