/*
 * Handles the cancel and confirm callbacks of a multi-term selector for a ContentView. Each
 * callback builds a join point from a static part made once at class load. It wraps its real body
 * in a closure and hands that closure to SafeAspectJ's around advice. Both bodies reset the
 * content view's arrow icon, and confirm then forwards the selected items to the view. Any
 * throwable from the advice leaves the callback unchecked through rethrow.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import com.galvevio.common.component.popupwindow.MultitermSelector;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScreenStudentPaperRecords$ContentView$1 implements MultitermSelector.OnOperaListener {
    private static JoinPoint.StaticPart cancelPoint = null;
    private static JoinPoint.StaticPart confirmPoint = null;
    /**
     * The owning content view. Both advice bodies act on it.
     */
    final ScreenStudentPaperRecords.ContentView contentView;

    static {
        // Static parts must exist before either callback runs, because makeJP reads them.
        initStaticParts();
    }

    ScreenStudentPaperRecords$ContentView$1(ScreenStudentPaperRecords.ContentView paramContentView) {
        this.contentView = paramContentView;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ScreenStudentPaperRecords.java", ScreenStudentPaperRecords$ContentView$1.class);
        // Describes onCancel as a public void method with no parameters, so the join point can
        // report its signature.
        cancelPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCancel",
                "com.galvevio.master.module.main.screen.classmanagement.ScreenStudentPaperRecords$ContentView$1", "", "",
                "", "void"), 1006);
        // Describes onConfirm with one List parameter named selectItemBeanList.
        confirmPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onConfirm",
                "com.galvevio.master.module.main.screen.classmanagement.ScreenStudentPaperRecords$ContentView$1",
                "java.util.List", "selectItemBeanList", "", "void"), 1011);
    }

    @Override
    public void onCancel() {
        try {
            // The listener is passed as both this and target. onConfirm adds the list as the
            // single join point argument.
            JoinPoint joinPoint = Factory.makeJP(cancelPoint, this, this);
            // The closure captures this and the join point. The body runs only when SafeAspectJ's
            // around advice proceeds.
            SafeAspectJ.aspectOf().aroundJoinPoint((new ScreenStudentPaperRecords$ContentView$1$OnCancelAdviceClosure(new Object[]{this, joinPoint})).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onConfirm(List<MultitermSelector.SelectItemBean> list) {
        try {
            JoinPoint joinPoint = Factory.makeJP(confirmPoint, this, this, list);
            // The list is captured after the listener, which matches the order
            // OnConfirmAdviceClosure reads from state.
            SafeAspectJ.aspectOf().aroundJoinPoint((new ScreenStudentPaperRecords$ContentView$1$OnConfirmAdviceClosure(new Object[]{this, list, joinPoint})).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onCancelAdvice(ScreenStudentPaperRecords$ContentView$1 listener, JoinPoint joinPoint) {
        listener.contentView.resetArrowIcon();
    }

    static final void onConfirmAdvice(ScreenStudentPaperRecords$ContentView$1 listener, List list, JoinPoint joinPoint) throws Throwable {
        // The arrow is reset before the selection is forwarded, so it is restored even if
        // onMultitermSelect throws.
        listener.contentView.resetArrowIcon();
        listener.contentView.onMultitermSelect(list);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets checked throwables pass through as they are. The
        // RuntimeException return type lets callers write "throw rethrow(...)" so the compiler
        // sees the method end.
        throw (T) thrown;
    }
}
