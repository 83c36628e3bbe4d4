/*
 * Tracks the most recently created activity in the shared ContextBean singleton and clears it when
 * that same activity is destroyed. Each lifecycle callback builds a join point from a static part
 * prepared once when the class loads. It packs itself, its arguments and that point into a closure
 * and hands the closure to the SafeAspectJ aspect as around advice. The real work sits in the
 * matching static Body method, which is called only from the closure. Of those bodies, only the
 * created and destroyed ones contain statements. Any throwable raised along the way is rethrown
 * unchanged.
 */
package com.galvevio.master.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.galvevio.master.module.main.bean.ContextBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TeacherApplication$1 implements Application.ActivityLifecycleCallbacks {
    /**
     * Static join point descriptions, one per callback. They stay null until the static
     * initializer runs, and each callback passes its own part to Factory.makeJP.
     */
    private static JoinPoint.StaticPart createdPart = null;
    private static JoinPoint.StaticPart startedPart = null;
    private static JoinPoint.StaticPart resumedPart = null;
    private static JoinPoint.StaticPart pausedPart = null;
    private static JoinPoint.StaticPart stoppedPart = null;
    private static JoinPoint.StaticPart saveInstanceStatePart = null;
    private static JoinPoint.StaticPart destroyedPart = null;

    /**
     * Owning application, fixed at construction.
     */
    final TeacherApplication teacherApplication;

    static {
        // Fills the static parts when the class loads, before any instance exists, so no callback
        // can see a null part.
        initJoinPoints();
    }

    TeacherApplication$1(TeacherApplication application) {
        this.teacherApplication = application;
    }

    // Join point metadata for each woven lifecycle callback
    private static void initJoinPoints() {
        // Each static part records the callback's name, declaring type, parameter types and names,
        // and void return type, describing the execution of that callback.
        Factory factory = new Factory("TeacherApplication.java", TeacherApplication$1.class);
        createdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityCreated", "com.galvevio.master.application.TeacherApplication$1",
                "android.app.Activity:android.os.Bundle", "activity:savedInstanceState", "", "void"), 42);
        startedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityStarted", "com.galvevio.master.application.TeacherApplication$1",
                "android.app.Activity", "activity", "", "void"), 48);
        resumedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityResumed", "com.galvevio.master.application.TeacherApplication$1",
                "android.app.Activity", "activity", "", "void"), 53);
        pausedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityPaused", "com.galvevio.master.application.TeacherApplication$1",
                "android.app.Activity", "activity", "", "void"), 58);
        stoppedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityStopped", "com.galvevio.master.application.TeacherApplication$1",
                "android.app.Activity", "activity", "", "void"), 62);
        saveInstanceStatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivitySaveInstanceState",
                "com.galvevio.master.application.TeacherApplication$1", "android.app.Activity:android.os.Bundle",
                "activity:outState", "", "void"), 67);
        destroyedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityDestroyed", "com.galvevio.master.application.TeacherApplication$1",
                "android.app.Activity", "activity", "", "void"), 71);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        try {
            // Builds the runtime join point with this as both the this and the target, and with
            // the callback arguments as its argument list.
            JoinPoint point = Factory.makeJP(createdPart, this, this, activity, savedInstanceState);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Slot order must match the casts in TeacherApplication$1$AjcClosure1.run: callbacks
            // object, activity, bundle, join point. Reordering the slots would cause a
            // ClassCastException there.
            Object[] closureState = {this, activity, savedInstanceState, point};
            // The created body is called only from this closure's run, so it executes inside the
            // aspect's around advice.
            aspect.aroundJoinPoint(new TeacherApplication$1$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow lets a checked throwable leave a method that declares none, keeping its
            // original type. The throw keyword only satisfies the compiler, because rethrow never
            // returns normally.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        try {
            // Same pattern as onActivityCreated but with one argument, so the state array has
            // three slots to match TeacherApplication$1$AjcClosure13.
            JoinPoint point = Factory.makeJP(destroyedPart, this, this, activity);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, activity, point};
            aspect.aroundJoinPoint(new TeacherApplication$1$AjcClosure13(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        try {
            JoinPoint point = Factory.makeJP(pausedPart, this, this, activity);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, activity, point};
            aspect.aroundJoinPoint(new TeacherApplication$1$AjcClosure7(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try {
            JoinPoint point = Factory.makeJP(resumedPart, this, this, activity);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, activity, point};
            aspect.aroundJoinPoint(new TeacherApplication$1$AjcClosure5(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        try {
            JoinPoint point = Factory.makeJP(saveInstanceStatePart, this, this, activity, outState);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, activity, outState, point};
            aspect.aroundJoinPoint(new TeacherApplication$1$AjcClosure11(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            JoinPoint point = Factory.makeJP(startedPart, this, this, activity);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, activity, point};
            aspect.aroundJoinPoint(new TeacherApplication$1$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        try {
            JoinPoint point = Factory.makeJP(stoppedPart, this, this, activity);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, activity, point};
            aspect.aroundJoinPoint(new TeacherApplication$1$AjcClosure9(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onActivityCreatedBody(TeacherApplication$1 callbacks, Activity activity, Bundle savedInstanceState,
            JoinPoint point) {
        // Overwrites the shared activity on every creation, so after A and then B are created,
        // ContextBean holds B.
        ContextBean.getInstance().setActivity(activity);
    }

    static final void onActivityDestroyedBody(TeacherApplication$1 callbacks, Activity activity, JoinPoint point) {
        // Reference comparison clears the field only when the destroyed activity is the one held.
        // Example: A created, then B created, then A destroyed leaves B in place; when B is later
        // destroyed, the field becomes null.
        if (activity == ContextBean.getInstance().getActivity()) {
            ContextBean.getInstance().setActivity(null);
        }
    }

    /**
     * The remaining bodies are empty, so those callbacks only build a join point and pass through
     * the aspect.
     */
    static final void onActivitySaveInstanceStateBody(TeacherApplication$1 callbacks, Activity activity, Bundle outState,
            JoinPoint point) {}

    static final void onActivityPausedBody(TeacherApplication$1 callbacks, Activity activity, JoinPoint point) {}

    static final void onActivityResumedBody(TeacherApplication$1 callbacks, Activity activity, JoinPoint point) {}

    static final void onActivityStartedBody(TeacherApplication$1 callbacks, Activity activity, JoinPoint point) {}

    static final void onActivityStoppedBody(TeacherApplication$1 callbacks, Activity activity, JoinPoint point) {}

    /**
     * Generic sneaky throw: the unchecked cast to T is erased, so the original throwable
     * propagates as is, whether checked or not. No RuntimeException is ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
