/*
 * Click listener for a DiligentRankingViewHolder row. onClick builds a JoinPoint and passes an
 * AjcClosure1 carrying this listener, the view and that join point to SafeAspectJ.aroundJoinPoint.
 * When that call returns, it reports the click to SensorsDataAutoTrackHelper. The click's own work
 * is in the static onClickBody, which hands the holder's data to onItemClick on the holder's
 * this$2 reference.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScreenGroupRanking$ContentView$RankingAdapter$DiligentRankingViewHolder$1 implements View.OnClickListener {
    /**
     * Shared by every click on every instance; the static initializer sets it once through
     * initStaticParts, and it is null before that.
     */
    private static JoinPoint.StaticPart clickPoint = null;
    /**
     * onClickBody reads both the data field and the this$2 reference of this holder at click time.
     */
    final ScreenGroupRanking.ContentView.RankingAdapter.DiligentRankingViewHolder diligentRankingViewHolder;
    final ScreenGroupRanking.ContentView.RankingAdapter adapter;

    static {
        initStaticParts();
    }

    ScreenGroupRanking$ContentView$RankingAdapter$DiligentRankingViewHolder$1(ScreenGroupRanking.ContentView.RankingAdapter.DiligentRankingViewHolder holder, ScreenGroupRanking.ContentView.RankingAdapter rankingAdapter) {
        diligentRankingViewHolder = holder;

        adapter = rankingAdapter;
    }

    /**
     * Builds the one static join point for onClick, naming this class, the View parameter and the
     * void return.
     */
    private static void initStaticParts() {

        Factory factory = new Factory("ScreenGroupRanking.java", ScreenGroupRanking$ContentView$RankingAdapter$DiligentRankingViewHolder$1.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.ranking.ScreenGroupRanking$ContentView$RankingAdapter$DiligentRankingViewHolder$1", "android.view.View", "v", "", "void"), 739);
    }

    // The click body runs through the SafeAspectJ around advice.
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // A new JoinPoint is made for each click, with this listener as both this and target
            // and the clicked view as its single argument.
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The slot order (listener, view, join point) matches the parameter order of
            // onClickBody.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = view;
            args[2] = joinPoint;
            aspect.aroundJoinPoint(new ScreenGroupRanking$ContentView$RankingAdapter$DiligentRankingViewHolder$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // Runs only if aroundJoinPoint returns normally, so a click that throws is not
            // tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves onClick unwrapped and unchanged.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClickBody(ScreenGroupRanking$ContentView$RankingAdapter$DiligentRankingViewHolder$1 listener, View view, JoinPoint joinPoint) {
        ScreenGroupRanking.ContentView.RankingAdapter.DiligentRankingViewHolder holder = listener.diligentRankingViewHolder;
        // The row's current data is read here, so the item reported is the one bound at click time
        // and not the one bound when the listener was made.
        holder.this$2.onItemClick(holder.data);
    }

    /**
     * T is erased, so this cast checks nothing and the original Throwable is thrown from here. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
