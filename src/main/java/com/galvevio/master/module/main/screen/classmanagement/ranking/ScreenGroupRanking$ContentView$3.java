/*
 * Click listener that opens the tip dialog matching the content view's current ranking type.
 * onClick routes through the SafeAspectJ around advice with a TipClosure carrying the listener,
 * the view and a join point, and reports the click to the Sensors Data tracker afterwards. The
 * closure runs showRankingTip, which reads rankingType on each click, so the dialog shown follows
 * the type at click time.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.master.utils.GroupRankingUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScreenGroupRanking$ContentView$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart;

    final ScreenGroupRanking.ContentView contentView;

    static {
        initJoinPointStaticPart();
    }

    ScreenGroupRanking$ContentView$3(ScreenGroupRanking.ContentView contentView) {
        this.contentView = contentView;
    }

    private static void initJoinPointStaticPart() {
        Factory factory = new Factory("ScreenGroupRanking.java", ScreenGroupRanking$ContentView$3.class);
        joinPointStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.ranking.ScreenGroupRanking$ContentView$3", "android.view.View", "v", "", "void"), 243);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // The state order listener, view, join point must match the casts in
            // ScreenGroupRanking$ContentView$3TipClosure.run.
            Object[] closureArgs = new Object[]{this, view, Factory.makeJP(joinPointStaticPart, this, this, view)};
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScreenGroupRanking$ContentView$3TipClosure(closureArgs).linkClosureAndJoinPoint(69648));
            // Runs after the advice returns, whether or not a dialog was shown.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            // Any throwable propagates unchanged through the generic rethrow.
            throw rethrow(throwable);
        }
    }

    static final void showRankingTip(ScreenGroupRanking$ContentView$3 listener, View view, JoinPoint joinPoint) {
        // The progress check comes first, so a type that both helpers accept shows the progress
        // tip.
        if (GroupRankingUtil.isRaningTypeProgress(listener.contentView.rankingType)) {
            listener.contentView.showProcessRankingTipDialog();
        } else if (GroupRankingUtil.isRankingTypeDialigent(listener.contentView.rankingType)) {
            listener.contentView.showDiligentRankingTipDialog();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
