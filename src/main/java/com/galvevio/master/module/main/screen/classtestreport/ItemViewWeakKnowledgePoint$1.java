/*
 * Pull-to-refresh listener for the weak-knowledge-point view. onRefresh wraps its body in a
 * closure and hands it to SafeAspectJ's around advice. The body, handleRefresh, posts message 1700
 * with no payload to the owning view's observer. The static join point part is built once when the
 * class loads and is reused for every refresh.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemViewWeakKnowledgePoint$1 implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set by the static initializer before any instance exists, so onRefresh never sees it null.
     */
    private static JoinPoint.StaticPart staticPart;

    final ItemViewWeakKnowledgePoint owner;

    ItemViewWeakKnowledgePoint$1(final ItemViewWeakKnowledgePoint owner) {
        this.owner = owner;
    }

    /**
     * AJC generated method. Do not modify.
     */
    private static void initJoinPoints() {
        final Factory factory = new Factory("ItemViewWeakKnowledgePoint.java", ItemViewWeakKnowledgePoint$1.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRefresh", "com.galvevio.master.module.main.screen.classtestreport.ItemViewWeakKnowledgePoint$1", "", "", "", "void"), 84);
    }

    static {
        initJoinPoints();
    }

    @Override
    public void onRefresh() {
        try {
            final JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
            final SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            // The array order, listener then join point, is the order in which the closure's run
            // reads it back.
            safeAspectJ.aroundJoinPoint(new ItemViewWeakKnowledgePoint$1$HandleRefreshClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (final Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    static final void handleRefresh(final ItemViewWeakKnowledgePoint$1 itemViewWeakKnowledgePoint$1, final JoinPoint joinPoint) {
        //下拉刷新
        itemViewWeakKnowledgePoint$1.owner.observer.handleMessage(1700, null, null);
    }

    /**
     * AJC generated method. Do not modify.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable throwable) throws T {
        throw (T) throwable;
    }
}
