/*
 * A second pull-to-refresh listener for the same ContentView, with the same behaviour as
 * ScreenGroupRanking$ContentView$1. onRefresh packs itself and a join point into a
 * ScreenGroupRanking$ContentView$2RefreshClosure, and the SafeAspectJ around advice runs it. The
 * closure then calls triggerRefresh, which reloads the content view's data.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScreenGroupRanking$ContentView$2 implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set once by the static initializer and shared by every instance of this listener.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;

    final ScreenGroupRanking.ContentView contentView;

    static {
        initJoinPointStaticPart();
    }

    ScreenGroupRanking$ContentView$2(ScreenGroupRanking.ContentView contentView) {
        this.contentView = contentView;
    }

    private static void initJoinPointStaticPart() {
        Factory factory = new Factory("ScreenGroupRanking.java", ScreenGroupRanking$ContentView$2.class);
        joinPointStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onRefresh", "com.galvevio.master.module.main.screen.classmanagement.ranking.ScreenGroupRanking$ContentView$2", "", "", "", "void"), 237);
    }

    @Override
    public void onRefresh() {
        try {
            // The state layout is listener at index 0 and join point at index 1, matching the
            // casts in the RefreshClosure.
            Object[] closureArgs = new Object[]{this, Factory.makeJP(joinPointStaticPart, this, this)};
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScreenGroupRanking$ContentView$2RefreshClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables escape undeclared because rethrow casts them to its type
            // parameter.
            throw rethrow(throwable);
        }
    }

    /**
     * The join point is passed along but not read; the only effect is refreshData.
     */
    static final void triggerRefresh(ScreenGroupRanking$ContentView$2 listener, JoinPoint joinPoint) {
        listener.contentView.refreshData();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
