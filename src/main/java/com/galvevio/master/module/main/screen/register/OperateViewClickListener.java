/*
 * Click listener for the action bar search view's operate view, using the same around-advice
 * pattern as the other listeners here. onClick makes a join point, hands a closure to SafeAspectJ,
 * then calls the analytics click tracker. The closure calls onClickBody, whose action depends on
 * operateView.state.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OperateViewClickListener implements View.OnClickListener {

    final SelectSchoolScreen.ContentView.ActionBarSearchView.OperateView operateView;

    static {
        // Sets onClickPoint before any instance can receive a click.
        OperateViewClickListener.initJoinPoints();
    }

    OperateViewClickListener(SelectSchoolScreen.ContentView.ActionBarSearchView.OperateView operateView) {
        this.operateView = operateView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SelectSchoolScreen.java", OperateViewClickListener.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.register.SelectSchoolScreen$ContentView$ActionBarSearchView$OperateView$1", "android.view.View", "v", "", "void"), 277);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new OperateViewClickListenerClosure(state).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClickBody(final OperateViewClickListener listener, View view, JoinPoint joinPoint) {
        // With state 1 the click sends message -2 to the screen's observer and leaves the search
        // text alone; with any other state, for example 0, it only clears the search box's text.
        if (listener.operateView.state == 1) {
            listener.operateView.searchView.contentView.screen.observer.handleMessage(-2, null, null);
            return;
        }
        listener.operateView.searchView.searchBox.getSearchEditText().setText("");
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables leave onClick
        // unwrapped even though onClick declares none.
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart onClickPoint;
}
