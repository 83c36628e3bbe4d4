/*
 * Turns a choice in a select popup into a selected time on the owning
 * ClassTestReportScreenContentView. onSelected does not act directly: it packs itself, the
 * position, the label and a join point into a ClassTestReportScreenContentView$1$AjcClosure1 and
 * gives that to the SafeAspectJ around advice, whose closure run calls applySelection.
 * applySelection opens the time picker, passes only the label, or derives a time from the current
 * clock. It then hands the result to the setter that matches the view's timeSelectType.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import com.galvevio.master.module.main.popupwindow.SelectPopupWindow;

import hugo.weaving.internal.SafeAspectJ;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ClassTestReportScreenContentView$1 implements SelectPopupWindow.OnItemSelectListener {
    private static JoinPoint.StaticPart onSelectedJoinPoint;
    /**
     * The view whose time fields and header this listener updates; it is set once in the
     * constructor.
     */
    final ClassTestReportScreenContentView classTestReportScreenContentView;

    ClassTestReportScreenContentView$1(ClassTestReportScreenContentView classTestReportScreenContentView) {
        this.classTestReportScreenContentView = classTestReportScreenContentView;
    }

    static {
        // Fills onSelectedJoinPoint before any onSelected call, because makeJP needs it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ClassTestReportScreenContentView.java", ClassTestReportScreenContentView$1.class);
        onSelectedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSelected", "com.galvevio.master.module.main.screen.classtestreport.ClassTestReportScreenContentView$1", "int:java.lang.String", "position:label", "", "void"), 150);
    }

    @Override
    public void onSelected(int position, String label) {
        try {
            // The selection body runs only through the closure. The position is boxed twice, once
            // for the closure state and once for the join point arguments.
            SafeAspectJ.aspectOf().aroundJoinPoint(new ClassTestReportScreenContentView$1$AjcClosure1(new Object[]{this, Conversions.intObject(position), label, Factory.makeJP(onSelectedJoinPoint, this, this, Conversions.intObject(position), label)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void applySelection(ClassTestReportScreenContentView$1 listener, int position, String label, JoinPoint joinPoint) throws Throwable {
        // Position 3 opens the time picker, position 4 passes no time but the label.
        if (position == 3) {
            listener.classTestReportScreenContentView.showTimePicker();
        } else if (position == 4) {
            // Type 1 and type 2 each have their own setter, and any other timeSelectType leaves
            // the view unchanged.
            if (listener.classTestReportScreenContentView.timeSelectType == 1) {
                if (listener.classTestReportScreenContentView.headerView != null) {
                    listener.classTestReportScreenContentView.setSelectTimeForTypeOne(0, label);
                }
            } else if (listener.classTestReportScreenContentView.timeSelectType == 2 && listener.classTestReportScreenContentView.headerView != null) {
                listener.classTestReportScreenContentView.setSelectTimeForTypeTwo(0, label);
            }
        } else {
            // Positions 0 to 2 add one day, two days or one week to now.
            long time = System.currentTimeMillis();
            // A position above 4 or below 0 matches no case, so time stays at the current clock.
            // For position 0, 86400000 ms is 24 × 3,600,000, which is one day later.
            switch (position) {
                case 0:
                    time += 86400000;
                    break;
                case 1:
                    time += 172800000;
                    break;
                case 2:
                    time += 604800000;
                    break;
            }
            // The pattern yields 17 characters. Dropping the first five (four year digits and the
            // year character) leaves a 12-character month, day and time text.
            String timeStr = new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(time));
            try {
                // If substring throws, the catch keeps the full formatted text.
                timeStr = timeStr.substring(5);
            } catch (Exception e) {
            }
            // Unlike position 3, the computed time and text reach the view only when headerView is
            // non-null.
            if (listener.classTestReportScreenContentView.timeSelectType == 1) {
                if (listener.classTestReportScreenContentView.headerView != null) {
                    listener.classTestReportScreenContentView.setSelectTimeForTypeOne(time, timeStr);
                }
            } else if (listener.classTestReportScreenContentView.timeSelectType == 2 && listener.classTestReportScreenContentView.headerView != null) {
                listener.classTestReportScreenContentView.setSelectTimeForTypeTwo(time, timeStr);
            }
        }
    }

    // Lets the checked Throwable of the around advice pass through undeclared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
