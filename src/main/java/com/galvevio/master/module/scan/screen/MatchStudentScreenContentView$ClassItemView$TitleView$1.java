/*
 * Click listener on a class title row that opens or folds that class's student list. onClick
 * builds a join point, wraps the listener, view and join point in a closure for SafeAspectJ's
 * around advice, and then reports the click to Sensors Data. The closure calls handleFoldClick,
 * which writes the new flag into the outer ClassAdapter's fold map. That adapter refreshes every
 * row, so the arrow and the nested list change on the next bind.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MatchStudentScreenContentView$ClassItemView$TitleView$1 implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickPoint;
    final MatchStudentScreenContentView.ClassItemView.TitleView titleView;

    MatchStudentScreenContentView$ClassItemView$TitleView$1(MatchStudentScreenContentView.ClassItemView.TitleView titleView) {
        this.titleView = titleView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = new Object[]{this, v, point};
            aspect.aroundJoinPoint((new MatchStudentScreenContentView$ClassItemView$TitleView$1$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleFoldClick(MatchStudentScreenContentView$ClassItemView$TitleView$1 listener, View v, JoinPoint point) {
        // Passes the negation of the expanded flag that the title view stored in its last update,
        // so a folded class opens and an open one folds. classStudents is set by TitleView.update,
        // which bindViewHolder calls before the row can be tapped; the class id keys the fold map.
        listener.titleView.getItemView().getOuter().adapter.switchFoldState(listener.titleView.classStudents.getClassBean().getId(), !listener.titleView.expanded);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MatchStudentScreenContentView.java", MatchStudentScreenContentView$ClassItemView$TitleView$1.class);
        // Uses the same static-part pattern as the other listeners, built once in the static block
        // before any onClick call.
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.scan.screen.MatchStudentScreenContentView$ClassItemView$TitleView$1", "android.view.View", "v", "", "void"), 579);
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
