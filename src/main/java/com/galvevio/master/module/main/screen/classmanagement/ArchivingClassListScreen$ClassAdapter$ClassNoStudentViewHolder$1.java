/*
 * Listener that a ClassNoStudentViewHolder installs for header clicks. A click builds a join point
 * from the static part prepared once in the static initializer and packs {listener, bean, join
 * point} into AjcClosure1 for SafeAspectJ's around advice. When the advice proceeds, the handler
 * opens the class detail through the holder's screen.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import com.galvevio.master.module.main.screen.main.ClassDetailItemView;
import com.galvevio.master.service.net.bean.ClassBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArchivingClassListScreen$ClassAdapter$ClassNoStudentViewHolder$1
        implements ClassDetailItemView.OnClassDetailItemViewClickListener {
    /**
     * Filled once by initStaticParts before any click can arrive.
     */
    private static JoinPoint.StaticPart headClickJoinPoint = null;
    /**
     * The holder that created this listener; it gives the handler access to the screen.
     */
    final ArchivingClassListScreen.ClassAdapter.ClassNoStudentViewHolder holder;

    static {
        initStaticParts();
    }

    ArchivingClassListScreen$ClassAdapter$ClassNoStudentViewHolder$1(ArchivingClassListScreen.ClassAdapter.ClassNoStudentViewHolder holder) {
        this.holder = holder;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ArchivingClassListScreen.java",
                ArchivingClassListScreen$ClassAdapter$ClassNoStudentViewHolder$1.class);
        headClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onHeadClickListener",
                "com.galvevio.master.module.main.screen.classmanagement.ArchivingClassListScreen$ClassAdapter$ClassNoStudentViewHolder$1",
                "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 374);
    }

    @Override
    public void onHeadClickListener(ClassBean classBean) {
        try {
            JoinPoint point = Factory.makeJP(headClickJoinPoint, this, this, classBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, classBean, point};
            // AjcClosure1 reads this array back by index and calls handleHeadClick.
            aspect.aroundJoinPoint(new ArchivingClassListScreen$ClassAdapter$ClassNoStudentViewHolder$1$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void handleHeadClick(ArchivingClassListScreen$ClassAdapter$ClassNoStudentViewHolder$1 listener, ClassBean classBean,
            JoinPoint jp) {
        // The same path as a header click on a mastery row: a class that is being transferred is
        // refused, and otherwise message 2108 is sent.
        listener.holder.getScreen().openClassDetail(classBean);
    }

    /**
     * The unchecked cast rethrows a checked Throwable without declaring it; the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
