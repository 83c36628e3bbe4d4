/*
 * Handles clicks on one teacher row of the transfer list. Each click builds a join point, packs
 * the listener, view and join point into a state array, and hands a closure over them to
 * SafeAspectJ; the selection logic in onItemClick runs only when that closure runs. After the
 * aspect call returns, the click is reported through SensorsDataAutoTrackHelper. onItemClick reads
 * the holder's teacher at click time, so it selects whichever teacher the row was last bound to.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TransferClassScreen$ContentView$TransferClassAdapter$ItemViewHolder$1
        implements View.OnClickListener
{
    /**
     * Set once by initJoinPoints in the static initializer and reused as the static part of every
     * click's join point.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    /**
     * Read at click time for its current teacher field, which changes whenever the row is rebound.
     */
    final TransferClassScreen.ContentView.TransferClassAdapter.ItemViewHolder holder;
    final TransferClassScreen.ContentView.TransferClassAdapter adapter;

    static {
        initJoinPoints();
    }

    TransferClassScreen$ContentView$TransferClassAdapter$ItemViewHolder$1(TransferClassScreen.ContentView.TransferClassAdapter.ItemViewHolder paramItemViewHolder, TransferClassScreen.ContentView.TransferClassAdapter paramTransferClassAdapter) {
        holder = paramItemViewHolder;
        adapter = paramTransferClassAdapter;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TransferClassScreen.java",
                TransferClassScreen$ContentView$TransferClassAdapter$ItemViewHolder$1.class);
        // The signature lists public onClick taking a View named v and returning void, matching
        // the method below.
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.classmanagement.TransferClassScreen$ContentView$TransferClassAdapter$ItemViewHolder$1",
                "android.view.View", "v", "", "void"), 269);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, v, joinPoint};
            // The body runs only through the closure, so whether selection happens is up to
            // SafeAspectJ.aroundJoinPoint.
            aspect.aroundJoinPoint(new TransferClassScreen$ContentView$TransferClassAdapter$ItemViewHolder$1$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
            // Tracking runs only after aroundJoinPoint returns normally; if it throws, the catch
            // rethrows and the click is not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onItemClick(TransferClassScreen$ContentView$TransferClassAdapter$ItemViewHolder$1 listener, View v,
            JoinPoint joinPoint) {
        // A row whose teacher was never bound passes null to selectTeacher.
        TransferClassScreen.ContentView.TransferClassAdapter.ItemViewHolder itemViewHolder = listener.holder;
        // The adapter passed in is the holder's enclosing adapter.
        listener.adapter.selectTeacher(itemViewHolder.teacher);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
