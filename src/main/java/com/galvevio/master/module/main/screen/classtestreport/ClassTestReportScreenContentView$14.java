/*
 * Shows a tips popup near the content view's bottom layout and schedules it to hide again. run
 * routes through SafeAspectJ's around advice with ClassTestReportScreenContentView$14$AjcClosure1,
 * whose run calls showTipsPopup. That method shows tipsPopupWindow and posts a
 * ClassTestReportScreenContentView$14$1 that later calls hideTips.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import com.galvevio.base.ui.helper.ResourcesManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassTestReportScreenContentView$14 implements Runnable {
    private static JoinPoint.StaticPart runJoinPoint;
    /**
     * The content view that owns tipsPopupWindow, bottomLayout and hideTips; the delayed runnable
     * reaches it through this field.
     */
    final ClassTestReportScreenContentView view;

    ClassTestReportScreenContentView$14(ClassTestReportScreenContentView view) {
        this.view = view;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ClassTestReportScreenContentView.java", ClassTestReportScreenContentView$14.class);
        runJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.galvevio.master.module.main.screen.classtestreport.ClassTestReportScreenContentView$14", "", "", "", "void"), 1499);
    }

    @Override
    public void run() {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new ClassTestReportScreenContentView$14$AjcClosure1(new Object[]{this, Factory.makeJP(runJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void showTipsPopup(ClassTestReportScreenContentView$14 runnable, JoinPoint joinPoint) {
        // showAsDropDown places the popup at the bottom-left of bottomLayout plus two offsets: 15
        // dp to the right, and a negative y offset of 168 dp that lifts it upward. Both dp values
        // are converted to pixels for the current screen.
        runnable.view.tipsPopupWindow.showAsDropDown(runnable.view.bottomLayout, ResourcesManager.instance().dipToPx(15.0F), -ResourcesManager.instance().dipToPx(168.0F));
        // Hide the tips again after three seconds.
        runnable.view.tipsPopupWindow.getContentView().postDelayed(new ClassTestReportScreenContentView$14$1(runnable), 3000L);
    }

    // Lets the checked Throwable of the around advice pass through undeclared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Class initialisation runs this before any run call, so runJoinPoint is set for makeJP.
        initJoinPoints();
    }
}
