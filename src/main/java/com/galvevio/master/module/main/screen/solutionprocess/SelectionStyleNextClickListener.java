/*
 * Handles clicks on the next-question button of the selection-style bottom view. Each click runs
 * onClickBody through SafeAspectJ around advice and then reports the click to Sensors Data
 * auto-tracking. The body forwards the click to the owner's OnBottomItemClickListener when one is
 * set.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class SelectionStyleNextClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickPart = null;

    /**
     * The owner's listener field is read at click time, so a listener set after this object was
     * built still receives clicks.
     */
    final SelectionStyleSolutionProcessBottomView owner;

    static {
        initJoinPoints();
    }

    SelectionStyleNextClickListener(SelectionStyleSolutionProcessBottomView owner) {
        this.owner = owner;
    }

    // 为经切面包装的方法创建连接点信息
    private static void initJoinPoints() {
        Factory factory = new Factory("SelectionStyleSolutionProcessBottomView.java",
                SelectionStyleNextClickListener.class);
        // The descriptor names onClick with one View parameter called "v" and a void return.
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.solutionprocess.SelectionStyleSolutionProcessBottomView$1",
                "android.view.View", "v", "", "void"), 60);
    }

    // 经切面包装后执行实际逻辑，再上报点击事件
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // State order is listener, view, join point, matching the indices read in
            // OnClickClosure.run.
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
            // Tracking runs only if the advice returns normally; if it throws, the catch below
            // rethrows and tracking is skipped.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            // Any Throwable is rethrown unchanged, without a checked-exception declaration.
            throw sneakyThrow(thrown);
        }
    }

    static final void onClickBody(SelectionStyleNextClickListener clickListener, View v, JoinPoint point) {
        // With no listener set, the click is dropped silently.
        if (clickListener.owner.listener != null) {
            clickListener.owner.listener.onSelectStyleNextItemClick();
        }
    }

    // 不声明地抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static class OnClickClosure extends AroundClosure {
        OnClickClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            // Casts each captured state entry back to its type; the args argument of run is not
            // used.
            onClickBody((SelectionStyleNextClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
