/*
 * Bottom-bar click listener that switches the scrawl view into drawing-with-mark mode. The click
 * body calls clickScrawlButtonStyle(true) and sets ScrawlView.Mode.DRAW_WITH_MARK on the content
 * view's scrawl view. As with the ContentView listeners, the body runs inside the SafeAspectJ
 * around advice through a closure. The click is reported to SensorsDataAutoTrackHelper after the
 * advice returns.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 标记按钮
 */
class SolutionProcessTeacherMarkScreen$ContentView$BottomBar$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    /**
     * Owning BottomBar; the scrawl view is reached through its getContentView().
     */
    final /* synthetic */ SolutionProcessTeacherMarkScreen.ContentView.BottomBar bottomBar;

    static {
        initJoinPoints();
    }

    SolutionProcessTeacherMarkScreen$ContentView$BottomBar$1(SolutionProcessTeacherMarkScreen.ContentView.BottomBar bottomBar) {
        this.bottomBar = bottomBar;
    }

    /**
     * Runs from the static initializer, so onClickJoinPoint is set before any click reaches
     * onClick.
     */
    private static /* synthetic */ void initJoinPoints() {
        Factory factory = new Factory("SolutionProcessTeacherMarkScreen.java", SolutionProcessTeacherMarkScreen$ContentView$BottomBar$1.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen$ContentView$BottomBar$1", "android.view.View", "v", "", "void"), 702);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            aspectOf.aroundJoinPoint(new SolutionProcessTeacherMarkScreen$ContentView$BottomBar$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void enterMarkMode(SolutionProcessTeacherMarkScreen$ContentView$BottomBar$1 listener, View view, JoinPoint joinPoint) {
        // The button style is set first, then the mode; the view and join point arguments are not
        // used.
        listener.bottomBar.clickScrawlButtonStyle(true);
        listener.bottomBar.getContentView().scrawlView.setViewMode(ScrawlView.Mode.DRAW_WITH_MARK);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
