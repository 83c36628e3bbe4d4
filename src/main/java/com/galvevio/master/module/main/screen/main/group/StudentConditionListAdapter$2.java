/*
 * Deferred notification that updateOrderedItems posts when the RecyclerView is computing layout.
 * It keeps the adapter, the start index and the list of replaced students. On run it tells the
 * adapter that list.size() items from startIndex changed. Like the other callbacks, run passes
 * through a join point and closure to SafeAspectJ's advice before reaching notifyRangeChanged.
 */
package com.galvevio.master.module.main.screen.main.group;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StudentConditionListAdapter$2 implements Runnable {
    private static JoinPoint.StaticPart runJoinPoint = null;
    final StudentConditionListAdapter adapter;
    final List list;
    final int startIndex;

    static {
        initJoinPoints();
    }

    StudentConditionListAdapter$2(StudentConditionListAdapter studentConditionListAdapter, int i, List list) {
        this.adapter = studentConditionListAdapter;
        this.startIndex = i;
        this.list = list;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StudentConditionListAdapter.java", StudentConditionListAdapter$2.class);
        runJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.galvevio.master.module.main.screen.main.group.StudentConditionListAdapter$2", "", "", "", "void"), 271);
    }

    static final void notifyRangeChanged(StudentConditionListAdapter$2 runnable, JoinPoint joinPoint) {
        // It uses the size of the list captured when the runnable was posted; for example, start 2
        // with 5 students notifies positions 2 through 6.
        runnable.adapter.notifyItemRangeChanged(runnable.startIndex, runnable.list.size());
    }

    @Override
    public void run() {
        try {
            JoinPoint joinPoint = Factory.makeJP(runJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StudentConditionListAdapter$2$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
