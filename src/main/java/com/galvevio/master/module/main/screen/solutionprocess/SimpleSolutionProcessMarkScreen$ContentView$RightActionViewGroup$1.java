/*
 * Handles clicks for a right-side action group. Each click is routed through the SafeAspectJ
 * around advice, which runs dispatchActionMessage through a closure, and the click is then
 * reported to the SensorsData click tracker. The static join point part is built once at class
 * load and reused for every click. dispatchActionMessage sends message 7505 with a fresh Cargo to
 * the owning screen and then releases the Cargo.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SimpleSolutionProcessMarkScreen$ContentView$RightActionViewGroup$1 implements View.OnClickListener {
    /**
     * Describes the onClick execution site. The static initializer sets it once, and all instances
     * share it.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final SimpleSolutionProcessMarkScreen.ContentView.RightActionViewGroup group;

    static {
        initClickStaticPart();
    }

    private static void initClickStaticPart() {
        Factory factory = new Factory("SimpleSolutionProcessMarkScreen.java", SimpleSolutionProcessMarkScreen$ContentView$RightActionViewGroup$1.class);
        onClickStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.solutionprocess.SimpleSolutionProcessMarkScreen$ContentView$RightActionViewGroup$1", "android.view.View", "view", "", "void"), 683);
    }

    SimpleSolutionProcessMarkScreen$ContentView$RightActionViewGroup$1(SimpleSolutionProcessMarkScreen.ContentView.RightActionViewGroup rightActionViewGroup) {
        this.group = rightActionViewGroup;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            // The state order here (listener, view, join point) must match the indices that the
            // closure's run reads.
            aspectOf.aroundJoinPoint(new SimpleSolutionProcessMarkScreen$ContentView$RightActionViewGroup$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            // Tracking runs only after the advice returns normally. If the advice throws, control
            // jumps to the catch and the click is not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable th) {
            // sneakyThrow lets checked throwables from the advice escape onClick, which cannot
            // declare them.
            throw sneakyThrow(th);
        }
    }

    static final void dispatchActionMessage(SimpleSolutionProcessMarkScreen$ContentView$RightActionViewGroup$1 $this, View view, JoinPoint joinPoint) {
        Cargo obtain = Cargo.obtain();
        // Reaches the screen through group, its contentView and its screen, and passes null as the
        // third argument.
        $this.group.contentView.screen.handleMessage(7505, obtain, null);
        obtain.release();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
