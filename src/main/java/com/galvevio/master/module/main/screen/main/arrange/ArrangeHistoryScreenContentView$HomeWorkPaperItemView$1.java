/*
 * Handles a tap on a homework paper item by packing the item's paper ids into a Cargo and sending
 * message 325 to the content view's message handler. onClick does not do this work itself. It
 * builds a join point, wraps this listener, the view and the join point in AjcClosure1, and hands
 * the closure to the SafeAspectJ around advice. onClickBody runs when that advice proceeds through
 * the closure's run. After the advice returns, the click is reported to the Sensors Data tracker.
 * The static join-point part is set once in the static initializer, before any click can happen.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.net.bean.arrange.GetPaperBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArrangeHistoryScreenContentView$HomeWorkPaperItemView$1 implements View.OnClickListener {
    /**
     * Shared by every instance; it stays null until initStaticPart runs from the static block.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final ArrangeHistoryScreenContentView.HomeWorkPaperItemView itemView;

    static {
        initStaticPart();
    }

    ArrangeHistoryScreenContentView$HomeWorkPaperItemView$1(ArrangeHistoryScreenContentView.HomeWorkPaperItemView itemView) {
        this.itemView = itemView;
    }

    private static void initStaticPart() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("ArrangeHistoryScreenContentView.java",
                ArrangeHistoryScreenContentView$HomeWorkPaperItemView$1.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.main.arrange.ArrangeHistoryScreenContentView$HomeWorkPaperItemView$1",
                "android.view.View", "v", "", "void"), 846);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            // The order this, v, joinPoint is what AjcClosure1.run reads back as state[0],
            // state[1] and state[2], so both must change together.
            Object[] args = {this, v, joinPoint};
            aspectOf.aroundJoinPoint((new ArrangeHistoryScreenContentView$HomeWorkPaperItemView$1$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
            // Tracking is reached only if the advice returns normally; when it throws, the catch
            // skips tracking.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, leaves onClick unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }

    // Original click body, run through the woven around advice.
    static final void onClickBody(ArrangeHistoryScreenContentView$HomeWorkPaperItemView$1 listener, View v, JoinPoint joinPoint) {
        Cargo cargo = Cargo.obtain();
        // The three adds below fill the list in level order, so index 0 holds the level-1 id,
        // index 1 level 2 and index 2 level 3.
        List list = new ArrayList<>(3);
        list.add(GetPaperBean.findGetPaperIdByLevel(listener.itemView.paperBean.getPaperBeanList(), 1));
        list.add(GetPaperBean.findGetPaperIdByLevel(listener.itemView.paperBean.getPaperBeanList(), 2));
        list.add(GetPaperBean.findGetPaperIdByLevel(listener.itemView.paperBean.getPaperBeanList(), 3));
        cargo.put(34, list);
        cargo.put(22, listener.itemView.paperBean.getPaper_id());
        // Key 30 is put only when a group bean exists, so receivers must handle its absence; the
        // numeric id is stored as a String.
        if (listener.itemView.paperBean.getGetPaperGroupBean() != null) {
            cargo.put(30, String.valueOf(listener.itemView.paperBean.getGetPaperGroupBean().getId()));
        }
        listener.itemView.contentView.messageHandler.handleMessage(325, cargo, null);
        // The cargo taken from obtain is handed back once handleMessage has returned.
        cargo.release();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
