/*
 * Handles clicks on a VacationPaperItemView by forwarding the item's paper to the content view's
 * proxy, going through the SafeAspectJ around advice. onClick wraps the listener, the view and a
 * join point in a closure whose run calls onClickBody, and tracks the click with the Sensors Data
 * helper after the advice returns. onClickBody copies the paper id, title and paper list into a
 * Cargo. It adds the group's full name only when a group is present, then passes the cargo to
 * handleMessage.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArrangeHistoryScreenContentView$VacationPaperItemView$1 implements View.OnClickListener {
    // AspectJ join point describing the execution of onClick
    private static JoinPoint.StaticPart onClickStaticPart;
    final ArrangeHistoryScreenContentView.VacationPaperItemView itemView;

    ArrangeHistoryScreenContentView$VacationPaperItemView$1(ArrangeHistoryScreenContentView.VacationPaperItemView itemView) {
        this.itemView = itemView;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ArrangeHistoryScreenContentView.java", ArrangeHistoryScreenContentView$VacationPaperItemView$1.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.arrange.ArrangeHistoryScreenContentView$VacationPaperItemView$1", "android.view.View", "v", "", "void"), 967);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // The array order must match what the closure's run casts back: listener, view, join
            // point.
            SafeAspectJ.aspectOf().aroundJoinPoint(new ArrangeHistoryScreenContentView$VacationPaperItemView$1$AjcClosure1(new Object[]{this, v, Factory.makeJP(onClickStaticPart, this, this, v)}).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(ArrangeHistoryScreenContentView$VacationPaperItemView$1 listener, View v, JoinPoint thisJoinPoint) {
        Cargo cargo = Cargo.obtain();
        cargo.put(22, listener.itemView.paperBean.getPaper_id());
        cargo.put(70, listener.itemView.paperBean.getTitle());
        cargo.put(28, listener.itemView.paperBean.getPaperBeanList());
        GetPaperGroupBean getPaperGroupBean = listener.itemView.paperBean.getGetPaperGroupBean();
        // Without a group bean, the full-name entry is left out of the cargo, so receivers must
        // cope with its absence.
        if (getPaperGroupBean != null) {
            cargo.put(48, getPaperGroupBean.getFull_name());
        }
        listener.itemView.contentView.proxy.handleMessage(326, cargo, null);
        // Release comes after handleMessage returns. If handleMessage throws, this line is skipped
        // and the cargo is not released.
        cargo.release();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initStaticParts();
    }
}
