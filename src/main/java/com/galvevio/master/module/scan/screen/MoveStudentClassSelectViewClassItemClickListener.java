/*
 * Click handler attached to each class row, so that clicking a row selects its class in the shared
 * adapter. onClassItemClick wraps the work in a join point and closure for SafeAspectJ's around
 * advice, and the closure calls selectClass, which holds the real body. One listener is built per
 * view holder, and its holder and adapter are fixed at construction.
 */
package com.galvevio.master.module.scan.screen;

import com.galvevio.master.module.main.screen.main.arrange.PublishScreenSelectClassItemView;
import com.galvevio.master.service.net.bean.ClassBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MoveStudentClassSelectViewClassItemClickListener
        implements PublishScreenSelectClassItemView.ItemClickListener {
    /**
     * Built once at class load; its signature names the clicked-bean parameter so the advice can
     * see it.
     */
    private static JoinPoint.StaticPart onClassItemClickPart = null;
    final MoveStudentClassSelectView.ClassesAdapter.ClassViewHolder holder;
    final MoveStudentClassSelectView.ClassesAdapter adapter;

    static {
        initJoinPoints();
    }

    MoveStudentClassSelectViewClassItemClickListener(MoveStudentClassSelectView.ClassesAdapter.ClassViewHolder holder,
            MoveStudentClassSelectView.ClassesAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MoveStudentClassSelectView.java",
                MoveStudentClassSelectViewClassItemClickListener.class);
        onClassItemClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClassItemClick",
                "com.galvevio.master.module.scan.screen.MoveStudentClassSelectView$ClassesAdapter$ClassViewHolder$1",
                "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 183);
    }

    // The body runs through SafeAspectJ's around advice.
    @Override
    public void onClassItemClick(ClassBean classBean) {
        try {
            // The clicked bean is both a join point argument and state index 1 for the closure.
            JoinPoint point = Factory.makeJP(onClassItemClickPart, this, this, classBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, classBean, point};
            aspect.aroundJoinPoint(new MoveStudentClassSelectViewClassItemClickClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void selectClass(MoveStudentClassSelectViewClassItemClickListener listener, ClassBean classBean,
            JoinPoint point) {
        // A click on the row already selected does nothing; otherwise the new id is stored and
        // every row is rebound so the previous row drops its highlight. Example: with selection 3,
        // a click on id 5 sets selectedClassId to 5 and both rows redraw.
        if (listener.adapter.selectedClassId != classBean.getId()) {
            listener.adapter.selectedClassId = classBean.getId();
            listener.adapter.notifyDataSetChanged();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
