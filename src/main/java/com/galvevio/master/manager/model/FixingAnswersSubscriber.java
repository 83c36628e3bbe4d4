/*
 * Receives the fixing-answers response for an ExerciseFixingAnswersModel. Each Rx callback builds
 * a JoinPoint from its static part, packs itself, its argument and the join point into a closure,
 * and passes the closure to the SafeAspectJ around-advice. When the advice proceeds, the closure
 * calls the matching static body here. onNext ends in the model's cacheAnswers, onError in the
 * superclass handler plus a stack trace, and onCompleted in an empty body. The static initializer
 * fills the static parts before any callback can run.
 */
package com.galvevio.master.manager.model;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.testbook.GetExerciseFixingAnswersBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FixingAnswersSubscriber extends SszSubscriber<GetExerciseFixingAnswersBean> {
    private static JoinPoint.StaticPart completedStaticPart = null;
    private static JoinPoint.StaticPart errorStaticPart = null;
    private static JoinPoint.StaticPart nextStaticPart = null;

    /**
     * The model that onNext's body writes into; it is set once at construction.
     */
    final ExerciseFixingAnswersModel model;

    static {
        initStaticParts();
    }

    FixingAnswersSubscriber(ExerciseFixingAnswersModel model) {
        this.model = model;
    }

    // Join point metadata for the woven around-advice of the subscriber callbacks
    private static void initStaticParts() {
        // The signatures name ExerciseFixingAnswersModel$1 as the declaring type, so the aspect
        // sees these callbacks under that name rather than under this class.
        Factory factory = new Factory("ExerciseFixingAnswersModel.java", FixingAnswersSubscriber.class);
        completedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompleted",
                "com.galvevio.master.manager.model.ExerciseFixingAnswersModel$1", "", "", "", "void"), 64);
        errorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.galvevio.master.manager.model.ExerciseFixingAnswersModel$1",
                "java.lang.Throwable", "e", "", "void"), 68);
        nextStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext", "com.galvevio.master.manager.model.ExerciseFixingAnswersModel$1",
                "com.galvevio.master.service.net.bean.testbook.GetExerciseFixingAnswersBean",
                "getExerciseFixingAnswersBean", "", "void"), 74);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint point = Factory.makeJP(completedStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, point};
            aspect.aroundJoinPoint(new CompletedClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows anything from the advice unchanged, even checked throwables, since
            // onCompleted declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does nothing, so completion leaves the model exactly as onNext left it.
     */
    static void handleCompleted(FixingAnswersSubscriber subscriber, JoinPoint joinPoint) {
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint point = Factory.makeJP(errorStaticPart, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order must match ErrorClosure.run: subscriber, then throwable, then join point.
            Object[] closureState = {this, e, point};
            aspect.aroundJoinPoint(new ErrorClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void handleError(FixingAnswersSubscriber subscriber, Throwable e, JoinPoint joinPoint) {
        // Goes through a helper because this static method cannot call super on the given instance
        // itself.
        subscriber.callSuperOnError(e);
        // Then prints the trace. The model's cache is not touched on error, so any earlier answers
        // remain.
        e.printStackTrace();
    }

    @Override
    public void onNext(GetExerciseFixingAnswersBean getExerciseFixingAnswersBean) {
        try {
            JoinPoint point = Factory.makeJP(nextStaticPart, this, this, getExerciseFixingAnswersBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order must match NextClosure.run: subscriber, then response bean, then join
            // point.
            Object[] closureState = {this, getExerciseFixingAnswersBean, point};
            aspect.aroundJoinPoint(new NextClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void passBeanToModel(FixingAnswersSubscriber fixingAnswersSubscriber, GetExerciseFixingAnswersBean getExerciseFixingAnswersBean, JoinPoint joinPoint) {
        // Reaches the model through the package-visible field. cacheAnswers ignores a null bean or
        // null data.
        fixingAnswersSubscriber.model.cacheAnswers(getExerciseFixingAnswersBean);
    }

    /**
     * The unchecked cast lets any Throwable escape without a throws clause. The return type exists
     * only so callers can write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Exists so that the static handleError can reach SszSubscriber.onError for a specific
     * subscriber.
     */
    private void callSuperOnError(Throwable e) {
        super.onError(e);
    }
}
