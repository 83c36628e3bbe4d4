/*
 * Detaches the activity from the share manager once a share result arrives. shareResult posts an
 * instance with runOnUiThread. Its run wraps this in a JoinPoint from runPart and passes an
 * AjcClosure1 to SafeAspectJ.aroundJoinPoint. The closure calls releaseShareListenerImpl, which
 * clears the success listener and drops the host's shareManager reference.
 */
package com.galvevio.master.module.PrintPreview;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PrintPreviewActivity$4 implements Runnable {
    private static JoinPoint.StaticPart runPart = null;
    final PrintPreviewActivity host;

    static {
        initJoinPoints();
    }

    @Override
    public void run() {
        try {
            JoinPoint joinPoint = Factory.makeJP(runPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = new Object[]{this, joinPoint};
            aspect.aroundJoinPoint(new PrintPreviewActivity$4$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PrintPreviewActivity.java", PrintPreviewActivity$4.class);
        runPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.galvevio.master.module.PrintPreview.PrintPreviewActivity$4", "", "", "", "void"), 536);
    }

    static final void releaseShareListenerImpl(PrintPreviewActivity$4 printPreviewActivity$4, JoinPoint joinPoint) {
        // Nulling the field makes the next share() call fetch YQShareManager.getInstance() again
        // and register the listener anew.
        printPreviewActivity$4.host.shareManager.setOnShareSuccessLinstener(null);
        printPreviewActivity$4.host.shareManager = null;
    }

    PrintPreviewActivity$4(PrintPreviewActivity printPreviewActivity) {
        this.host = printPreviewActivity;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable from run, which Runnable declares
        // without exceptions.
        throw (T) thrown;
    }
}
