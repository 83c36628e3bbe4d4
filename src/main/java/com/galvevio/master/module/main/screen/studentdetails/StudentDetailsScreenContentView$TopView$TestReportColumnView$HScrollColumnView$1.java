/*
 * Scroll listener for the horizontal column list that reselects the centered item whenever
 * scrolling comes to rest. Each callback packs its arguments and a JoinPoint into a closure for
 * SafeAspectJ's around advice, which reaches the static dispatch methods. Those methods first run
 * the RecyclerView.OnScrollListener base behaviour through private bridge methods. When the state
 * becomes idle, a Runnable is posted that scans the visible items. Both static join point parts
 * are built once at class load.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1 extends RecyclerView.OnScrollListener {
    private static JoinPoint.StaticPart scrollStateStaticPart;
    private static JoinPoint.StaticPart scrolledStaticPart;
    /**
     * This is the owning horizontal view. The posted task reads its recyclerView, reportView and
     * selector through this field.
     */
    final StudentDetailsScreenContentView.TopView.TestReportColumnView.HScrollColumnView columnView;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("StudentDetailsScreenContentView.java", StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1.class);
        scrollStateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScrollStateChanged", "com.galvevio.master.module.main.screen.studentdetails.StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1", "androidx.recyclerview.widget.RecyclerView:int", "recyclerView:newState", "", "void"), 817);
        scrolledStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScrolled", "com.galvevio.master.module.main.screen.studentdetails.StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1", "androidx.recyclerview.widget.RecyclerView:int:int", "recyclerView:dx:dy", "", "void"), 841);
    }

    StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1(StudentDetailsScreenContentView.TopView.TestReportColumnView.HScrollColumnView hScrollColumnView) {
        this.columnView = hScrollColumnView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(scrollStateStaticPart, this, this, recyclerView, Conversions.intObject(newState));
            // The index order must match what the closure reads: listener, RecyclerView, boxed
            // state, JoinPoint.
            Object[] objArr = new Object[]{this, recyclerView, Conversions.intObject(newState), joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so the throw statement only ends the path for Java's flow
            // analysis. Failures from the advice reach the scrolling caller unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        try {
            JoinPoint joinPoint = Factory.makeJP(scrolledStaticPart, this, this, new Object[]{recyclerView, Conversions.intObject(dx), Conversions.intObject(dy)});
            // The closure reads dx from index 2 and dy from index 3, so the two must not be
            // swapped.
            Object[] objArr = new Object[]{this, recyclerView, Conversions.intObject(dx), Conversions.intObject(dy), joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1$AjcClosure3(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void dispatchScrollStateChanged(StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1 listener, RecyclerView recyclerView, int newState, JoinPoint joinPoint) {
        listener.superOnScrollStateChanged(recyclerView, newState);
        // 0 is RecyclerView.SCROLL_STATE_IDLE. The dragging and settling states post nothing, so
        // the selection changes only once the list stops.
        if (newState == 0) {
            // new Handler() binds to the calling thread's Looper. Posting runs the selection on a
            // later message rather than inside this callback, and each idle transition posts a
            // fresh task.
            new Handler().post(new StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1$1(listener));
        }
    }

    static final void dispatchScrolled(StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1 listener, RecyclerView recyclerView, int dx, int dy, JoinPoint joinPoint) {
        // This only forwards to the base class, so scroll offsets never change the selection.
        listener.superOnScrolled(recyclerView, dx, dy);
    }

    // Rethrows any throwable unchanged, without wrapping checked ones
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These bridge methods reach the superclass implementations, because the static dispatch
     * methods cannot use super directly.
     */
    private void superOnScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    private void superOnScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
