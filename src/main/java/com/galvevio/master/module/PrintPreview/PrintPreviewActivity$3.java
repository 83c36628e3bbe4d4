/*
 * Listens for page render errors on the PDFPagerAdapter that showPdf builds. onRenderError wraps
 * this, the position and a JoinPoint from renderErrorPart into a state array and passes an
 * AjcClosure1 to SafeAspectJ.aroundJoinPoint. The closure's run calls onRenderErrorImpl with the
 * unboxed position. The shown body of that method changes nothing in the activity or its views.
 */
package com.galvevio.master.module.PrintPreview;

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class PrintPreviewActivity$3 implements PDFPagerAdapter.PDFPagerAdapterListener {
    private static JoinPoint.StaticPart renderErrorPart = null;
    final PrintPreviewActivity host;

    static {
        initJoinPoints();
    }

    @Override
    public void onRenderError(int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(renderErrorPart, this, this, Conversions.intObject(position));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = new Object[]{this, Conversions.intObject(position), joinPoint};
            aspect.aroundJoinPoint(new PrintPreviewActivity$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs once from the static block. The null initializer of renderErrorPart appears above that
     * block, so the value set here is kept.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("PrintPreviewActivity.java", PrintPreviewActivity$3.class);
        renderErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRenderError", "com.galvevio.master.module.PrintPreview.PrintPreviewActivity$3", "int", "position", "", "void"), 426);
    }

    static final void onRenderErrorImpl(PrintPreviewActivity$3 printPreviewActivity$3, int position, JoinPoint joinPoint) {
    }

    PrintPreviewActivity$3(PrintPreviewActivity printPreviewActivity) {
        this.host = printPreviewActivity;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable leave onRenderError, whose interface signature
        // declares none.
        throw (T) thrown;
    }
}
