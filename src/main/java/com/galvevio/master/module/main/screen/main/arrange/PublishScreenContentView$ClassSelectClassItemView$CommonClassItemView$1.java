/*
 * Toggles selection of one class item when it is clicked. onClick wraps toggleItemSelection in a
 * closure run by the SafeAspectJ around advice, then logs the click through the auto-track helper.
 * The toggle keeps a parent and its children from being selected together, then asks the classes
 * adapter to redraw.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PublishScreenContentView$ClassSelectClassItemView$CommonClassItemView$1 implements android.view.View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final PublishScreenContentView.ClassSelectClassItemView.CommonClassItemView commonItemView;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("PublishScreenContentView.java",
                PublishScreenContentView$ClassSelectClassItemView$CommonClassItemView$1.class);
        // Built once when the class loads; every click reuses this static part and only the
        // per-call join point is new.
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView$ClassSelectClassItemView$CommonClassItemView$1",
                "android.view.View", "v", "", "void"), 1361);
    }

    PublishScreenContentView$ClassSelectClassItemView$CommonClassItemView$1(PublishScreenContentView.ClassSelectClassItemView.CommonClassItemView commonClassItemView) {
        this.commonItemView = commonClassItemView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Slots must stay in this order, since the closure casts slot 1 to View and slot 2 to
            // JoinPoint.
            Object[] closureState = {this, v, joinPoint};
            // The click body runs through the SafeAspectJ around advice.
            aspect.aroundJoinPoint(new PublishScreenContentView$ClassSelectClassItemView$CommonClassItemView$1$AjcClosure1(closureState)
                    .linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    static final void toggleItemSelection(PublishScreenContentView$ClassSelectClassItemView$CommonClassItemView$1 listener, View v, JoinPoint joinPoint) {
        // Example: an unselected parent clicked becomes selected and every child in its list is
        // cleared; clicking it again only deselects it, leaving children unchanged.
        listener.commonItemView.classItemView.itemBean.selected = !listener.commonItemView.classItemView.itemBean.selected;
        if (listener.commonItemView.classItemView.itemBean.selected) {
            // Selecting a child clears its parent; selecting a parent clears its children.
            if (listener.commonItemView.classItemView.itemBean.isChild) {
                // Only the direct parent is cleared; sibling children keep their state, so several
                // children of one parent can be selected together.
                listener.commonItemView.classItemView.itemBean.parent.selected = false;
            } else {
                for (PublishScreenContentView.ItemBean itemBean : listener.commonItemView.classItemView.itemBean.children) {
                    itemBean.selected = false;
                }
            }
        }
        // The whole list is redrawn because one toggle can change the parent and all its children,
        // not just the clicked row.
        listener.commonItemView.classItemView.contentView.classesAdapter.notifyDataSetChanged();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
