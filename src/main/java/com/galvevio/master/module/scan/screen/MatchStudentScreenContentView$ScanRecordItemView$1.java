/*
 * Click listener on a student row, in either the matched block or a class list, that toggles which
 * student is selected. onClick builds a join point, hands a closure over the listener, view and
 * join point to SafeAspectJ's around advice, and then reports the click to Sensors Data.
 * handleSelectClick compares the row's student with the selection the row saw at its last bind and
 * updates the outer ClassAdapter. The adapter then rebinds every row.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MatchStudentScreenContentView$ScanRecordItemView$1 implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickPoint;
    final MatchStudentScreenContentView.ScanRecordItemView itemView;

    MatchStudentScreenContentView$ScanRecordItemView$1(MatchStudentScreenContentView.ScanRecordItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = new Object[]{this, v, point};
            aspect.aroundJoinPoint((new MatchStudentScreenContentView$ScanRecordItemView$1$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleSelectClick(MatchStudentScreenContentView$ScanRecordItemView$1 listener, View v, JoinPoint point) {
        // A tap on the student already selected clears the selection, and a tap on any other
        // student selects that one; with student 7 selected, tapping row 7 sets null and tapping
        // row 9 selects 9. The ids are compared rather than the objects, so a student shown both
        // among the matches and in a class counts as the same student.
        if(listener.itemView.selectedStudent != null && listener.itemView.selectedStudent.getStudentId() == listener.itemView.student.getStudentId()) {
            // setSelectItem refreshes the whole adapter, so every row rebinds and redraws its
            // check icon.
            listener.itemView.getOuter().adapter.setSelectItem(null);
        } else {
            listener.itemView.getOuter().adapter.setSelectItem(listener.itemView.student);
        }

    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MatchStudentScreenContentView.java", MatchStudentScreenContentView$ScanRecordItemView$1.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.scan.screen.MatchStudentScreenContentView$ScanRecordItemView$1", "android.view.View", "v", "", "void"), 751);
    }

    // Rethrows a checked throwable from a method that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Sets onClickPoint before any onClick can run.
        initJoinPoints();
    }
}
