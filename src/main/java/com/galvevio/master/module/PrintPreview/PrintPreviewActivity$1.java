/*
 * Handles the back tap in the header of PrintPreviewActivity. onClickBackListener builds a
 * JoinPoint from onClickBackPart and packs this, the boxed type and that JoinPoint into a state
 * array. It then hands an AjcClosure1 to SafeAspectJ.aroundJoinPoint, and the closure's run
 * unpacks the array into onClickBackImpl. The rule applied there matches the activity's own
 * back-press handling.
 */
package com.galvevio.master.module.PrintPreview;

import com.sybelio.library_common_middle.view.MiddleCommonHeaderView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class PrintPreviewActivity$1 implements MiddleCommonHeaderView.OnClickBackListener {
    /**
     * Set once by initJoinPoints from the static block. This null initializer comes first in
     * textual order, so it runs before the block and doesn't overwrite the value the block sets.
     */
    private static JoinPoint.StaticPart onClickBackPart = null;
    final PrintPreviewActivity host;

    static {
        initJoinPoints();
    }

    @Override
    public void onClickBackListener(int type) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickBackPart, this, this, Conversions.intObject(type));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = new Object[]{this, Conversions.intObject(type), joinPoint};
            aspect.aroundJoinPoint(new PrintPreviewActivity$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PrintPreviewActivity.java", PrintPreviewActivity$1.class);
        onClickBackPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClickBackListener", "com.galvevio.master.module.PrintPreview.PrintPreviewActivity$1", "int", "type", "", "void"), 236);
    }

    static final void onClickBackImpl(PrintPreviewActivity$1 printPreviewActivity$1, int type, JoinPoint joinPoint) throws Throwable {
        // Only type 0 acts; any other value returns with no effect. Before any share has started
        // (shareState still -1), a screen opened from a preview shows the confirm dialog;
        // otherwise it finishes at once.
        if (type == 0) {
            if (printPreviewActivity$1.host.shareState == -1 && printPreviewActivity$1.host.fromPreview) {
                printPreviewActivity$1.host.getPublishAnswerConfirmDialog().show();
            } else {
                printPreviewActivity$1.host.finish();
            }
        }
    }

    PrintPreviewActivity$1(PrintPreviewActivity printPreviewActivity) {
        this.host = printPreviewActivity;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
