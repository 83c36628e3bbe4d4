/*
 * Handles taps anywhere on an exam row. The path and result match the join-button listener:
 * onClick hands handleClick to SafeAspectJ's around advice through a join point and a closure,
 * then calls trackViewOnClick. handleClick checks joinEnabled; when it is non-zero, it sends
 * message 1601 with the holder's paperId under key 22 through observer5. The Cargo is obtained
 * before the message is sent and released after it.
 */
package com.galvevio.master.module.main.screen.mockexam;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MockExamListScreen$ItemViewHolder$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final MockExamListScreen.ItemViewHolder itemHolder;
    /**
     * Owning screen supplied by the holder's constructor; its observer5 receives the message.
     */
    final MockExamListScreen screen;

    static {
        initStaticParts();
    }

    MockExamListScreen$ItemViewHolder$2(MockExamListScreen.ItemViewHolder holder, MockExamListScreen screen) {
        this.itemHolder = holder;
        this.screen = screen;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MockExamListScreen.java", MockExamListScreen$ItemViewHolder$2.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.mockexam.MockExamListScreen$ItemViewHolder$2", "android.view.View", "view", "", "void"), 390);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{this, view, point};
            aspectOf.aroundJoinPoint(new MockExamListScreen$ItemViewHolder$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // Runs only after the advice returns without throwing.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleClick(MockExamListScreen$ItemViewHolder$2 listener, View view, JoinPoint point) {
        // A zero joinEnabled, set by setButtonState for closed papers, makes the whole row tap do
        // nothing.
        if(listener.itemHolder.joinEnabled != 0) {
            Cargo cargo = Cargo.obtain();
            cargo.put(22, listener.itemHolder.paperId);
            listener.screen.observer5.handleMessage(1601, cargo, null);
            // Released after handleMessage returns, so the observer must not hold on to the Cargo
            // beyond that call.
            cargo.release();
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
