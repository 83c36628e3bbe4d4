/*
 * Click listener for the first grade item. onClick runs the static selectItem through SafeAspectJ
 * around advice, then reports the click to the analytics helper. selectItem hands firstItem to
 * GradeSelectView.selectItem, which updates selectedGrade and reruns the existence check.
 */
package com.galvevio.master.module.main.screen.main.group;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddClassScreenContentView$GradeSelectView$1 implements android.view.View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Grade row whose first item this listener selects.
     */
    final AddClassScreenContentView.GradeSelectView gradeSelectView;

    static {
        initJoinPoints();
    }

    AddClassScreenContentView$GradeSelectView$1(AddClassScreenContentView.GradeSelectView gradeSelectView) {
        this.gradeSelectView = gradeSelectView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AddClassScreenContentView.java", AddClassScreenContentView$GradeSelectView$1.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.group.AddClassScreenContentView$GradeSelectView$1", "android.view.View", "v", "", "void"), 416);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // {listener, view, point} is the order the matching closure unpacks.
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new AddClassScreenContentView$GradeSelectView$1$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
            // Tracking runs only when the advice returns normally.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Ignores the clicked view and always selects firstItem.
     */
    static final void selectItem(AddClassScreenContentView$GradeSelectView$1 listener, View view, JoinPoint joinPoint) {
        AddClassScreenContentView.GradeSelectView gradeSelectView = listener.gradeSelectView;
        gradeSelectView.selectItem(gradeSelectView.firstItem);
    }

    /**
     * The erased cast lets any Throwable from the advice leave onClick unwrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
