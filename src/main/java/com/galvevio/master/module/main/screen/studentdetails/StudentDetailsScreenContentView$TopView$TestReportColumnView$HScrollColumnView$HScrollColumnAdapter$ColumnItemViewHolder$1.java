/*
 * Handles clicks on a column item. Each click builds an AspectJ join point and wraps the listener,
 * view and join point in a closure. It hands the closure to the SafeAspectJ around advice, then
 * reports the click to SensorsDataAutoTrackHelper. The real work happens in selectPositionOnClick,
 * which reads the item's position from the holder and passes it to setSelectPosition on
 * holder.this$4. The static join point part is built once, in the static initializer, and every
 * click reads it.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.master.module.main.screen.studentdetails.StudentDetailsScreenContentView.TopView.TestReportColumnView.HScrollColumnView.HScrollColumnAdapter;
import com.galvevio.master.module.main.screen.studentdetails.StudentDetailsScreenContentView.TopView.TestReportColumnView.HScrollColumnView.HScrollColumnAdapter.ColumnItemViewHolder;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$HScrollColumnAdapter$ColumnItemViewHolder$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    /**
     * The holder is fixed at construction. It supplies both the item and the setSelectPosition
     * target when a click is replayed.
     */
    final ColumnItemViewHolder holder;
    final HScrollColumnAdapter adapter;

    static {
        // onClickJoinPoint must be set before any onClick, because makeJP reads it; the static
        // initializer runs first.
        initJoinPoints();
    }

    StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$HScrollColumnAdapter$ColumnItemViewHolder$1(ColumnItemViewHolder columnItemViewHolder, HScrollColumnAdapter hScrollColumnAdapter) {
        this.holder = columnItemViewHolder;
        this.adapter = hScrollColumnAdapter;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StudentDetailsScreenContentView.java", StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$HScrollColumnAdapter$ColumnItemViewHolder$1.class);
        // Describes onClick as a method execution with modifier string "1", one View parameter
        // named v and a void return.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.studentdetails.StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$HScrollColumnAdapter$ColumnItemViewHolder$1", "android.view.View", "v", "", "void"), 965);
    }

    // The click body runs through the SafeAspectJ around advice.
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // A fresh join point is made per click, with this as both the this and the target
            // object and the view as its one argument.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            // If the advice does not proceed, selectPositionOnClick never runs. The tracking call
            // below still runs as long as the advice returns normally.
            aspect.aroundJoinPoint(new StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$HScrollColumnAdapter$ColumnItemViewHolder$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            // Tracking comes after the advice, so an exception from the selection skips it and
            // goes to the catch instead.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable thrown) {
            // Passing the throwable through rethrow's unchecked cast lets checked exceptions from
            // the advice leave onClick, even though onClick declares none.
            throw rethrow(thrown);
        }
    }

    static final void selectPositionOnClick(StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$HScrollColumnAdapter$ColumnItemViewHolder$1 listener, View view, JoinPoint joinPoint) throws Throwable {
        ColumnItemViewHolder holder = listener.holder;
        // For example, if the item's getmPosition returns 3, this calls setSelectPosition(3) on
        // holder.this$4.
        holder.this$4.setSelectPosition(holder.item.getmPosition());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
