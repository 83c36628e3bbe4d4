/*
 * Click handler attached to every ItemView of a SegmentSelectView; it makes the clicked item the
 * only selected one. onClick routes through SafeAspectJ's around advice and
 * SegmentSelectView$1$AjcClosure1 into selectClickedItem, then reports the click to
 * SensorsDataAutoTrackHelper. selectClickedItem updates the view's shared selectedView field and
 * tells its listener the item's position in itemViews and its text.
 */
package com.galvevio.master.module.main.component;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SegmentSelectView$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    /**
     * The SegmentSelectView whose selectedView, itemViews and listener this handler reads and
     * writes.
     */
    final SegmentSelectView segmentView;

    private static void initJoinPoints() {
        Factory factory = new Factory("SegmentSelectView.java", SegmentSelectView$1.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.component.SegmentSelectView$1", "android.view.View", "v", "", "void"), 135);
    }

    static {
        initJoinPoints();
    }

    SegmentSelectView$1(SegmentSelectView segmentSelectView) {
        this.segmentView = segmentSelectView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // A fresh join point per click, built from the static part created when the class
            // loads.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new SegmentSelectView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // Reached only when the advice call returns without throwing.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Deselects the previous item before selecting v, so at most one item shows the selected
     * state. The listener is called even when v was already selected. The cast needs v to be an
     * ItemView, which holds for the handlers that populateButtons installs.
     */
    static final void selectClickedItem(SegmentSelectView$1 it, View v, JoinPoint joinPoint) {
        if (it.segmentView.selectedView != null) {
            it.segmentView.selectedView.setSelected(false);
        }
        v.setSelected(true);
        it.segmentView.selectedView = v;
        if (it.segmentView.selectChangedListener != null) {
            // The position comes from scanning itemViews, so it matches the order in which the
            // items were added.
            it.segmentView.selectChangedListener.onSelectChanged(it.segmentView.itemViews.indexOf(it.segmentView.selectedView), ((SegmentSelectView.ItemView) v).getText().toString());
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
