/*
 * Screen for the end-of-scan step: it builds an action bar with a fixed title and a content view,
 * passes command 424 to that view, and resets the view after the screen is popped. None of its
 * three overridden hooks (createContent, createMainActionBar, onAfterPop) does its work directly.
 * Each builds a JoinPoint from a static descriptor, packs the screen and join point into a
 * closure, and passes it to SafeAspectJ's aroundJoinPoint, which calls back into a matching static
 * method. Only buildContentView assigns contentView, so command 424 and onAfterPop depend on
 * createContent having run first.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScannerScanFinishScreen extends Screen
{
    private static JoinPoint.StaticPart createMainActionBarPart = null;
    private static JoinPoint.StaticPart createContentPart = null;
    private static JoinPoint.StaticPart onAfterPopPart = null;
    /**
     * Holds null until the content closure has run buildContentView.
     */
    private ScannerScanFinishScreenContentView contentView;

    static
    {
        // Fills the three descriptors at class load, before any hook can pass them to
        // Factory.makeJP.
        initJoinPoints();
    }

    public ScannerScanFinishScreen(Context context, IObserver observer)
    {
        super(context, observer);
    }

    /**
     * Real body of createContent, reached through ScannerScanFinishScreenContentViewClosure. It
     * stores the new view in contentView and also returns it.
     */
    static final ViewGroup buildContentView(ScannerScanFinishScreen screen, JoinPoint joinPoint) throws Throwable
    {
        return screen.contentView = new ScannerScanFinishScreenContentView(screen.getContext(), screen);
    }

    /**
     * Real body of createMainActionBar, reached through
     * ScannerScanFinishScreenMainActionBarClosure. It is the only place the title is set.
     */
    static final MainActionBar buildMainActionBar(ScannerScanFinishScreen screen, JoinPoint joinPoint)
    {
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        mainActionBar.setTitle("结束扫描");
        return mainActionBar;
    }

    /**
     * Real body of onAfterPop. The base Screen behaviour runs first, then the content view is
     * reset.
     */
    static final void resetContentAfterPop(ScannerScanFinishScreen screen, JoinPoint joinPoint)
    {
        screen.superOnAfterPop();
        screen.contentView.reset();
    }

    // Static join point descriptors used when routing the overridden methods through SafeAspectJ
    private static void initJoinPoints()
    {
        // Each descriptor records a method-execution of one overridden hook, with its name, this
        // class as declaring type, no parameters and its return type.
        Factory factory = new Factory("ScannerScanFinishScreen.java", ScannerScanFinishScreen.class);
        createMainActionBarPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.scan.screen.ScannerScanFinishScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 32);
        createContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.scan.screen.ScannerScanFinishScreen", "", "", "", "android.view.ViewGroup"),
                39);
        onAfterPopPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAfterPop", "com.galvevio.master.module.scan.screen.ScannerScanFinishScreen",
                "", "", "", "void"), 58);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean()
    {
        return new ScreenStatisticBean("ScannerScanFinishScreen");
    }


    @Override
    protected ViewGroup createContent()
    {
        try
        {
            // The screen is bound as both this and target, and no arguments are passed.
            JoinPoint joinPoint = Factory.makeJP(createContentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Order matters: the closures read index 0 as the screen and index 1 as the join
            // point.
            Object[] state = {this, joinPoint};
            return (ViewGroup) aspect.aroundJoinPoint(new ScannerScanFinishScreenContentViewClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            // rethrow never returns. Writing throw in front of it tells the language the method
            // ends here, and the original throwable reaches the caller unwrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    protected MainActionBar createMainActionBar()
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (MainActionBar) aspect.aroundJoinPoint(new ScannerScanFinishScreenMainActionBarClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean receiveCommand(int commandId, IContainer params, IContainer result)
    {
        switch (commandId)
        {
            // This command toggles the content view's UI and reports that it was handled. Any
            // other id returns false.
            case 424:
                contentView.switchUi();
                return true;
            default:
                return false;
        }

    }

    @Override
    protected void onAfterPop()
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(onAfterPopPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // The return value of aroundJoinPoint is discarded because this hook is void.
            aspect.aroundJoinPoint(new ScannerScanFinishScreenAfterPopClosure(state).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast to T is erased at runtime. Callers infer T as RuntimeException, so
        // checked throwables pass through without a throws clause.
        throw (T) thrown;
    }

    /**
     * Lets the static resetContentAfterPop reach Screen's onAfterPop, since a super call only
     * works inside an instance method.
     */
    private void superOnAfterPop()
    {
        super.onAfterPop();
    }

}
