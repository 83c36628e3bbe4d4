/*
 * Routes each intercepted Android lifecycle and result callback through the SafeAspectJ around
 * advice and, when the advice proceeds, into a package-private advised method that calls the
 * superclass first and then the matching event on a subclass-supplied controller. Static
 * join-point descriptors are built once at class load; each callback builds a JoinPoint from one,
 * packs the activity, its arguments and the point into an Object array, and wraps it in the
 * matching closure class, whose run unpacks the array by position. onCreate must come first
 * because it creates the controller that the other advised methods use.
 */
package com.galvevio.master.module.main.activity;

import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.galvevio.base.controler.BaseController;
import com.sybelio.activity.BaseFragmentActivity;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Base activity that forwards its lifecycle callbacks to a controller.
 * Each callback runs through SafeAspectJ's around advice; the closures call the matching advised method.
 */
public abstract class BaseMainMathActivity<C extends BaseController> extends BaseFragmentActivity {
    /**
     * Static descriptors, one per callback, recording the intercepted method's kind, name,
     * declaring type, parameter types and names, and return type; each callback combines its
     * descriptor with the live receiver and arguments to build a JoinPoint.
     */
    private static JoinPoint.StaticPart onCreatePart = null;
    private static JoinPoint.StaticPart onWindowFocusChangedPart = null;
    private static JoinPoint.StaticPart onStartPart = null;
    private static JoinPoint.StaticPart onResumePart = null;
    private static JoinPoint.StaticPart onPausePart = null;
    private static JoinPoint.StaticPart onStopPart = null;
    private static JoinPoint.StaticPart onDestroyPart = null;
    private static JoinPoint.StaticPart onRestartPart = null;
    private static JoinPoint.StaticPart onActivityResultPart = null;
    private static JoinPoint.StaticPart onRequestPermissionsResultPart = null;
    private static JoinPoint.StaticPart onNewIntentPart = null;
    private static JoinPoint.StaticPart onTrimMemoryPart = null;
    /**
     * Assigned only in advisedOnCreate from createController; until then it is null, so an advised
     * method that reaches it before onCreate would throw NullPointerException.
     */
    protected C controller = null;

    static {
        // Runs initJoinPoints once when the class initializes, so every descriptor exists before
        // any instance callback passes it to Factory.makeJP.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The factory stamps each descriptor built below with this source file name and the
        // declaring class.
        Factory factory = new Factory("BaseMainMathActivity.java", BaseMainMathActivity.class);
        onCreatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.galvevio.master.module.main.activity.BaseMainMathActivity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 17);
        onWindowFocusChangedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onWindowFocusChanged",
                "com.galvevio.master.module.main.activity.BaseMainMathActivity", "boolean", "hasFocus", "", "void"), 27);
        onNewIntentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onNewIntent", "com.galvevio.master.module.main.activity.BaseMainMathActivity",
                "android.content.Intent", "intent", "", "void"), 72);
        onTrimMemoryPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTrimMemory",
                "com.galvevio.master.module.main.activity.BaseMainMathActivity", "int", "level", "", "void"), 78);
        onStartPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onStart", "com.galvevio.master.module.main.activity.BaseMainMathActivity", "",
                "", "", "void"), 32);
        onResumePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.galvevio.master.module.main.activity.BaseMainMathActivity",
                "", "", "", "void"), 37);
        onPausePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onPause", "com.galvevio.master.module.main.activity.BaseMainMathActivity", "",
                "", "", "void"), 42);
        onStopPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onStop", "com.galvevio.master.module.main.activity.BaseMainMathActivity", "",
                "", "", "void"), 47);
        onDestroyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.galvevio.master.module.main.activity.BaseMainMathActivity",
                "", "", "", "void"), 52);
        onRestartPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onRestart", "com.galvevio.master.module.main.activity.BaseMainMathActivity",
                "", "", "", "void"), 57);
        // Signatures with several parameters list types and names as colon-separated strings in
        // matching order: requestCode pairs with int, resultCode with int, data with Intent.
        onActivityResultPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onActivityResult",
                "com.galvevio.master.module.main.activity.BaseMainMathActivity", "int:int:android.content.Intent",
                "requestCode:resultCode:data", "", "void"), 62);
        onRequestPermissionsResultPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRequestPermissionsResult",
                "com.galvevio.master.module.main.activity.BaseMainMathActivity", "int:[Ljava.lang.String;:[I",
                "requestCode:permissions:grantResults", "", "void"), 67);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // A fresh JoinPoint per call, built from the static descriptor with this as both
            // executing object and target, plus the saved state as its argument.
            JoinPoint point = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Slot order is the contract with OnCreateClosure.run: 0 is the activity, 1 the saved
            // state, 2 the join point.
            Object[] args = {this, savedInstanceState, point};
            // The advice receives the closure as its proceeding join point; advisedOnCreate runs
            // only if the advice proceeds, which invokes the closure's run.
            aspect.aroundJoinPoint(new BaseMainMathActivity$OnCreateClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the caught throwable as is, so checked exceptions from the
            // advice or the advised body propagate unwrapped; the throw keyword only ends the
            // block.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Calls super.onCreate before anything else, then creates and starts the controller and hands
     * it the launch intent through the same handleNewIntent path that advisedOnNewIntent uses for
     * later intents.
     */
    void advisedOnCreate(Bundle savedInstanceState, JoinPoint point) {
        super.onCreate(savedInstanceState);
        // createController is annotated NonNull; a null return would make the next line throw
        // NullPointerException.
        controller = createController();
        controller.onCreate();
        controller.handleNewIntent(getIntent());
    }

    @Override
    protected void onRestart() {
        try {
            JoinPoint point = Factory.makeJP(onRestartPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Callbacks without arguments pack only the activity and the join point, matching
            // slots 0 and 1 read by their closures.
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new BaseMainMathActivity$OnRestartClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Like the other plain lifecycle methods, forwards to the framework first and the controller
     * second, so the controller runs after the superclass has handled the same event.
     */
    void advisedOnRestart(JoinPoint point) {
        super.onRestart();
        controller.onRestart();
    }

    @Override
    protected void onResume() {
        try {
            JoinPoint point = Factory.makeJP(onResumePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new BaseMainMathActivity$OnResumeClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    void advisedOnResume(JoinPoint point) {
        super.onResume();
        controller.onResume();
    }

    @Override
    protected void onStart() {
        try {
            JoinPoint point = Factory.makeJP(onStartPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new BaseMainMathActivity$OnStartClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    void advisedOnStart(JoinPoint point) {
        super.onStart();
        controller.onStart();
    }

    @Override
    protected void onStop() {
        try {
            JoinPoint point = Factory.makeJP(onStopPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new BaseMainMathActivity$OnStopClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    void advisedOnStop(JoinPoint point) {
        super.onStop();
        controller.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            JoinPoint point = Factory.makeJP(onActivityResultPart, this, this,
                    new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The int codes are boxed with Conversions.intObject to fit the Object array;
            // OnActivityResultClosure unboxes slots 1 and 2 with Conversions.intValue.
            Object[] args = {this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, point};
            aspect.aroundJoinPoint(new BaseMainMathActivity$OnActivityResultClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    void advisedOnActivityResult(int requestCode, int resultCode, Intent data, JoinPoint point) {
        super.onActivityResult(requestCode, resultCode, data);
        controller.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called once per onCreate by advisedOnCreate; the result becomes the controller field that
     * the advised methods drive.
     */
    @NonNull
    protected abstract C createController();

    @Override
    protected void onPause() {
        try {
            JoinPoint point = Factory.makeJP(onPausePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new BaseMainMathActivity$OnPauseClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    void advisedOnPause(JoinPoint point) {
        super.onPause();
        controller.onPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        try {
            JoinPoint point = Factory.makeJP(onWindowFocusChangedPart, this, this, Conversions.booleanObject(hasFocus));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // hasFocus is boxed into slot 1 and read back by OnWindowFocusChangedClosure with
            // Conversions.booleanValue.
            Object[] args = {this, Conversions.booleanObject(hasFocus), point};
            aspect.aroundJoinPoint(new BaseMainMathActivity$OnWindowFocusChangedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    void advisedOnWindowFocusChanged(boolean hasFocus, JoinPoint point) {
        super.onWindowFocusChanged(hasFocus);
        controller.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onDestroy() {
        try {
            JoinPoint point = Factory.makeJP(onDestroyPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new BaseMainMathActivity$OnDestroyClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    void advisedOnDestroy(JoinPoint point) {
        super.onDestroy();
        controller.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            JoinPoint point = Factory.makeJP(onRequestPermissionsResultPart, this, this,
                    new Object[]{Conversions.intObject(requestCode), permissions, grantResults});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The arrays go into slots 2 and 3 as they are; only requestCode needs boxing.
            Object[] args = {this, Conversions.intObject(requestCode), permissions, grantResults, point};
            aspect.aroundJoinPoint(new BaseMainMathActivity$OnRequestPermissionsResultClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    void advisedOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, JoinPoint point) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        controller.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            JoinPoint point = Factory.makeJP(onNewIntentPart, this, this, intent);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, intent, point};
            aspect.aroundJoinPoint(new BaseMainMathActivity$OnNewIntentClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    void advisedOnNewIntent(Intent intent, JoinPoint point) {
        super.onNewIntent(intent);
        // setIntent must precede getIntent: otherwise getIntent would still return the intent that
        // launched or last updated the activity, and the controller would handle that one instead
        // of the intent just delivered.
        setIntent(intent);
        controller.handleNewIntent(getIntent());
    }

    @Override
    public void onTrimMemory(int level) {
        try {
            JoinPoint point = Factory.makeJP(onTrimMemoryPart, this, this, Conversions.intObject(level));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // level is boxed into slot 1 and read back by OnTrimMemoryClosure with
            // Conversions.intValue.
            Object[] args = {this, Conversions.intObject(level), point};
            aspect.aroundJoinPoint(new BaseMainMathActivity$OnTrimMemoryClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    void advisedOnTrimMemory(int level, JoinPoint point) {
        super.onTrimMemory(level);
        // Only the exact TRIM_MEMORY_UI_HIDDEN level calls onBackground; any other level, lower or
        // higher, reaches just the superclass.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            controller.onBackground();
        }
    }

    // Rethrows any throwable unchecked; the return type only lets callers write "throw".
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException and the cast is erased at runtime,
        // so the original throwable, checked or not, leaves unchanged; the method never returns
        // normally.
        throw (T) thrown;
    }
}
