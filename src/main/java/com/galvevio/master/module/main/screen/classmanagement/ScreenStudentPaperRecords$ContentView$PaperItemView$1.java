package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Forwards a click on a paper item to the screen's observer as a message that carries that item's
 * paper.
 */
class ScreenStudentPaperRecords$ContentView$PaperItemView$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickPoint = null;
    /**
     * The item view whose paper and content view the click body reads.
     */
    final ScreenStudentPaperRecords.ContentView.PaperItemView paperItemView;

    static {
        // Runs once at class load, so clickPoint is set before any onClick builds a join point
        // from it.
        initStaticParts();
    }

    ScreenStudentPaperRecords$ContentView$PaperItemView$1(ScreenStudentPaperRecords.ContentView.PaperItemView paramPaperItemView) {
        this.paperItemView = paramPaperItemView;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ScreenStudentPaperRecords.java",
                ScreenStudentPaperRecords$ContentView$PaperItemView$1.class);
        // Records onClick(View v) as a public void method execution, which the join point then
        // reports.
        clickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.classmanagement.ScreenStudentPaperRecords$ContentView$PaperItemView$1",
                "android.view.View", "v", "", "void"), 887);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // The listener is both this and target, and the clicked view is the only argument.
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, view);
            // sendItemClickMessage runs only when SafeAspectJ's around advice proceeds through
            // this closure.
            SafeAspectJ.aspectOf().aroundJoinPoint((new ScreenStudentPaperRecords$ContentView$PaperItemView$1$SendItemClickMessageClosure(new Object[]{this, view, joinPoint})).linkClosureAndJoinPoint(69648));
            // Click tracking comes after the advice returns. If the advice throws, tracking is
            // skipped and the throwable is rethrown unchecked.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void sendItemClickMessage(ScreenStudentPaperRecords$ContentView$PaperItemView$1 listener, View view, JoinPoint joinPoint) {
        Cargo cargo = Cargo.obtain();
        // Puts the item's paper into the cargo under key 20, where the observer's handler reads
        // it.
        cargo.put(20, listener.paperItemView.paper);
        // Sends message 6302 to the screen's observer, with the cargo and a null third argument.
        listener.paperItemView.contentView.getScreen().observer.handleMessage(6302, cargo, null);
        cargo.release();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
