/*
 * Handles taps on the invite button. Each click wraps the body in an AspectJ join point, lets the
 * SafeAspectJ around advice run it through a closure, and then reports the click to SensorsData.
 * The body puts the screen's content view and the unattached share view into a Cargo under two
 * fixed keys. It sends that Cargo to the screen's observer as a message, then releases it.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareClassScreen$ContentView$1 implements View.OnClickListener {
    /**
     * Created once during class initialization, before any click can build a join point from it.
     */
    private static JoinPoint.StaticPart onClickPoint = null;
    final ShareClassScreen.ContentView owner;

    static {
        initJoinPoints();
    }

    ShareClassScreen$ContentView$1(ShareClassScreen.ContentView view) {
        this.owner = view;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ShareClassScreen.java", ShareClassScreen$ContentView$1.class);
        onClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.classmanagement.ShareClassScreen$ContentView$1",
                "android.view.View", "v", "", "void"), 140);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint jp = Factory.makeJP(onClickPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, v, jp};
            aspect.aroundJoinPoint(new ShareClassScreen$ContentView$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void sendShareMessage(ShareClassScreen$ContentView$1 listener, View v, JoinPoint jp) {
        // The release follows the synchronous handleMessage call and is skipped if that call
        // throws, because nothing wraps it in a finally.
        Cargo cargo = Cargo.obtain();
        cargo.put(188, listener.owner.screen.contentView);
        cargo.put(305, listener.owner.shareView);
        listener.owner.screen.observer.handleMessage(494, cargo, null);
        cargo.release();
    }

    // Rethrows any throwable unchecked, as the aspect may throw checked ones.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
