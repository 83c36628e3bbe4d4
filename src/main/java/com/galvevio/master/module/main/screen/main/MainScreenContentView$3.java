package com.galvevio.master.module.main.screen.main;

import android.view.View;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Posted by showGuideArrangeTestPopupWindow. It holds the anchor view and the popup to show above
 * it.
 */
class MainScreenContentView$3 implements Runnable {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MainScreenContentView this$0;
    final View val$parentView;
    final MainScreenContentView.OperaGuidePopupWindow val$popupWindow;

    static {
        ajc$preClinit();
    }

    MainScreenContentView$3(MainScreenContentView this$0, View view, MainScreenContentView.OperaGuidePopupWindow operaGuidePopupWindow) {
        this.this$0 = this$0;
        this.val$parentView = view;
        this.val$popupWindow = operaGuidePopupWindow;
    }

    @Override
    public void run() {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new MainScreenContentView$3$AjcClosure1(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Shows the popup centered above the anchor view
    static final void runBody(MainScreenContentView$3 this$1, JoinPoint joinPoint) {
        // Nothing is shown when the view has no context.
        if (this$1.this$0.getContext() != null) {
            int width = this$1.val$parentView.getWidth();
            int[] iArr = new int[2];
            this$1.val$parentView.getLocationOnScreen(iArr);
            int width2 = this$1.val$popupWindow.getWidth();
            int height = this$1.val$popupWindow.getHeight();
            // Gravity 0 makes x and y absolute screen offsets. Example: anchor at (300, 1800), 120
            // px wide, popup 380 x 190 px gives x = 300 + (120 - 380) / 2 = 170 and y = 1800 - 190
            // = 1610.
            this$1.val$popupWindow.showAtLocation(this$1.val$parentView, 0, iArr[0] + ((width - width2) / 2), iArr[1] - height);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MainScreenContentView.java", MainScreenContentView$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.galvevio.master.module.main.screen.main.MainScreenContentView$3", "", "", "", "void"), 417);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
