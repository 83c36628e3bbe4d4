/*
 * Pull-to-refresh listener for ContentView. A swipe calls onRefresh, which goes through
 * SafeAspectJ's around advice to dispatchRefresh. dispatchRefresh sends message 504 to the
 * enclosing screen's observer. The static join point part is built once in the class initializer,
 * before any onRefresh call uses it.
 */
package com.galvevio.master.module.main.screen.main.group;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StudentConditionScreen$ContentView$1 implements SwipeRefreshLayout.OnRefreshListener {
    private static JoinPoint.StaticPart onRefreshPoint = null;
    final StudentConditionScreen.ContentView contentView;

    static {
        initJoinPoints();
    }

    StudentConditionScreen$ContentView$1(StudentConditionScreen.ContentView contentView) {
        this.contentView = contentView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StudentConditionScreen.java", StudentConditionScreen$ContentView$1.class);
        // Describes onRefresh as a public, parameterless void method execution; the trailing int
        // is the source line stored in the join point.
        onRefreshPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRefresh",
                "com.galvevio.master.module.main.screen.main.group.StudentConditionScreen$ContentView$1", "", "", "",
                "void"), 175);
    }

    @Override
    public void onRefresh() {
        try {
            JoinPoint point = Factory.makeJP(onRefreshPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureArgs = {this, point};
            aspect.aroundJoinPoint(new StudentConditionScreen$ContentView$1$AjcClosure1(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void dispatchRefresh(StudentConditionScreen$ContentView$1 listener, JoinPoint point) {
        listener.contentView.outerScreen().observer.handleMessage(504, null, null);
    }

    /**
     * Throws any caught Throwable, checked or not, unchanged through the unchecked cast.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
