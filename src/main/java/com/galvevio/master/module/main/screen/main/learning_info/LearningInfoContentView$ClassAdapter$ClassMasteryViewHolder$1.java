/*
 * Item listener for a class mastery row. Each of its three callbacks builds a join point carrying
 * the ClassBean, packs {this, bean, join point} into a matching closure and hands that closure to
 * SafeAspectJ's around advice. When the closure runs, the paired static method acts through the
 * holder's adapter. The head click opens the class overview, the student-condition callback jumps
 * to the student condition page, and the class-condition callback goes through access$7300. The
 * three static join point parts are shared and built once at class load, before any callback can
 * run.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import com.galvevio.master.module.main.screen.main.ClassMasteryItemView;
import com.galvevio.master.service.net.bean.ClassBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$1
        implements ClassMasteryItemView.ClassMasteryItemListener {

    private static JoinPoint.StaticPart classConditionPart = null;
    private static JoinPoint.StaticPart studentConditionPart = null;
    private static JoinPoint.StaticPart headClickPart = null;
    /**
     * The static methods reach the adapter only through this holder.
     */
    final LearningInfoContentView.ClassAdapter.ClassMasteryViewHolder holder;

    static {
        initJoinPoints();
    }

    LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$1(LearningInfoContentView.ClassAdapter.ClassMasteryViewHolder viewHolder) {
        holder = viewHolder;
    }

    // Describes the woven listener executions for the aspect.
    private static void initJoinPoints() {
        Factory factory = new Factory("LearningInfoContentView.java",
                LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$1.class);
        // Each part records the callback's name, declaring class and ClassBean parameter. These
        // must match the overridden callbacks, and each part is used by exactly one callback
        // below.
        classConditionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClassConditionListener",
                "com.galvevio.master.module.main.screen.main.learning_info.LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$1",
                "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 464);
        studentConditionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onStudentConditionListener",
                "com.galvevio.master.module.main.screen.main.learning_info.LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$1",
                "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 470);
        headClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onHeadClickListener",
                "com.galvevio.master.module.main.screen.main.learning_info.LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$1",
                "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 475);
    }

    /**
     * It is static so the closure can call it with the listener passed in. The join point argument
     * is not read.
     */
    static final void onHeadClickAdvice(LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$1 listener, ClassBean classBean,
            JoinPoint point) {
        listener.holder.adapter.openClassOverview(classBean);
    }

    /**
     * Like onHeadClickAdvice, but declared to throw Throwable, which AjcClosure3's run passes on.
     */
    static final void onStudentConditionAdvice(LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$1 listener, ClassBean classBean,
            JoinPoint point) throws Throwable {
        listener.holder.adapter.jumpToStudentConditionPage(classBean);
    }

    @Override
    public void onClassConditionListener(ClassBean classBean) {
        try {
            // The bean becomes the join point's argument, and this serves as both this and target.
            JoinPoint point = Factory.makeJP(classConditionPart, this, this, classBean);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            Object[] args = {this, classBean, point};
            // Pairing goes by closure class, not by number. AjcClosure1 is used here, AjcClosure5
            // for the head click and AjcClosure3 for the student condition, and swapping them
            // would run the wrong action.
            safeAspectJ.aroundJoinPoint(new LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns. It throws the original throwable unchecked, so this listener
            // method needs no throws clause.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onHeadClickListener(ClassBean classBean) {
        try {
            // Packing is the same as in onClassConditionListener, so AjcClosure5 reads state[1] as
            // the bean.
            JoinPoint point = Factory.makeJP(headClickPart, this, this, classBean);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            Object[] args = {this, classBean, point};
            safeAspectJ.aroundJoinPoint(new LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure5(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onStudentConditionListener(ClassBean classBean) {
        try {
            JoinPoint point = Factory.makeJP(studentConditionPart, this, this, classBean);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            Object[] args = {this, classBean, point};
            safeAspectJ.aroundJoinPoint(new LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure3(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * It is declared to throw Throwable, so AjcClosure1's run also declares it. The join point
     * argument is not read here.
     */
    static final void onClassConditionAdvice(LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$1 listener, ClassBean classBean,
            JoinPoint point) throws Throwable {
        LearningInfoContentView.ClassAdapter.access$7300(listener.holder.adapter, classBean);
    }

    /**
     * The cast to T is erased, so the original exception propagates as-is. The RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
