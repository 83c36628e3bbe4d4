/*
 * Places the operation-guide popup centered just above an anchor view.
 * showGuideArrangeTestPopupWindow posts an instance to the anchor, so run happens later on the UI
 * thread. Like the other listeners, run sends the placement body through SafeAspectJ around
 * advice.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainScreenContentView$3 implements Runnable {
    private static JoinPoint.StaticPart runJoinPoint = null;
    /**
     * These are captured at construction and never reassigned; the body reads the anchor's size
     * and position, and the popup's size, only when it runs.
     */
    final MainScreenContentView mainScreenContentView;
    final View parentView;
    final MainScreenContentView.OperaGuidePopupWindow popupWindow;

    static {
        initJoinPoints();
    }

    MainScreenContentView$3(MainScreenContentView mainScreenContentView, View view, MainScreenContentView.OperaGuidePopupWindow operaGuidePopupWindow) {
        this.mainScreenContentView = mainScreenContentView;
        this.parentView = view;
        this.popupWindow = operaGuidePopupWindow;
    }

    @Override
    public void run() {
        try {
            JoinPoint joinPoint = Factory.makeJP(runJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new MainScreenContentView$3$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Shows the popup centered above the anchor view
    static final void runBody(MainScreenContentView$3 runnable, JoinPoint joinPoint) {
        if (runnable.mainScreenContentView.getContext() != null) {
            int width = runnable.parentView.getWidth();
            int[] iArr = new int[2];
            // Screen coordinates are needed because showAtLocation with gravity 0 measures from
            // the top-left corner of the display.
            runnable.parentView.getLocationOnScreen(iArr);
            int width2 = runnable.popupWindow.getWidth();
            int height = runnable.popupWindow.getHeight();
            // Example: an anchor at x 100, y 1800 with width 200, and a popup of 380 by 190 px,
            // give x = 100 + (200 - 380) / 2 = 10 and y = 1800 - 190 = 1610. The popup's bottom
            // edge then meets the anchor's top.
            runnable.popupWindow.showAtLocation(runnable.parentView, 0, iArr[0] + ((width - width2) / 2), iArr[1] - height);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainScreenContentView.java", MainScreenContentView$3.class);
        runJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.galvevio.master.module.main.screen.main.MainScreenContentView$3", "", "", "", "void"), 417);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
