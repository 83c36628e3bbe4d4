/*
 * Click listener for the button built by ClassEmptyPagerView. onClick sends the click through
 * SafeAspectJ's around advice, which resumes onClickBody via ClassEmptyPagerView$1$AjcClosure1,
 * and only then records the click with the SensorsData helper. The body forwards the event to the
 * owning view's observer.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassEmptyPagerView$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart = null;
    /**
     * The owning view; its observer field is read when the click is forwarded.
     */
    final ClassEmptyPagerView pagerView;

    static {
        initStaticParts();
    }

    ClassEmptyPagerView$1(ClassEmptyPagerView this0) {
        this.pagerView = this0;
    }

    // Join point descriptor used by the traced onClick
    private static void initStaticParts() {
        Factory factory = new Factory("ClassEmptyPagerView.java", ClassEmptyPagerView$1.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.classmanagement.ClassEmptyPagerView$1", "android.view.View",
                "view", "", "void"), 85);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // Unlike the no-argument methods, the clicked View is passed so the join point carries
            // it as its argument.
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.aroundJoinPoint(new ClassEmptyPagerView$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            // Runs only after the advice returns normally; if the body throws, the click is not
            // tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void onClickBody(ClassEmptyPagerView$1 listener, View v, JoinPoint joinPoint) {
        // A pooled Cargo is taken and released after the synchronous handleMessage call, so the
        // observer must not keep it past that call.
        Cargo cargo = Cargo.obtain();
        // Reports message 181 to the observer with an empty Cargo and no result container.
        listener.pagerView.observer.handleMessage(181, cargo, null);
        cargo.release();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
