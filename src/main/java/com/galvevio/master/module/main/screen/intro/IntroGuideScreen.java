/*
 * Hosts the intro walkthrough as a Screen with swipe-back off, no bottom bar, no action bar, and a
 * black custom status bar view as its extra view. createContentContainer and createMainActionBar
 * each build a JoinPoint from a static part made at class load. SafeAspectJ's around advice then
 * runs their bodies through closures that call createContentView and provideMainActionBar.
 * createContentView builds one IntroGuideContentView per screen and returns that same instance on
 * later calls.
 */
package com.galvevio.master.module.main.screen.intro;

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

public class IntroGuideScreen extends Screen {
    /**
     * Join-point descriptors shared by all instances and filled by initJoinPoints when the class
     * loads.
     */
    private static JoinPoint.StaticPart createMainActionBarPart = null;
    private static JoinPoint.StaticPart createContentPart = null;

    static {
        initJoinPoints();
    }

    public IntroGuideScreen(Context context, IObserver observer) {
        super(context, observer);

        // Turns off the swipe-back behavior that Screen offers.
        setSwipeBackEnable(false);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("IntroGuideScreen.java", IntroGuideScreen.class);
        createMainActionBarPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.intro.IntroGuideScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 34);
        createContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContentContainer",
                "com.galvevio.master.module.main.screen.intro.IntroGuideScreen", "", "", "", "android.view.ViewGroup"),
                44);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // Tags this screen's statistics bean with the name IntroGuideScreen.
        return new ScreenStatisticBean("IntroGuideScreen");
    }

    @Override
    protected BottomBar createBottomBar() {
        return null;
    }

    @Override
    protected ViewGroup createContentContainer() {
        try {
            JoinPoint point = Factory.makeJP(createContentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Index 0 holds the screen and index 1 the join point, as
            // IntroGuideScreenContentClosure.run reads them.
            Object[] state = {this, point};
            return (ViewGroup) aspect.aroundJoinPoint(new IntroGuideScreenContentClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Also passes on, unchanged, any Throwable from the IntroGuideContentView constructor.
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean handleMessage(int what, IContainer params, IContainer result) {
        return super.handleMessage(what, params, result);
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (MainActionBar) aspect.aroundJoinPoint(new IntroGuideScreenActionBarClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean receiveCommand(int command, IContainer params, IContainer result) {

        // Returns false for every command and never asks Screen, so this screen consumes no
        // command.
        return false;
    }

    @Override
    protected View createExtraView() {
        // The black status bar view comes from SystemBarCompat.
        return SystemBarCompat.getCustomStatusBarView(getContext(), Color.BLACK);
    }

    private IntroGuideContentView contentView;

    static ViewGroup createContentView(IntroGuideScreen screen, JoinPoint joinPoint) throws Throwable {
        // Created lazily: a later call returns the existing view instead of building a new pager.
        if (screen.contentView == null) {
            // The screen passes itself as the view's IObserver.
            screen.contentView = new IntroGuideContentView(screen.getContext(), screen);
        }

        return screen.contentView;
    }

    static MainActionBar provideMainActionBar(IntroGuideScreen screen, JoinPoint joinPoint) {
        // This screen has no action bar.
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
