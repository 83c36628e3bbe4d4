/*
 * Runs after the horizontal column list stops scrolling and marks the item under the report view's
 * horizontal center as selected. run only builds a JoinPoint and a closure for SafeAspectJ's
 * around advice, which reaches selectCenteredItem through the closure. That method reaches the
 * list, the report view and the selector through the scroll listener that posted this task.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1$1 implements Runnable {
    private static JoinPoint.StaticPart runStaticPart;
    /**
     * This is the listener that created and posted this task. Its columnView field gives access to
     * the RecyclerView, the report view and the selector.
     */
    final StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1 scrollListener;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("StudentDetailsScreenContentView.java", StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1$1.class);
        runStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.galvevio.master.module.main.screen.studentdetails.StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1$1", "", "", "", "void"), 822);
    }

    StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1$1(StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1 listener) {
        this.scrollListener = listener;
    }

    @Override
    public void run() {
        try {
            JoinPoint joinPoint = Factory.makeJP(runStaticPart, this, this);
            Object[] objArr = new Object[]{this, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1$1$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Selects the first visible item that spans the horizontal center of the report view
    static final void selectCenteredItem(StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1$1 task, JoinPoint joinPoint) throws Throwable {
        StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1 listener = task.scrollListener;
        // Only the visible range is scanned. The layout manager is cast to LinearLayoutManager, so
        // any other kind of manager makes this line throw ClassCastException.
        int findFirstVisibleItemPosition = ((LinearLayoutManager) listener.columnView.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int findLastVisibleItemPosition = ((LinearLayoutManager) listener.columnView.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // This is the center of the report view in pixels. For example, a width of 720 gives 360,
        // and for an odd width integer division drops the half pixel.
        int width = listener.columnView.reportView.getWidth() / 2;
        for (int i = findFirstVisibleItemPosition; i <= findLastVisibleItemPosition; i++) {
            View findViewByPosition = listener.columnView.recyclerView.getLayoutManager().findViewByPosition(i);
            // Both edges are inclusive. For example, an item with left 300 and right 420 spans 360
            // and is selected. When one item ends exactly at the center and the next begins there,
            // the lower position wins, because the scan runs upward and stops at the first match.
            // If no view spans the center, the selection is left unchanged.
            if (findViewByPosition != null && findViewByPosition.getLeft() <= width && findViewByPosition.getRight() >= width) {
                listener.columnView.selector.setSelectPosition(i);
                return;
            }
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked ones
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
