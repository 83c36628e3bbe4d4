/*
 * Listens for pull gestures on the mock-exam list's SwipeRefreshLayout. onRefresh builds a join
 * point from the static part prepared when the class loads. It then passes a closure to
 * SafeAspectJ's around advice. The closure's target, notifyRefresh, sends message 1400 with no
 * containers to the owning screen's observer.
 */
package com.galvevio.master.module.main.screen.mockexam;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MockExamListScreen$ContentView$1 implements SwipeRefreshLayout.OnRefreshListener {
    private static JoinPoint.StaticPart onRefreshStaticPart = null;
    /**
     * The content view this listener was attached to; it gives notifyRefresh a path to the owning
     * screen.
     */
    final MockExamListScreen.ContentView contentView;

    static {
        initStaticParts();
    }

    MockExamListScreen$ContentView$1(MockExamListScreen.ContentView view) {
        contentView = view;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MockExamListScreen.java", MockExamListScreen$ContentView$1.class);
        onRefreshStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRefresh", "com.galvevio.master.module.main.screen.mockexam.MockExamListScreen$ContentView$1", "", "", "", "void"), 167);
    }

    @Override
    public void onRefresh() {
        try {
            JoinPoint point = Factory.makeJP(onRefreshStaticPart, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{this, point};
            aspectOf.aroundJoinPoint(new MockExamListScreen$ContentView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any Throwable from the advice on unchanged, checked or not, without wrapping
            // it in a new exception.
            throw rethrow(throwable);
        }
    }

    static final void notifyRefresh(MockExamListScreen$ContentView$1 listener, JoinPoint point) {
        listener.contentView.getOwnerScreen().observer.handleMessage(1400, null, null);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
