/*
 * Click listener for the bottom bar's confirm button. onClick wraps the call in a join point and
 * hands a closure to SafeAspectJ's around advice. When the advice proceeds, the closure calls
 * handleConfirmClick, which sends the screen's observer the student currently selected in the
 * class adapter. After the advice returns, the click is reported to Sensors Data, and any
 * Throwable is passed on unchanged through rethrow.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MatchStudentScreenContentView$BottomView$2 implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickPoint;
    final MatchStudentScreenContentView.BottomView bottomView;

    MatchStudentScreenContentView$BottomView$2(MatchStudentScreenContentView.BottomView bottomView) {
        this.bottomView = bottomView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = new Object[]{this, v, point};
            aspect.aroundJoinPoint((new MatchStudentScreenContentView$BottomView$2$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Packs the adapter's current selection under key 144 and sends message 373. The selection is
     * null when no student row is checked, and it is sent anyway; the cargo is released only after
     * handleMessage has returned.
     */
    static final void handleConfirmClick(MatchStudentScreenContentView$BottomView$2 listener, View v, JoinPoint point) {
        Cargo cargo = Cargo.obtain();
        cargo.put(144, listener.bottomView.getOuter().adapter.getSelectedStudentBean());
        listener.bottomView.getOuter().observer.handleMessage(373, cargo, null);
        cargo.release();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MatchStudentScreenContentView.java", MatchStudentScreenContentView$BottomView$2.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.scan.screen.MatchStudentScreenContentView$BottomView$2", "android.view.View", "v", "", "void"), 149);
    }

    // Rethrows a checked throwable from a method that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Builds the static part of the join point when the class loads, before the makeJP call in
        // onClick needs it.
        initJoinPoints();
    }
}
