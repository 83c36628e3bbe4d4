/*
 * Handles a click on the right button of the publish-answer dialog. onClick wraps the click in a
 * join point and closure and hands them to the SafeAspectJ around advice; when the advice
 * proceeds, confirmPublishBody closes the dialog and tells the owning view's observer. The click
 * is reported to the analytics helper only after the advice returns.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemViewAnswerCondition$ConfirmClickListener implements View.OnClickListener {

    /**
     * Built once by the static block at the end of the class; onClick needs it to be non-null to
     * make the runtime join point.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    /**
     * The owning view, whose confirmDialog and observer the body uses.
     */
    final ItemViewAnswerCondition condition;

    ItemViewAnswerCondition$ConfirmClickListener(ItemViewAnswerCondition condition)
    {
        this.condition = condition;
    }

    private static void initJoinPoints()

    {
        Factory factory = new Factory("ItemViewAnswerCondition.java", ItemViewAnswerCondition$ConfirmClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classtestreport.ItemViewAnswerCondition$2", "android.view.View", "v", "", "void"), 98);
    }

    /**
     * confirmDialog is never null here, because this listener is only created in
     * createPublishAnswerDialog after the dialog is assigned. The dialog is dismissed before
     * message 1702 is sent, with both payload arguments null.
     */
    static final void confirmPublishBody(ItemViewAnswerCondition$ConfirmClickListener listener, View view, JoinPoint point)
    {
        listener.condition.confirmDialog.dismiss();
        listener.condition.observer.handleMessage(1702, null, null);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick( View view)
    {
        try {
            // The state array order (this, view, join point) must match what
            // ConfirmClickClosure.run reads.
            ItemViewAnswerCondition$ConfirmClickClosure confirmClickClosure = new ItemViewAnswerCondition$ConfirmClickClosure(new Object[]{this, view, Factory.makeJP(joinPoint, this, this, view)});
            SafeAspectJ.aspectOf().aroundJoinPoint(confirmClickClosure.linkClosureAndJoinPoint(69648));
            // Skipped if the advice throws, so a failed click is not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 不包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts it, and the
        // erased cast throws the original object unchanged.
        throw (T) thrown;
    }

    /**
     * This runs after the field initializer above, so the assigned join point is not reset to
     * null.
     */
    static
    {
        initJoinPoints();
    }
}
