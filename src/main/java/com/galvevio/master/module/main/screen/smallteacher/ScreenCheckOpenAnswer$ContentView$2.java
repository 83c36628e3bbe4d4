/*
 * Handles taps on the small-teacher button. onClick builds a join point, packs the listener, view
 * and join point into a closure, and passes it to the SafeAspectJ around advice, which reaches
 * onClickBody through the closure's run. The body asks the owning screen's observer to handle
 * message 4501 with no payload. The static join point part is filled when the class loads, before
 * any click can need it.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScreenCheckOpenAnswer$ContentView$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart = null;

    final ScreenCheckOpenAnswer.ContentView contentView;

    ScreenCheckOpenAnswer$ContentView$2(ScreenCheckOpenAnswer.ContentView contentView){
        this.contentView = contentView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v){
        try {
            JoinPoint point = Factory.makeJP(onClickPart,this,this,v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();

            // The slot order must match what the closure's run casts: listener at 0, view at 1,
            // join point at 2.
            Object[] args = new Object[]{this,v,point};
            aspect.aroundJoinPoint((new ScreenCheckOpenAnswer$ContentView$2$OnClickClosure(args)).linkClosureAndJoinPoint(69648));
            // Reached only if the advice returns normally; a throwable skips tracking and is
            // rethrown unchanged.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static final void onClickBody(ScreenCheckOpenAnswer$ContentView$2 listener,View v, JoinPoint point){
        listener.contentView.outerScreen().observer.handleMessage(4501,null,null);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void initJoinPoints(){
        Factory factory = new Factory("ScreenCheckOpenAnswer.java", ScreenCheckOpenAnswer$ContentView$2.class);
        onClickPart = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.galvevio.master.module.main.screen.smallteacher.ScreenCheckOpenAnswer$ContentView$2","android.view.View","v","","void"),134);
    }

    static{
        initJoinPoints ();
    }
}
