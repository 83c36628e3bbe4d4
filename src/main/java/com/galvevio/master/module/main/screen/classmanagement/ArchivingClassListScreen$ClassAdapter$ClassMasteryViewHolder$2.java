/*
 * Listener that a ClassMasteryViewHolder installs for the item's condition and header callbacks.
 * Each callback wraps its handler in a closure that carries {listener, bean, join point} and
 * passes it to SafeAspectJ's around advice. Class-condition and student-condition clicks call the
 * screen's advised jump methods, and those methods send their own messages. A header click calls
 * openClassDetail directly. The join-point static parts are built once in the static initializer.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import com.galvevio.master.module.main.screen.main.ClassMasteryItemView;
import com.galvevio.master.service.net.bean.ClassBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$2
        implements ClassMasteryItemView.ClassMasteryItemListener {
    /**
     * These three join-point descriptors are filled once by initStaticParts, one per callback,
     * before any instance can receive a click.
     */
    private static JoinPoint.StaticPart classConditionJoinPoint = null;
    private static JoinPoint.StaticPart studentConditionJoinPoint = null;
    private static JoinPoint.StaticPart headClickJoinPoint = null;
    /**
     * The holder that created this listener; the handlers reach the screen through its getScreen.
     */
    final ArchivingClassListScreen.ClassAdapter.ClassMasteryViewHolder holder;

    static {
        initStaticParts();
    }

    ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$2(ArchivingClassListScreen.ClassAdapter.ClassMasteryViewHolder holder) {
        this.holder = holder;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ArchivingClassListScreen.java",
                ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$2.class);
        classConditionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClassConditionListener",
                "com.galvevio.master.module.main.screen.classmanagement.ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$2",
                "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 343);
        studentConditionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onStudentConditionListener",
                "com.galvevio.master.module.main.screen.classmanagement.ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$2",
                "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 348);
        headClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onHeadClickListener",
                "com.galvevio.master.module.main.screen.classmanagement.ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$2",
                "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 353);
    }

    static final void handleHeadClick(ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$2 listener, ClassBean classBean,
            JoinPoint jp) {
        // openClassDetail has no advice of its own, so this handler's advice is the only wrapping
        // for a header click. The call returns without a message when the class is being
        // transferred.
        listener.holder.getScreen().openClassDetail(classBean);
    }

    static final void handleStudentCondition(ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$2 listener, ClassBean classBean,
            JoinPoint jp) throws Throwable {
        // Has the same target as the new-student click on the label listener, so both callbacks
        // post the same student-condition message.
        listener.holder.getScreen().jumpToStudentConditionPage(classBean);
    }

    @Override
    public void onClassConditionListener(ClassBean classBean) {
        try {
            JoinPoint point = Factory.makeJP(classConditionJoinPoint, this, this, classBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, classBean, point};
            // AjcClosure1 reads this array back by index and calls handleClassCondition.
            aspect.aroundJoinPoint(new ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the advice's Throwable unchanged, whether it is checked or not.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onHeadClickListener(ClassBean classBean) {
        try {
            JoinPoint point = Factory.makeJP(headClickJoinPoint, this, this, classBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, classBean, point};
            // AjcClosure5 calls handleHeadClick.
            aspect.aroundJoinPoint(new ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure5(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onStudentConditionListener(ClassBean classBean) {
        try {
            JoinPoint point = Factory.makeJP(studentConditionJoinPoint, this, this, classBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, classBean, point};
            // AjcClosure3 calls handleStudentCondition.
            aspect.aroundJoinPoint(new ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure3(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void handleClassCondition(ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$2 listener, ClassBean classBean,
            JoinPoint jp) throws Throwable {
        // The class condition message carries the grade and id but not the screen mode.
        listener.holder.getScreen().jumpToClassConditionPage(classBean);
    }

    /**
     * The unchecked cast lets a checked Throwable leave a method that declares none; the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
