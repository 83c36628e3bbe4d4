/*
 * Click listener for one school row in the list: each click passes through the SafeAspectJ around
 * advice and is then reported to the analytics click tracker. The advice runs onClickBody through
 * SchoolItemViewClickListenerClosure, and that body sends the row's school to the screen's
 * observer as message 377.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SchoolItemViewClickListener implements View.OnClickListener {

    final SelectSchoolScreen.ContentView.SchoolItemView itemView;

    static {
        // Runs once at class load, before any click, so onClick finds onClickPoint already set.
        SchoolItemViewClickListener.initJoinPoints();
    }

    SchoolItemViewClickListener(SelectSchoolScreen.ContentView.SchoolItemView itemView) {
        this.itemView = itemView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SelectSchoolScreen.java", SchoolItemViewClickListener.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.register.SelectSchoolScreen$ContentView$SchoolItemView$1", "android.view.View", "v", "", "void"), 797);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, view, point};
            // 69648 is passed unchanged to linkClosureAndJoinPoint, the same value every listener
            // and subscriber here uses.
            aspect.aroundJoinPoint(new SchoolItemViewClickListenerClosure(state).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClickBody(final SchoolItemViewClickListener listener, View view, JoinPoint joinPoint) {
        // release is called as soon as handleMessage returns; if handleMessage throws, release is
        // not reached.
        Cargo cargo = Cargo.obtain();
        cargo.put(137, listener.itemView.school);
        listener.itemView.contentView.screen.observer.handleMessage(377, cargo, null);
        cargo.release();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart onClickPoint;
}
