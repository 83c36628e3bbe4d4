/*
 * Handles a tap on a row's button. onClick runs handleItemClick through the SafeAspectJ advice and
 * then reports the click to SensorsDataAutoTrackHelper. handleItemClick puts the bound paper's id
 * into a Cargo and sends message 173 to the content view's observer.
 */
package com.galvevio.master.module.main.screen.studentdetailspaperlist;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemViewClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * suitPaper is read from this row at click time, so the click follows whichever paper the row
     * was last bound to.
     */
    final StudentDetailsPaperListScreenContentView.ItemView itemView;

    static {
        initJoinPoints();
    }

    ItemViewClickListener(StudentDetailsPaperListScreenContentView.ItemView itemView) {
        this.itemView = itemView;
    }

    // Static join point description used by the SafeAspectJ around advice
    private static void initJoinPoints() {
        Factory factory = new Factory("StudentDetailsPaperListScreenContentView.java",
                ItemViewClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.studentdetailspaperlist.StudentDetailsPaperListScreenContentView$ItemView$1",
                "android.view.View", "v", "", "void"), 126);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, v, point};
            aspect.aroundJoinPoint(new HandleItemClickClosure(args)
                    .linkClosureAndJoinPoint(69648));
            // Tracking runs only after the advice returns. If the advice throws, the catch
            // rethrows and the click is not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleItemClick(ItemViewClickListener listener, View view, JoinPoint joinPoint) {
        // A row never bound to a paper sends nothing.
        if (listener.itemView.suitPaper == null) {
            return;
        }
        // The Cargo carries the paper id under key 22. It is released right after handleMessage
        // returns, and not at all if that call throws.
        Cargo cargo = Cargo.obtain();
        cargo.put(22, listener.itemView.suitPaper.getPaperId());
        listener.itemView.getContentView().observer.handleMessage(173, cargo, null);
        cargo.release();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
