/*
 * Forwards each swipe-to-refresh on the class score view to the owning ItemViewClassScore's
 * observer as message 1700, with no payload. onRefresh does not send the message directly. It
 * packs itself and a join point into an AjcClosure1 and hands it to the SafeAspectJ aspect's
 * around advice. sendRefreshMessage runs only when that advice proceeds, and a throwable from it
 * is passed on unchanged.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemViewClassScore$1 implements SwipeRefreshLayout.OnRefreshListener {
    private static JoinPoint.StaticPart onRefreshJoinPoint = null;
    final ItemViewClassScore itemViewClassScore;

    static {
        initJoinPoints();
    }

    /**
     * Runs once, from the static block, so the static part is set before any onRefresh call reads
     * it.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ItemViewClassScore.java", ItemViewClassScore$1.class);
        onRefreshJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRefresh", "com.galvevio.master.module.main.screen.classtestreport.ItemViewClassScore$1", "", "", "", "void"), 149);
    }

    ItemViewClassScore$1(ItemViewClassScore itemViewClassScore) {
        this.itemViewClassScore = itemViewClassScore;
    }

    @Override
    public void onRefresh() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onRefreshJoinPoint, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] objArr = new Object[]{this, joinPoint};
            aspectOf.aroundJoinPoint(new ItemViewClassScore$1$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The unchecked cast inside rethrow lets a checked throwable from the advice escape
            // without a throws clause.
            throw rethrow(throwable);
        }
    }

    static final void sendRefreshMessage(ItemViewClassScore$1 listener, JoinPoint joinPoint) {
        listener.itemViewClassScore.observer.handleMessage(1700, null, null);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
