/*
 * Handles taps on the header's banner image. onClick passes handleClick to SafeAspectJ's around
 * advice through a join point and a closure, then reports the click with trackViewOnClick.
 * handleClick has no enabled check. It obtains a Cargo, stores the holder's bannerUrl under key
 * 21, sends message 1403 through the owning screen's observer5 and releases the Cargo once
 * handleMessage returns.
 */
package com.galvevio.master.module.main.screen.mockexam;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MockExamListScreen$TopViewHolder$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * The header holder whose bannerUrl is read at click time, so the URL from its latest bind is
     * the one sent.
     */
    final MockExamListScreen.TopViewHolder topHolder;

    static {
        initStaticParts();
    }

    MockExamListScreen$TopViewHolder$1(MockExamListScreen.TopViewHolder holder) {
        this.topHolder = holder;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MockExamListScreen.java", MockExamListScreen$TopViewHolder$1.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.mockexam.MockExamListScreen$TopViewHolder$1", "android.view.View", "v", "", "void"), 326);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{this, view, point};
            aspectOf.aroundJoinPoint(new MockExamListScreen$TopViewHolder$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            // A Throwable from the advice leaves onClick as it is, without wrapping, and the
            // tracking call is skipped.
            throw rethrow(throwable);
        }
    }

    static final void handleClick(MockExamListScreen$TopViewHolder$1 listener, View view, JoinPoint point) {
        Cargo cargo = Cargo.obtain();
        cargo.put(21, listener.topHolder.bannerUrl);
        listener.topHolder.getOwnerScreen().observer5.handleMessage(1403, cargo, null);
        cargo.release();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
