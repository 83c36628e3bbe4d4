/*
 * Click listener behind the encouragement action of a ranking ContentView. onClick sends the
 * listener, the view and a join point through the SafeAspectJ around advice by way of an
 * EncouragementClosure, which calls sendEncouragement, and then reports the click to the Sensors
 * Data tracker. sendEncouragement closes the encouragement dialog and posts message 6401 to the
 * screen's observer. It passes the ranking type and current page index in a Cargo from
 * Cargo.obtain, and logs a statistics event whose name depends on the ranking type.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.statistics.Click;
import com.galvevio.master.utils.GroupRankingUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScreenGroupRanking$ContentView$11 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart;

    final ScreenGroupRanking.ContentView contentView;

    static {
        initJoinPointStaticPart();
    }

    ScreenGroupRanking$ContentView$11(ScreenGroupRanking.ContentView contentView) {
        this.contentView = contentView;
    }

    private static void initJoinPointStaticPart() {
        Factory factory = new Factory("ScreenGroupRanking.java", ScreenGroupRanking$ContentView$11.class);
        joinPointStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.ranking.ScreenGroupRanking$ContentView$11", "android.view.View", "v", "", "void"), 369);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // The index order this, view, join point is what the EncouragementClosure casts back.
            Object[] closureArgs = new Object[]{this, view, Factory.makeJP(joinPointStaticPart, this, this, view)};
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScreenGroupRanking$ContentView$11EncouragementClosure(closureArgs).linkClosureAndJoinPoint(69648));
            // This is reached only if the advice returns normally; an exception from
            // sendEncouragement skips the tracking.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void sendEncouragement(ScreenGroupRanking$ContentView$11 listener, View view, JoinPoint joinPoint) {
        // The dialog is dismissed before the message is sent, so it is closed even if the observer
        // throws.
        listener.contentView.encourageDialog.dismiss();
        Cargo cargo = Cargo.obtain();
        cargo.put(295, listener.contentView.rankingType);
        cargo.put(294, listener.contentView.currentPageIndex);
        // The third argument passed to handleMessage is null here.
        listener.contentView.screen.observer.handleMessage(6401, cargo, null);
        // Released only after handleMessage returns; an exception from handleMessage skips this
        // release.
        cargo.release();
        // Any ranking type that is not the progress type, the diligent one included, logs the
        // diligent event name.
        if (GroupRankingUtil.isRaningTypeProgress(listener.contentView.rankingType)) {
            Click.statisticMessage(listener.contentView.screen.observer, "c_process_rank_encourage");
        } else {
            Click.statisticMessage(listener.contentView.screen.observer, "c_dialigent_rank_encourage");
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
