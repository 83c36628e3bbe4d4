/*
 * Handles clicks on the join button in the paper header. onClick wraps the real work in a closure
 * that the shared around aspect runs. That work is handleJoinClick, which sends a sign-up request
 * only while the header is in one of its two sign-up states. After the advice returns, the click
 * is reported to the analytics helper. Throwables from the advice are passed on unchanged through
 * sneakyThrow.
 */
package com.galvevio.master.module.main.screen.mockexam;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MockExamPaperInfoScreen$ContentView$TopViewHolder$1 implements View.OnClickListener {
    /**
     * Created once in the static initializer, before any click can arrive, and reused for every
     * click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    /**
     * The holder supplies the current state, the paper id and the class ids. contentView is stored
     * as well, but the shown handler reaches the screen through the holder instead.
     */
    final MockExamPaperInfoScreen.ContentView.TopViewHolder holder;
    final MockExamPaperInfoScreen.ContentView contentView;

    static {
        initJoinPoints();
    }

    MockExamPaperInfoScreen$ContentView$TopViewHolder$1(MockExamPaperInfoScreen.ContentView.TopViewHolder topViewHolder,
            MockExamPaperInfoScreen.ContentView contentView) {
        this.holder = topViewHolder;
        this.contentView = contentView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MockExamPaperInfoScreen.java", MockExamPaperInfoScreen$ContentView$TopViewHolder$1.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.mockexam.MockExamPaperInfoScreen$ContentView$TopViewHolder$1", "android.view.View", "view", "", "void"), 348);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SafeAspectJ inst = SafeAspectJ.aspectOf();
            // The slot order (listener, view, join point) must match what
            // HandleJoinClickClosure.run reads.
            Object[] state = {this, view, joinPoint};
            inst.aroundJoinPoint(new MockExamPaperInfoScreen$ContentView$TopViewHolder$1$HandleJoinClickClosure(state).linkClosureAndJoinPoint(69648));
            // This runs only when the advice returns normally. A throwable skips the tracking call
            // and goes to the catch.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void handleJoinClick(MockExamPaperInfoScreen$ContentView$TopViewHolder$1 listener, View v, JoinPoint jp) {
        // 0 and 1 are TopViewHolder's stateSignUp and stateSignUpNow. Clicks in the countdown,
        // ended or out-of-range states do nothing.
        if (listener.holder.currentState == 0 || listener.holder.currentState == 1) {
            Cargo cargo1 = Cargo.obtain();
            // Key 22 carries the paper id and key 30 carries the list of class ids already signed
            // up. Both were filled by fillContent on the last bind.
            cargo1.put(22, listener.holder.paperId);
            cargo1.put(30, listener.holder.myClassIds);
            listener.holder.getContentView().getScreen().screenObserver.handleMessage(1501, cargo1, null);
            // The cargo is released only after handleMessage returns.
            cargo1.release();
        }
    }

    // Rethrows any throwable from the woven advice without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
