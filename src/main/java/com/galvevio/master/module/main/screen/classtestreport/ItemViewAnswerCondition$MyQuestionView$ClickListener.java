/*
 * Handles a tap on one question cell in the report grid. onClick builds a join point and closure
 * and routes them through the SafeAspectJ around advice; when the advice proceeds, reportClickBody
 * sends the question number to the owning view's observer and records a statistics event. The
 * analytics helper is told about the click after the advice returns. The static join point is
 * built once in the static block and must exist before any click.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.statistics.Click;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemViewAnswerCondition$MyQuestionView$ClickListener implements View.OnClickListener
{
    private static JoinPoint.StaticPart joinPoint = null;

    /**
     * The cell whose question is reported; its question field may be null when the cell has no
     * data.
     */
    final ItemViewAnswerCondition.MyQuestionView view;

    /**
     * The owning report view, which supplies the observer.
     */
    final ItemViewAnswerCondition condition;

    private static void initJoinPoints()

    {
        Factory factory = new Factory("ItemViewAnswerCondition.java", ItemViewAnswerCondition$MyQuestionView$ClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classtestreport.ItemViewAnswerCondition$MyQuestionView$1", "android.view.View", "v", "", "void"), 481);
    }

    /**
     * Does nothing for an empty cell. Otherwise the question number goes into a pooled Cargo as a
     * string under key 40, so question 7 is sent as "7". Message 102 is handled synchronously, and
     * the cargo is released only after handleMessage returns, so the observer must not keep it.
     * The statistics call always follows a sent message.
     */
    static final void reportClickBody(ItemViewAnswerCondition$MyQuestionView$ClickListener viewClickListener, View v, JoinPoint point)
    {
        if (viewClickListener.view.question == null) return;
        Cargo cargo = Cargo.obtain();
        cargo.put(40, "" + viewClickListener.view.question.getQuestionNo());
        viewClickListener.condition.observer.handleMessage(102, cargo, null);
        cargo.release();
        Click.statisticMessage(viewClickListener.condition.observer, "report_exercise_single");
    }

    @Override
    @SensorsDataInstrumented
    public void onClick( View view)

{
    try {
        // The join point records this listener as both this and target, with the clicked view as
        // its only argument.
        JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
        ItemViewAnswerCondition$MyQuestionView$ClickClosure clickClosure = new ItemViewAnswerCondition$MyQuestionView$ClickClosure(new Object[] { this, view, point });
        SafeAspectJ.aspectOf().aroundJoinPoint(clickClosure.linkClosureAndJoinPoint(69648));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    } catch (Throwable throwable) {
        // Passes checked throwables out of onClick unchanged, through the generic throw in
        // rethrow.
        throw rethrow(throwable);
    }
}

    // 不包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Placed after the field declaration, so the field's null initializer runs first and does not
     * overwrite the assigned join point.
     */
    static
{
    initJoinPoints();
}

    /**
     * Both references are fixed for the listener's lifetime, and each MyQuestionView gets its own
     * listener.
     */
    ItemViewAnswerCondition$MyQuestionView$ClickListener(ItemViewAnswerCondition.MyQuestionView questionView, ItemViewAnswerCondition itemViewAnswerCondition)
    {
        view = questionView;
        condition = itemViewAnswerCondition;
    }
}
