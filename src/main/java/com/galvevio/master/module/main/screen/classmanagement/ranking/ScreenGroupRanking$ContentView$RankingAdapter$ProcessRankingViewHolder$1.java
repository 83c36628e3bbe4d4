/*
 * Click listener for a ProcessRankingViewHolder row, built the same way as the diligent-row
 * listener. onClick wraps the call in a JoinPoint and an AjcClosure1 whose run calls back into
 * onClickBody, hands the closure to SafeAspectJ.aroundJoinPoint, and then reports the click for
 * tracking. onClickBody forwards the holder's data to onItemClick through the holder's this$2
 * reference.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScreenGroupRanking$ContentView$RankingAdapter$ProcessRankingViewHolder$1 implements View.OnClickListener {
    /**
     * Static join point for onClick. initStaticParts fills it during class initialization, and
     * every instance then shares it.
     */
    private static JoinPoint.StaticPart clickPoint = null;
    /**
     * onClickBody reads this holder's data and this$2 fields when the click fires.
     */
    final ScreenGroupRanking.ContentView.RankingAdapter.ProcessRankingViewHolder processRankingViewHolder;
    final ScreenGroupRanking.ContentView.RankingAdapter adapter;

    static {
        initStaticParts();
    }

    ScreenGroupRanking$ContentView$RankingAdapter$ProcessRankingViewHolder$1(ScreenGroupRanking.ContentView.RankingAdapter.ProcessRankingViewHolder holder, ScreenGroupRanking.ContentView.RankingAdapter rankingAdapter) {
        processRankingViewHolder = holder;

        adapter = rankingAdapter;
    }

    /**
     * Describes the execution of onClick, with its View parameter and void return, for the shared
     * join point.
     */
    private static void initStaticParts() {

        Factory factory = new Factory("ScreenGroupRanking.java", ScreenGroupRanking$ContentView$RankingAdapter$ProcessRankingViewHolder$1.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.ranking.ScreenGroupRanking$ContentView$RankingAdapter$ProcessRankingViewHolder$1", "android.view.View", "v", "", "void"), 674);
    }

    // The click body runs through the SafeAspectJ around advice.
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // Pairs the shared static part with this listener, used as both this and target, and
            // the clicked view.
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order listener, view, join point is the order in which the closure casts
            // state[0], state[1] and state[2].
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = view;
            args[2] = joinPoint;
            aspect.aroundJoinPoint(new ScreenGroupRanking$ContentView$RankingAdapter$ProcessRankingViewHolder$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // Skipped when aroundJoinPoint throws, because the catch block then takes over.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            // Rethrows the caught Throwable as is, so checked exceptions pass through without
            // wrapping.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClickBody(ScreenGroupRanking$ContentView$RankingAdapter$ProcessRankingViewHolder$1 listener, View view, JoinPoint joinPoint) {
        ScreenGroupRanking.ContentView.RankingAdapter.ProcessRankingViewHolder holder = listener.processRankingViewHolder;
        // Sends whatever data the holder holds when clicked, not when the listener was created.
        holder.this$2.onItemClick(holder.data);
    }

    /**
     * The cast to erased T is unchecked, so the Throwable itself is thrown here. The declared
     * return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
