/*
 * Listens for page changes and bottom-bar taps on the main pager and sends every callback through
 * SafeAspectJ around advice. Each public callback builds a runtime join point from a static
 * descriptor and packs its arguments into a closure. It then hands the closure to the advice,
 * which calls back into the matching static body. Only the bottom-tap body acts: depending on the
 * tapped tab index, it wakes the home item or logs an analytics click. The static block fills the
 * descriptors before any callback can run.
 */
package com.galvevio.master.module.main.screen.main;

import com.galvevio.base.component.pager.MultiViewPager;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MainScreenContentView$1 implements MultiViewPager.MultiOnPageChangeListener {
    /**
     * These descriptors are shared by all instances and stay null until the static block runs
     * initJoinPoints.
     */
    private static JoinPoint.StaticPart onPageScrolledJoinPoint = null;
    private static JoinPoint.StaticPart onPageSelectedJoinPoint = null;
    private static JoinPoint.StaticPart onPageScrollStateChangedJoinPoint = null;
    private static JoinPoint.StaticPart onBottomTappedJoinPoint = null;
    /**
     * The outer view is set once by the constructor; the bottom-tap body reaches its arrangeItem
     * through it.
     */
    final MainScreenContentView mainScreenContentView;

    static {
        initJoinPoints();
    }

    MainScreenContentView$1(MainScreenContentView mainScreenContentView) {
        this.mainScreenContentView = mainScreenContentView;
    }

    @Override
    public void onPageScrolled(int i, float f, int positionOffsetPixels) {
        // The advice may throw checked Throwable, which this interface method cannot declare, so
        // rethrow passes it on unchanged.
        try {
            // The join point takes this listener as both this and target, with the three arguments
            // boxed in declaration order.
            JoinPoint joinPoint = Factory.makeJP(onPageScrolledJoinPoint, this, this, new Object[]{Conversions.intObject(i), Conversions.floatObject(f), Conversions.intObject(positionOffsetPixels)});
            // The closure holds the same values plus the join point, and the advice decides
            // whether the empty scroll body runs.
            SafeAspectJ.aspectOf().aroundJoinPoint(new MainScreenContentView$1$AjcClosure1(new Object[]{this, Conversions.intObject(i), Conversions.floatObject(f), Conversions.intObject(positionOffsetPixels), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onPageSelected(int i) {
        try {
            // With only one argument, makeJP takes it directly instead of as an array.
            JoinPoint joinPoint = Factory.makeJP(onPageSelectedJoinPoint, this, this, Conversions.intObject(i));
            SafeAspectJ.aspectOf().aroundJoinPoint(new MainScreenContentView$1$AjcClosure3(new Object[]{this, Conversions.intObject(i), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onPageScrollStateChangedJoinPoint, this, this, Conversions.intObject(i));
            SafeAspectJ.aspectOf().aroundJoinPoint(new MainScreenContentView$1$AjcClosure5(new Object[]{this, Conversions.intObject(i), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onBottomTapped(int i) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onBottomTappedJoinPoint, this, this, Conversions.intObject(i));
            SafeAspectJ.aspectOf().aroundJoinPoint(new MainScreenContentView$1$AjcClosure7(new Object[]{this, Conversions.intObject(i), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The scroll, selection and scroll-state bodies are empty, so for those callbacks only the
     * advice has any effect.
     */
    static final void onPageScrolledBody(MainScreenContentView$1 listener, int i, float f, int positionOffsetPixels, JoinPoint joinPoint) {
    }

    static final void onPageSelectedBody(MainScreenContentView$1 listener, int i, JoinPoint joinPoint) {
    }

    static final void onPageScrollStateChangedBody(MainScreenContentView$1 listener, int i, JoinPoint joinPoint) {
    }

    /**
     * Tests the position against the static indexes that setupPagers sets, in the order home,
     * paper, resource. The first equal index wins; any other position, such as the person or pen
     * tab, does nothing.
     */
    static final void onBottomTappedBody(MainScreenContentView$1 listener, int i, JoinPoint joinPoint) {
        if (i == MainScreenContentView.homeIndex) {
            // A home tap goes to the arrange item. Command 8500 reaches the same method, but only
            // when home is already showing.
            listener.mainScreenContentView.arrangeItem.onBottomTab();
        } else if (i == MainScreenContentView.paperIndex) {
            // Paper and resource taps only log an analytics click, whose label has the same text
            // as TAB_PAPER_TITLE or TAB_RESOURCE_TITLE.
            SensorsDataAPIManager.onlineMath_homePage_Click("纸质练习");
        } else if (i == MainScreenContentView.resourceIndex) {
            SensorsDataAPIManager.onlineMath_homePage_Click("资源");
        }
    }

    private static void initJoinPoints() {
        // Each signature gives parameter types and names as colon-separated strings in declaration
        // order, matching the values the callbacks box.
        Factory factory = new Factory("MainScreenContentView.java", MainScreenContentView$1.class);
        onPageScrolledJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrolled", "com.galvevio.master.module.main.screen.main.MainScreenContentView$1", "int:float:int", "position:positionOffset:positionOffsetPixels", "", "void"), 209);
        onPageSelectedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageSelected", "com.galvevio.master.module.main.screen.main.MainScreenContentView$1", "int", "position", "", "void"), 213);
        onPageScrollStateChangedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrollStateChanged", "com.galvevio.master.module.main.screen.main.MainScreenContentView$1", "int", "state", "", "void"), 218);
        onBottomTappedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBottomTapped", "com.galvevio.master.module.main.screen.main.MainScreenContentView$1", "int", "position", "", "void"), 222);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
