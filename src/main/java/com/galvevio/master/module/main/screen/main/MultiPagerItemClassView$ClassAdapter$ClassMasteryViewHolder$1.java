/*
 * Receives the three callbacks of a class mastery row and routes each one to the row holder's
 * adapter through AspectJ around advice. Each callback builds a join point from a static part
 * prepared at class load. It then wraps the matching static body in a closure together with the
 * listener, the class bean and that join point, and hands the linked closure to SafeAspectJ's
 * around advice. The listener methods never call the bodies directly; each body runs from its
 * closure's run method, and the bodies do the actual adapter work.
 */
package com.galvevio.master.module.main.screen.main;

import com.galvevio.master.service.net.bean.ClassBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1 implements ClassMasteryItemView.ClassMasteryItemListener {
    private static JoinPoint.StaticPart classConditionJp = null;
    private static JoinPoint.StaticPart headClickJp = null;
    private static JoinPoint.StaticPart studentConditionJp = null;
    /**
     * Row holder whose adapter receives every routed action. It is set once in the constructor and
     * read by all three body methods.
     */
    final MultiPagerItemClassView.ClassAdapter.ClassMasteryViewHolder holder;

    /**
     * Builds one static join point part per listener method. Each is a method-execution signature
     * that takes a single ClassBean named classBean and returns void. makeJP later combines these
     * parts with the runtime arguments.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MultiPagerItemClassView.java", MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1.class);
        classConditionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClassConditionListener", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1", "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 533);
        studentConditionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStudentConditionListener", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1", "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 542);
        headClickJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onHeadClickListener", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1", "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 547);
    }

    static {
        // Runs once when the class initializes, before any instance exists. The static parts are
        // therefore no longer null by the time a listener method passes them to makeJP.
        initJoinPoints();
    }

    MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1(MultiPagerItemClassView.ClassAdapter.ClassMasteryViewHolder classMasteryViewHolder) {
        this.holder = classMasteryViewHolder;
    }

    @Override
    public void onClassConditionListener(ClassBean classBean) {
        try {
            // Records this listener as both the executing object and the target, with the class
            // bean as the only argument.
            JoinPoint joinPoint = Factory.makeJP(classConditionJp, this, this, classBean);
            MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure1 multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure1 = new MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure1(new Object[]{this, classBean, joinPoint});
            MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure1 multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure12 = multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure1;
            // Hands the linked closure to SafeAspectJ's around advice. This listener reaches the
            // body only through that closure, so the body runs only if the advice invokes it.
            SafeAspectJ.aspectOf().aroundJoinPoint(multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure12.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The interface methods declare no checked exceptions, so any Throwable from the
            // advice or the body is rethrown unchanged rather than wrapped. The throw keyword only
            // tells the compiler that the branch ends, since sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onStudentConditionListener(ClassBean classBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(studentConditionJp, this, this, classBean);
            MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure3 multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure3 = new MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure3(new Object[]{this, classBean, joinPoint});
            MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure3 multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure32 = multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure3;
            SafeAspectJ.aspectOf().aroundJoinPoint(multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure32.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onHeadClickListener(ClassBean classBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(headClickJp, this, this, classBean);
            // The closure's run reads state[0] as this listener, state[1] as the bean and state[2]
            // as the join point, so the array order built here is fixed.
            MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure5 multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure5 = new MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure5(new Object[]{this, classBean, joinPoint});
            MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure5 multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure52 = multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure5;
            SafeAspectJ.aspectOf().aroundJoinPoint(multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure52.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Branches on the bean's week report tip flag. When the flag is set, the adapter handles the
     * bean as a class option click; otherwise the adapter opens the class condition page.
     * classBean must be non-null, or isShowWeekReportTip throws NullPointerException.
     */
    static final void onClassConditionBody(MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1 listener, ClassBean classBean, JoinPoint joinPoint) throws Throwable {
        if (classBean.isShowWeekReportTip()) {
            listener.holder.adapter.onClassOptionClick(classBean);
        } else {
            listener.holder.adapter.jumpToClassConditionPage(classBean);
        }
    }

    /**
     * Forwards the bean straight to the adapter's student condition page without checking it.
     */
    static final void onStudentConditionBody(MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1 listener, ClassBean classBean, JoinPoint joinPoint) throws Throwable {
        listener.holder.adapter.jumpToStudentConditionPage(classBean);
    }

    /**
     * Passes the bean to the adapter's onClassClick. This body declares no checked exceptions,
     * which lets AjcClosure5's run omit a throws clause.
     */
    static final void onHeadClickBody(MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1 listener, ClassBean classBean, JoinPoint joinPoint) {
        listener.holder.adapter.onClassClick(classBean);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
