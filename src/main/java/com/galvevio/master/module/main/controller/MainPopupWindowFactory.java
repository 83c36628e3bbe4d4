/*
 * Builds the main module's popup windows on demand and keeps one instance of each per factory, all
 * made with the same context and UiManager. Each getter creates its window on the first call and
 * returns the cached object afterwards. The solution-process-recording window goes through an
 * AspectJ join point instead. Its getter packs this factory and a fresh join point into a closure
 * and hands it to the SafeAspectJ around advice. Proceeding runs
 * provideSolutionProcessRecordingPopupWindow, which applies the same null-check caching.
 */
package com.galvevio.master.module.main.controller;

import android.content.Context;

import com.galvevio.base.controler.UiManager;
import com.galvevio.master.module.main.popupwindow.AddPopupWindow;
import com.galvevio.master.module.main.popupwindow.ClassMenuPopupWindow;
import com.galvevio.master.module.main.popupwindow.SimpleSharePopupWindow;
import com.galvevio.master.module.main.popupwindow.SolutionProcessRecordingPopupWindow;
import com.galvevio.master.module.main.popupwindow.common.BottomOperaSelectPopupWindow;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MainPopupWindowFactory{
    private Context context;
    private UiManager uiManager;
    private SolutionProcessRecordingPopupWindow solutionProcessRecordingPopupWindow;

    private BottomOperaSelectPopupWindow bottomOperaSelectPopupWindow;
    private SimpleSharePopupWindow simpleSharePopupWindow;

    private AddPopupWindow addPopupWindow;
    private ClassMenuPopupWindow classMenuPopupWindow;
    public MainPopupWindowFactory(Context context, UiManager uiManager) {
        this.context = context;
        this.uiManager = uiManager;
    }

    /**
     * A null field triggers construction, and every later call returns that same window.
     */
    public BottomOperaSelectPopupWindow geBottomOperaSelectPopupWindow(){
        if(bottomOperaSelectPopupWindow == null) {
            bottomOperaSelectPopupWindow = new BottomOperaSelectPopupWindow(context, uiManager);
        }
        return bottomOperaSelectPopupWindow;
    }

    public SimpleSharePopupWindow geSimpleSharePopupWindow(){
        if(simpleSharePopupWindow == null) {
            simpleSharePopupWindow = new SimpleSharePopupWindow(context, uiManager);
        }
        return simpleSharePopupWindow;
    }

    public AddPopupWindow getAddPopupWindow(){
        if(addPopupWindow == null) {
            addPopupWindow = new AddPopupWindow(context, uiManager);
        }
        return addPopupWindow;
    }

    public ClassMenuPopupWindow getClassMenuPopupWindow(){
        if(classMenuPopupWindow == null) {
            classMenuPopupWindow = new ClassMenuPopupWindow(context, uiManager);
        }
        return classMenuPopupWindow;
    }

    /**
     * Describes the method-execution join point of getSolutionProcessRecordingPopupWindow; it is
     * set once when the class loads and shared by all instances.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        // Runs before any instance exists, so joinPointStaticPart is already set when makeJP reads
        // it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Ties the join point to this source file name and class; the signature strings give the
        // method name, declaring type and return type, with no parameters or exceptions.
        Factory halfClassMenuFactory = new Factory("MainPopupWindowFactory.java", MainPopupWindowFactory.class);
        joinPointStaticPart =
                halfClassMenuFactory.makeSJP(JoinPoint.METHOD_EXECUTION,
                        halfClassMenuFactory.makeMethodSig("1",
                                "getSolutionProcessRecordingPopupWindow",
                                "com.galvevio.master.module.main.controller.MainPopupWindowFactory", "", "","",
                                "com.galvevio.master.module.main.popupwindow.SolutionProcessRecordingPopupWindow"), 41);
    }

    public SolutionProcessRecordingPopupWindow getSolutionProcessRecordingPopupWindow(){
        try {
            // Each call builds a new join point with this factory as both the executing object and
            // the target.
            JoinPoint j= Factory.makeJP(joinPointStaticPart, this, this);
            // The around advice receives the closure linked to the join point; when it proceeds,
            // the closure calls provideSolutionProcessRecordingPopupWindow with state {this, j},
            // and the result is cast back.
            return (SolutionProcessRecordingPopupWindow) SafeAspectJ.aspectOf()
                    .aroundJoinPoint(new MainPopupWindowFactory$AjcClosure1(new Object[]{this, j}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, propagates unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }

    // Body of getSolutionProcessRecordingPopupWindow, run through the aspect closure.
    static final SolutionProcessRecordingPopupWindow provideSolutionProcessRecordingPopupWindow(MainPopupWindowFactory mainPopupWindowFactory, JoinPoint joinPoint) throws Throwable {
        if(mainPopupWindowFactory.solutionProcessRecordingPopupWindow == null) {
            mainPopupWindowFactory.solutionProcessRecordingPopupWindow = new SolutionProcessRecordingPopupWindow(mainPopupWindowFactory.context, mainPopupWindowFactory.uiManager);
        }
        return mainPopupWindowFactory.solutionProcessRecordingPopupWindow;
    }

    /**
     * Throws its argument through an unchecked cast to T, so checked exceptions escape without a
     * throws clause; it never returns, and the RuntimeException return type only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
