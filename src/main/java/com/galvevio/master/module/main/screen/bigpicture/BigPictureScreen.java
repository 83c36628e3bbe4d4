/*
 * Screen that shows one picture full size, with an action bar and no bottom bar. Its lifecycle and
 * factory methods each build an AspectJ join point and closure and pass them to the SafeAspectJ
 * around advice, which runs the static Body methods: content and action bar are created there,
 * attaching starts the content spinner and detaching stops it. Command 6000 carries the image URIs
 * and title in an IContainer and drives the content view. receiveCommand and the attach and detach
 * bodies need createContentContainer and createMainActionBar to have run first, since they use
 * contentView and actionBar2.
 */
package com.galvevio.master.module.main.screen.bigpicture;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BigPictureScreen extends Screen {

    /**
     * Title shown when a 6000 command carries no key 291.
     */
    private static final String defaultTitle = "大图";
    private MainActionBar actionBar2;
    /**
     * Created once, lazily, by createContentBody with this screen as its observer.
     */
    private BigPictureContentView contentView;

    public BigPictureScreen(Context context, IObserver observer) {
        super(context, observer);
    }


    /**
     * Runs on detach via the advice; stops the spinner but keeps the image.
     */
    static final void resetContentBody(BigPictureScreen screen, org.aspectj.lang.JoinPoint joinPoint) {
        screen.contentView.reset();
    }

    /**
     * Runs on attach via the advice and starts the content view's spinner.
     */
    static final void enterInitBody(BigPictureScreen screen, org.aspectj.lang.JoinPoint joinPoint) {
        screen.contentView.enterInit();
    }


    @Override
    protected void onDetach() {
        // The catch rethrows whatever the advice or body throws without wrapping it.
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onAfterPopPoint2, this, this);BigPictureScreen$AjcClosure3 closure = new BigPictureScreen$AjcClosure3(new Object[]{
                this,joinPoint
            });SafeAspectJ aspect = hugo.weaving.internal.SafeAspectJ.aspectOf();
            org.aspectj.lang.ProceedingJoinPoint aroundClosure = closure.linkClosureAndJoinPoint(69648);
            aspect.aroundJoinPoint(aroundClosure);
        } catch (Throwable t) {
            throw com.galvevio.master.module.main.screen.bigpicture.BigPictureScreen.rethrow(t);
        }
    }

    @Override
    protected void onAttach() {
        // Same pattern as onDetach, with the onAfterPushPoint2 part and closure 1, which calls
        // enterInitBody.
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onAfterPushPoint2, this, this);BigPictureScreen$AjcClosure1 closure = new BigPictureScreen$AjcClosure1(new Object[]{
                this,joinPoint
            });SafeAspectJ aspect = hugo.weaving.internal.SafeAspectJ.aspectOf();
            org.aspectj.lang.ProceedingJoinPoint aroundClosure = closure.linkClosureAndJoinPoint(69648);
            aspect.aroundJoinPoint(aroundClosure);
        } catch (Throwable t) {
            throw com.galvevio.master.module.main.screen.bigpicture.BigPictureScreen.rethrow(t);
        }
    }


    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("BigPictureScreen");
    }

    @Override
    protected ViewGroup createContentContainer() {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(createContentPoint, this, this);BigPictureScreen$AjcClosure7 closure = new BigPictureScreen$AjcClosure7(new Object[]{
                this,joinPoint
            });SafeAspectJ aspect = hugo.weaving.internal.SafeAspectJ.aspectOf();
            org.aspectj.lang.ProceedingJoinPoint aroundClosure = closure.linkClosureAndJoinPoint(69648);
            // The advice's return value is the content root from createContentBody, cast back to
            // ViewGroup.
            return (ViewGroup)aspect.aroundJoinPoint(aroundClosure);
            } catch (Throwable t) {
                throw com.galvevio.master.module.main.screen.bigpicture.BigPictureScreen.rethrow(t);
            }
    }

    @Override
    protected MainActionBar createMainActionBar() {

      try {
        org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(createMainActionBarPoint, this, this);BigPictureScreen$AjcClosure5 closure = new BigPictureScreen$AjcClosure5(new Object[]{
          this,joinPoint
        });SafeAspectJ aspect = hugo.weaving.internal.SafeAspectJ.aspectOf();
        org.aspectj.lang.ProceedingJoinPoint aroundClosure = closure.linkClosureAndJoinPoint(69648);
        // Returns the action bar that createMainActionBarBody stored in actionBar2.
        return (MainActionBar)aspect.aroundJoinPoint(aroundClosure);
      } catch (Throwable t) {
        throw com.galvevio.master.module.main.screen.bigpicture.BigPictureScreen.rethrow(t);
      }
    }

    @Override
    protected BottomBar createBottomBar() {
        return null;
    }

    @Override
    public boolean receiveCommand(int code, IContainer param, IContainer returnValue) {
        // Only code 6000 is handled; every code, handled or not, returns false.
        switch (code) {
            case 6000:
                // Missing URI keys fall back to empty strings, so a param holding only key 289
                // calls setImageUri(uri, "") and sets the default title.
                String uri = "";
                if (param.contains(289))
                    uri = (String) param.get(289);
                String smallUri = "";
                if (param.contains(290))
                    smallUri = (String) param.get(290);
                // Throws NullPointerException if createContentContainer has not yet built
                // contentView; param must also be non-null.
                contentView.setImageUri(uri, smallUri);
                if (param.contains(291))
                    actionBar2.setTitle((String) param.get(291));
                else {
                    actionBar2.setTitle(defaultTitle);
                }
                break;
        }
        return false;
    }

    /**
     * Creates the content view only on the first call; later calls return the same root view.
     */
    static final ViewGroup createContentBody(BigPictureScreen screen, org.aspectj.lang.JoinPoint joinPoint) {
        if (screen.contentView == null) {
            screen.contentView = new BigPictureContentView(screen.getContext(), screen);
        }
        return screen.contentView.getRoot();
    }

    static final MainActionBar createMainActionBarBody(BigPictureScreen screen, org.aspectj.lang.JoinPoint joinPoint) {
        // Builds a new action bar on every call, replacing any earlier one in actionBar2.
        screen.actionBar2 = new MainActionBar(screen.getContext(), screen);
        return screen.actionBar2;
    }

    /**
     * Builds the four static join-point parts the advice calls use; runs once from the static
     * initializer.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("BigPictureScreen.java", BigPictureScreen.class);
        onAfterPushPoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onAfterPush", "com.galvevio.master.module.main.screen.bigpicture.BigPictureScreen", "", "", "", "void"), 59);
        onAfterPopPoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDetach", "com.galvevio.master.module.main.screen.bigpicture.BigPictureScreen", "", "", "", "void"), 64);
        createMainActionBarPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.master.module.main.screen.bigpicture.BigPictureScreen", "", "", "", "com.galvevio.base.ui.MainActionBar"), 69);
        createContentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createContentContainer", "com.galvevio.master.module.main.screen.bigpicture.BigPictureScreen", "", "", "", "android.view.ViewGroup"), 80);
    }

    /**
     * Rethrows any throwable unchanged; the RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private static JoinPoint.StaticPart onAfterPushPoint2;
    private static JoinPoint.StaticPart onAfterPopPoint2;
    private static JoinPoint.StaticPart createMainActionBarPoint;
    private static JoinPoint.StaticPart createContentPoint;
    static {
        initJoinPoints();
    }
}
