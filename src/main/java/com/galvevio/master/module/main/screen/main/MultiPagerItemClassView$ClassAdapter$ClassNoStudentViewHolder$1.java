/*
 * Click listener for a class row that has no students. The click passes through SafeAspectJ's
 * around advice via a closure, and the body sends the row's ClassBean to the adapter view's
 * observer as message 72. After the advice returns, the click is reported to the Sensors Data
 * auto-track helper.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJp = null;
    /**
     * The body reads the item view and the adapter through this holder; the adapter passed to the
     * constructor is stored beside it.
     */
    final MultiPagerItemClassView.ClassAdapter.ClassNoStudentViewHolder holder;
    final MultiPagerItemClassView.ClassAdapter adapter;

    private static void initJoinPoints() {
        Factory factory = new Factory("MultiPagerItemClassView.java", MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$1.class);
        // One method-execution signature for onClick, taking a View named v and returning void.
        clickJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$1", "android.view.View", "v", "", "void"), 623);
    }

    static {
        initJoinPoints();
    }

    MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$1(MultiPagerItemClassView.ClassAdapter.ClassNoStudentViewHolder classNoStudentViewHolder, MultiPagerItemClassView.ClassAdapter classAdapter) {
        this.holder = classNoStudentViewHolder;
        this.adapter = classAdapter;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJp, this, this, view);
            MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$1$AjcClosure1 multiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$1$AjcClosure1 = new MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$1$AjcClosure1(new Object[]{this, view, joinPoint});
            MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$1$AjcClosure1 multiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$1$AjcClosure12 = multiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$1$AjcClosure1;
            SafeAspectJ.aspectOf().aroundJoinPoint(multiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$1$AjcClosure12.linkClosureAndJoinPoint(69648));
            // Tracking runs only after the advice returns normally. If the advice throws, the
            // catch rethrows and the click is not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * holder.itemView must be a ClassNoStudentItemView, or the cast throws ClassCastException. The
     * cargo carries the row's bean under key 19 and is released as soon as handleMessage returns.
     */
    static final void onClickBody(MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$1 listener, View view, JoinPoint joinPoint) {
        Cargo obtain = Cargo.obtain();
        obtain.put(19, ((ClassNoStudentItemView) listener.holder.itemView).getClassBean());
        listener.holder.adapter.view.observer.handleMessage(72, obtain, null);
        obtain.release();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
