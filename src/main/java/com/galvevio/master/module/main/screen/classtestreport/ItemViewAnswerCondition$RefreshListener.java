/*
 * Handles pull-to-refresh on the report view. onRefresh wraps the event in a join point and
 * closure and passes them to the SafeAspectJ around advice; when the advice proceeds, refreshBody
 * asks the owning view's observer to reload. The refresh spinner is not stopped here; updateData
 * or sszReset on the owning view stops it.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemViewAnswerCondition$RefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    /**
     * Set once by the static block, which comes after this declaration, so the null initializer
     * does not erase it.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    final ItemViewAnswerCondition condition;

    ItemViewAnswerCondition$RefreshListener(ItemViewAnswerCondition condition)
    {
        this.condition = condition;
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("ItemViewAnswerCondition.java", ItemViewAnswerCondition$RefreshListener.class);
        // The signature has no parameter types or names, because onRefresh takes no arguments.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRefresh", "com.galvevio.master.module.main.screen.classtestreport.ItemViewAnswerCondition$1", "", "", "", "void"), 82);
    }

    /**
     * Sends message 1700 with no payload. The observer is expected to answer by calling
     * updateData, which ends the refresh.
     */
    static final void refreshBody( ItemViewAnswerCondition$RefreshListener listener, JoinPoint point)
    {
        listener.condition.observer.handleMessage(1700, null, null);
    }

    @Override
    public void onRefresh()
    {
        try {
            // With no arguments, the join point only records this listener as both this and
            // target.
            JoinPoint point = Factory.makeJP(joinPoint, this, this);
            ItemViewAnswerCondition$RefreshListenerClosure refreshListenerClosure = new ItemViewAnswerCondition$RefreshListenerClosure(new Object[] { this, point });
            // Unlike the click listeners, nothing is reported to the analytics helper afterwards.
            SafeAspectJ.aspectOf().aroundJoinPoint(refreshListenerClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 不包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the same throwable object is thrown without being
        // wrapped.
        throw (T) thrown;
    }

    static
    {
        initJoinPoints();
    }
}
