/*
 * Click listener for the arrange button on a mastery row. onClick wraps handleArrangeClick in a
 * SafeAspectJ around call and then records the click with SensorsDataAutoTrackHelper. The handler
 * reads the mastery currently bound to the holder and sends its id to the pager's observer as
 * message 120. It then logs a statistics event through the same observer.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.statistics.Click;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassDetailPagerView$ClassDetailAdapter$ClassDetailMasteryRowViewHolder$1 implements View.OnClickListener {
    /**
     * Built once in the static initializer, so each click can make its JoinPoint without building
     * the method signature again.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Holder whose mastery field is read at click time, so the button reports whatever row the
     * holder was last bound to.
     */
    final ClassDetailPagerView.ClassDetailAdapter.ClassDetailMasteryRowViewHolder holder;

    /**
     * Reaches the enclosing pager, and so its observer, through outer().
     */
    final ClassDetailPagerView.ClassDetailAdapter adapter;

    static {
        initJoinPoints();
    }

    ClassDetailPagerView$ClassDetailAdapter$ClassDetailMasteryRowViewHolder$1(
            ClassDetailPagerView.ClassDetailAdapter.ClassDetailMasteryRowViewHolder holder,
            ClassDetailPagerView.ClassDetailAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ClassDetailPagerView.java",
                ClassDetailPagerView$ClassDetailAdapter$ClassDetailMasteryRowViewHolder$1.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.classmanagement.ClassDetailPagerView$ClassDetailAdapter$ClassDetailMasteryRowViewHolder$1",
                "android.view.View", "v", "", "void"), 264);
    }

    //发布布置练习
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, v, point};
            aspect.aroundJoinPoint(new ClassDetailPagerView$ClassDetailAdapter$ClassDetailMasteryRowViewHolder$1$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
            // Tracking runs after the aspect call returns; if that call throws, the click is not
            // tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Precondition: bindData must already have set holder.mastery, or getId cannot be called. The
     * cargo is released before the statistics call, so only message 120 sees it.
     */
    static final void handleArrangeClick(ClassDetailPagerView$ClassDetailAdapter$ClassDetailMasteryRowViewHolder$1 listener,
            View v, JoinPoint point) {
        Cargo cargo = Cargo.obtain();
        cargo.put(44, listener.holder.mastery.getId());
        listener.adapter.outer().observer.handleMessage(120, cargo, null);
        cargo.release();
        Click.statisticMessage(listener.adapter.outer().observer, "c_class_report_arrange");
    }

    /**
     * The generic throws T lets a checked Throwable from the aspect leave onClick unwrapped; the
     * RuntimeException return type only lets callers write throw rethrow(...), because it never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
