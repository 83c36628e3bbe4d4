/*
 * Handles taps on the confirm button by sending the typed name to the screen's observer. onClick
 * puts the listener, view and a join point into a closure and passes it to SafeAspectJ's around
 * advice, whose proceed reaches submitClassName. The click is then reported to Sensors Analytics.
 * The button can only be tapped once ContentView.updateUI has made it clickable, which happens for
 * a non-empty name the observer did not report as taken.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ModifyClassNameScreen$ContentView$2 implements View.OnClickListener {
    final ModifyClassNameScreen.ContentView contentView;
    private static JoinPoint.StaticPart initJoinPoint;

    static {
        initJoinPoints();
    }

    ModifyClassNameScreen$ContentView$2(ModifyClassNameScreen.ContentView contentView) {
        this.contentView = contentView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ModifyClassNameScreen.java", ModifyClassNameScreen$ContentView$2.class);
        initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.ModifyClassNameScreen$ContentView$2", "android.view.View", "v", "", "void"), 247);
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // State order (listener, view, join point) is the order SubmitClassNameClosure.run
            // reads.
            Object[] state = new Object[]{this, v, Factory.makeJP(initJoinPoint, this, this, v)};
            ModifyClassNameScreen$ContentView$2$SubmitClassNameClosure closure = new ModifyClassNameScreen$ContentView$2$SubmitClassNameClosure(state);
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

        // Runs only when the aspect path returns normally. If it throws, rethrow leaves the method
        // first and the click is not tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sends the raw field text under key 48, not the suffixed className. Message 5201 goes out
     * with a null responder, so nothing is read back. The cargo is released after handleMessage
     * returns, so the observer must not keep it.
     */
    static final void submitClassName(ModifyClassNameScreen$ContentView$2 listener, View v, JoinPoint point) {
        Cargo cargo = Cargo.obtain();
        cargo.put(48, listener.contentView.nameInput.getText().toString());
        listener.contentView.getScreen().observer.handleMessage(5201, cargo, null);
        cargo.release();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
