/*
 * Pull-to-refresh listener for a ScreenGroupRanking.ContentView. onRefresh builds an AspectJ
 * method-execution join point and hands a RefreshClosure to the SafeAspectJ around advice. When
 * the advice proceeds, the closure calls triggerRefresh, which asks the content view to reload its
 * data. The static join point part is built once when the class loads, and every refresh reuses
 * it.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScreenGroupRanking$ContentView$1 implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Shared by all instances and set in the static initializer, so it is ready before any
     * onRefresh call reads it.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;

    final ScreenGroupRanking.ContentView contentView;

    static {
        initJoinPointStaticPart();
    }

    ScreenGroupRanking$ContentView$1(ScreenGroupRanking.ContentView contentView) {
        this.contentView = contentView;
    }

    private static void initJoinPointStaticPart() {
        Factory factory = new Factory("ScreenGroupRanking.java", ScreenGroupRanking$ContentView$1.class);
        joinPointStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onRefresh", "com.galvevio.master.module.main.screen.classmanagement.ranking.ScreenGroupRanking$ContentView$1", "", "", "", "void"), 231);
    }

    @Override
    public void onRefresh() {
        try {
            // The closure state order is fixed: index 0 is the listener and index 1 the join
            // point, and ScreenGroupRanking$ContentView$1RefreshClosure.run reads them by these
            // indexes.
            Object[] closureArgs = new Object[]{this, Factory.makeJP(joinPointStaticPart, this, this)};
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScreenGroupRanking$ContentView$1RefreshClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the advice leave unwrapped, because rethrow casts them to an
            // unchecked type parameter.
            throw rethrow(throwable);
        }
    }

    /**
     * Body that the closure runs; the join point is passed along but not read here.
     */
    static final void triggerRefresh(ScreenGroupRanking$ContentView$1 listener, JoinPoint joinPoint) {
        listener.contentView.refreshData();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
