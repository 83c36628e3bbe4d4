/*
 * Receives the multi-term selector's cancel and confirm callbacks for a ContentView and routes
 * each through the SafeAspectJ around advice. Each callback builds a join point from a static part
 * prepared once at class load, packs itself and its arguments into a closure, and passes the
 * linked closure to aroundJoinPoint. When the advice proceeds, the closure calls handleCancel or
 * handleConfirm, which act on the ContentView. Both paths restore the arrow-down icon, and only
 * confirm passes the chosen items on.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import com.galvevio.common.component.popupwindow.MultitermSelector;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassTestLogScreen$ContentView$1 implements MultitermSelector.OnOperaListener {
    /**
     * Both static parts are set by initJoinPoints in the static initializer, so they exist before
     * any callback reads them.
     */
    private static JoinPoint.StaticPart cancelPoint = null;
    private static JoinPoint.StaticPart confirmPoint = null;
    /**
     * The view whose icon and selection the handlers update, fixed at construction.
     */
    final ClassTestLogScreen.ContentView contentView;

    static {
        initJoinPoints();
    }

    ClassTestLogScreen$ContentView$1(ClassTestLogScreen.ContentView contentView) {
        this.contentView = contentView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ClassTestLogScreen.java", ClassTestLogScreen$ContentView$1.class);
        cancelPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onCancel", "com.galvevio.master.module.main.screen.classmanagement.ClassTestLogScreen$ContentView$1", "", "", "", "void"), 933);
        confirmPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onConfirm", "com.galvevio.master.module.main.screen.classmanagement.ClassTestLogScreen$ContentView$1", "java.util.List", "selectItemBeanList", "", "void"), 938);
    }

    @Override // com.galvevio.common.component.popupwindow.MultitermSelector.OnOperaListener
    public void onCancel() {
        try {
            JoinPoint joinPoint = Factory.makeJP(cancelPoint, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            // The array order {this, joinPoint} is exactly what HandleCancelClosure reads back,
            // and the handler body runs only if the advice proceeds through the closure.
            aspectOf.aroundJoinPoint(new ClassTestLogScreen$ContentView$1$HandleCancelClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // rethrowUnchecked never returns: it throws the original Throwable, checked or not,
            // and the throw keyword here only ends the statement.
            throw rethrowUnchecked(th);
        }
    }

    @Override // com.galvevio.common.component.popupwindow.MultitermSelector.OnOperaListener
    public void onConfirm(List<MultitermSelector.SelectItemBean> selectedItems) {
        try {
            JoinPoint joinPoint = Factory.makeJP(confirmPoint, this, this, selectedItems);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            // selectedItems goes at index 1 and the join point at index 2, matching the indexes
            // HandleConfirmClosure reads.
            aspectOf.aroundJoinPoint(new ClassTestLogScreen$ContentView$1$HandleConfirmClosure(new Object[]{this, selectedItems, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    final static void handleCancel(ClassTestLogScreen$ContentView$1 listener, JoinPoint joinPoint) {
        listener.contentView.setArrowDownIcon();
    }

    /**
     * The icon is reset before onMultitermSelect, so it is restored even when handling the
     * selection throws.
     */
    final static void handleConfirm(ClassTestLogScreen$ContentView$1 listener, List selectedItems, JoinPoint joinPoint) throws Throwable {
        listener.contentView.setArrowDownIcon();
        listener.contentView.onMultitermSelect(selectedItems);
    }

    /**
     * The cast to the type parameter is unchecked, and T is inferred as RuntimeException at each
     * call site, so checked exceptions pass through methods that do not declare them.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable x) throws T {
        throw (T) x;
    }
}
