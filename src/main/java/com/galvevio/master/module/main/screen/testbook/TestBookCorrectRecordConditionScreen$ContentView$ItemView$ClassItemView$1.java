/*
 * Handles taps on a ClassItemView row by sending message 377 to the screen's observer. The Cargo
 * carries the row's paper id, group id, group full name and an empty string under key 52. onClick
 * builds a join point and hands onClickBody to the SafeAspectJ around advice through a closure,
 * then reports the click to SensorsDataAutoTrackHelper. The row's groupInfo and paper must already
 * be set by ClassItemView.update, or the body fails with a NullPointerException.
 */
package com.galvevio.master.module.main.screen.testbook;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Click listener of a class row: opens the publish result of that class
class TestBookCorrectRecordConditionScreen$ContentView$ItemView$ClassItemView$1 implements View.OnClickListener {
    /**
     * Built once by the static initializer and shared by every onClick call.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final TestBookCorrectRecordConditionScreen.ContentView.ItemView.ClassItemView classItemView;

    static {
        initJoinPoint();
    }

    TestBookCorrectRecordConditionScreen$ContentView$ItemView$ClassItemView$1(TestBookCorrectRecordConditionScreen.ContentView.ItemView.ClassItemView view) {
        classItemView = view;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("TestBookCorrectRecordConditionScreen.java",
                TestBookCorrectRecordConditionScreen$ContentView$ItemView$ClassItemView$1.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.testbook.TestBookCorrectRecordConditionScreen$ContentView$ItemView$ClassItemView$1",
                "android.view.View", "v", "", "void"), 374);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // This is the state layout the closure reads: listener at 0, clicked view at 1, join
            // point at 2.
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new TestBookCorrectRecordConditionScreen$ContentView$ItemView$ClassItemView$1$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
            // Runs only after the advice returns normally; if the advice throws, the click is not
            // tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable thrown) {
            // rethrow always throws, so the outer throw only marks the end of this path. Checked
            // throwables leave onClick without being wrapped.
            throw rethrow(thrown);
        }
    }

    static final void onClickBody(TestBookCorrectRecordConditionScreen$ContentView$ItemView$ClassItemView$1 listener,
            View view, JoinPoint point) {
        Cargo cargo = Cargo.obtain();
        cargo.put(22, listener.classItemView.paper.getPaperId());
        // The group id is sent as a String, while the paper id goes in exactly as getPaperId
        // returns it.
        cargo.put(30, String.valueOf(listener.classItemView.groupInfo.getGroup().getId()));
        cargo.put(48, listener.classItemView.groupInfo.getGroup().getFullName());
        cargo.put(52, "");
        listener.classItemView.getScreen().observer.handleMessage(377, cargo, null);
        // Pairs with the Cargo.obtain above and runs once the observer has handled the message.
        cargo.release();
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
