/*
 * Forwards each pull-to-refresh on the student detail view to the view's observer as code 106,
 * with no payload. onRefresh holds no logic itself. It builds an AspectJ join point from the
 * static part prepared in the static block, packs it with this listener into a
 * HandleRefreshClosure, and hands that closure to SafeAspectJ's around advice, which reaches
 * handleRefresh through it.
 */
package com.galvevio.master.module.main.screen.summerstudentdetail;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SummerStudentDetailScreenContentView$1 implements SwipeRefreshLayout.OnRefreshListener {

    private static JoinPoint.StaticPart onRefreshPoint = null;
    final SummerStudentDetailScreenContentView view;

    static {
        initStaticParts();
    }

    SummerStudentDetailScreenContentView$1(SummerStudentDetailScreenContentView view) {
        this.view = view;
    }

    private static void initStaticParts(){
        Factory factory = new Factory("SummerStudentDetailScreenContentView.java", SummerStudentDetailScreenContentView$1.class);
        onRefreshPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRefresh", "com.galvevio.master.module.main.screen.summerstudentdetail.SummerStudentDetailScreenContentView$1", "", "", "", "void"), 47);
    }

    // The body runs in handleRefresh, wrapped by the SafeAspectJ around advice.
    @Override
    public void onRefresh() {
        try {
            JoinPoint point = Factory.makeJP(onRefreshPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The index order must match what HandleRefreshClosure.run reads: listener first, join
            // point second.
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new SummerStudentDetailScreenContentView$1$HandleRefreshClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Checked throwables from the advice leave through rethrow, since onRefresh cannot
            // declare them.
            throw rethrow(thrown);
        }
    }

    static final void handleRefresh(SummerStudentDetailScreenContentView$1 listener, JoinPoint jp){
        listener.view.observer.handleMessage(106, null, null);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
