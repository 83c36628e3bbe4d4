/*
 * Handles pull-to-refresh on the content view's SwipeRefreshLayout. Each pull builds a runtime
 * join point, packs this listener and that join point into a closure, and hands it to the shared
 * around aspect. The closure then calls handleRefresh, which tells the owning screen's observer
 * with message 1600 and no payload. Any throwable raised inside the advice leaves onRefresh
 * unchanged through sneakyThrow, even though the method declares none.
 */
package com.galvevio.master.module.main.screen.mockexam;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MockExamPaperInfoScreen$ContentView$1 implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set once by initJoinPoints when the class loads. Each refresh reuses it and only adds the
     * runtime part.
     */
    private static JoinPoint.StaticPart onRefreshJoinPoint = null;
    final MockExamPaperInfoScreen.ContentView contentView;

    static {
        initJoinPoints();
    }

    MockExamPaperInfoScreen$ContentView$1(MockExamPaperInfoScreen.ContentView contentView) {
        // The content view is the only route from this listener back to the screen.
        this.contentView = contentView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MockExamPaperInfoScreen.java", MockExamPaperInfoScreen$ContentView$1.class);
        onRefreshJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRefresh", "com.galvevio.master.module.main.screen.mockexam.MockExamPaperInfoScreen$ContentView$1", "", "", "", "void"), 160);
    }

    @Override
    public void onRefresh() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onRefreshJoinPoint, this, this);
            SafeAspectJ inst = SafeAspectJ.aspectOf();
            // The order, listener first and join point second, must match the slots
            // HandleRefreshClosure.run reads.
            Object[] state = {this, joinPoint};
            inst.aroundJoinPoint(new MockExamPaperInfoScreen$ContentView$1$HandleRefreshClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void handleRefresh(MockExamPaperInfoScreen$ContentView$1 listener, JoinPoint jp) {
        // Message 1600 goes to the screen's observer field. The countdown handler in
        // TopViewHolder$2 sends the same message when its ticks run out.
        listener.contentView.getScreen().observer.handleMessage(1600, null, null);
    }

    // Rethrows any throwable from the woven advice without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
