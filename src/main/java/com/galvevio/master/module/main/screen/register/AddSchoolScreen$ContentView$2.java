/*
 * Click listener for the confirm button of the add-school form. Each click wraps onClickBody in an
 * around closure for SafeAspectJ, then reports the click to the Sensors Data tracker. The body
 * reads the school-name input through its own join point, puts it into a Cargo under key 222, and
 * sends message 1002 to the screen's observer.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddSchoolScreen$ContentView$2 implements View.OnClickListener {
    final AddSchoolScreen.ContentView contentView;
    private static JoinPoint.StaticPart onClickPoint = null;

    static {
        initPointcuts();
    }

    AddSchoolScreen$ContentView$2(AddSchoolScreen.ContentView contentView) {
        this.contentView = contentView;
    }

    private static void initPointcuts() {
        Factory factory = new Factory("AddSchoolScreen.java", AddSchoolScreen$ContentView$2.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.register.AddSchoolScreen$ContentView$2", "android.view.View", "v", "", "void"), 149);
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The body runs only if the aspect proceeds this closure; tracking follows only when
            // the call returns normally.
            aspect.aroundJoinPoint(new AddSchoolScreen$ContentView$2$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Sends the entered school name to the observer
    static final void onClickBody(AddSchoolScreen$ContentView$2 listener, View view, JoinPoint point) throws Throwable {
        // The Cargo from obtain is released after handleMessage returns; if handleMessage throws,
        // release is skipped.
        Cargo cargo = Cargo.obtain();
        // getEditContent returns the EditText's current text, which is an empty string when
        // nothing has been typed, so the observer may receive "".
        cargo.put(222, listener.contentView.schoolNameItem.getEditContent());
        listener.contentView.screen.observer.handleMessage(1002, cargo, null);
        cargo.release();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
