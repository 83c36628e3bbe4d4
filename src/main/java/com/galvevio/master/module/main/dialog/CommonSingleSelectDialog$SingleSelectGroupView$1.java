/*
 * Listener that the selection group attaches to every row it builds in setDatas. Each row gets its
 * own instance, and all of them point at the same group. When a row reports a check, onCheck
 * builds a join point from the row view and its ItemBean, wraps them in an OnCheckClosure and
 * hands it to the SafeAspectJ aspect. The closure leads to selectItem. selectItem records the item
 * as the group's selection, moves the check icon to that row and then notifies the group's
 * checked-changed listener.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import com.galvevio.master.module.main.dialog.CommonSingleSelectDialog.SingleSelectGroupView;
import com.galvevio.master.module.main.dialog.CommonSingleSelectDialog.SingleSelectGroupView.ItemBean;
import com.galvevio.master.module.main.dialog.CommonSingleSelectDialog.SingleSelectGroupView.SingleSelectView;
import com.galvevio.master.module.main.dialog.CommonSingleSelectDialog.SingleSelectGroupView.SingleSelectView.OnCheckListener;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class CommonSingleSelectDialog$SingleSelectGroupView$1 implements OnCheckListener {
    /**
     * Shared by all instances and built once in the static initializer.
     */
    private static JoinPoint.StaticPart checkPoint = null;
    final SingleSelectGroupView groupView;

    static {
        initJoinPoints();
    }

    CommonSingleSelectDialog$SingleSelectGroupView$1(SingleSelectGroupView groupView) {
        this.groupView = groupView;
    }

    @Override
    public void onCheck(View view, ItemBean itemBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(checkPoint, this, this, view, itemBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The slot order must match the casts in OnCheckClosure.run: listener, view, item,
            // join point.
            Object[] args = new Object[4];
            args[3] = joinPoint;
            args[2] = itemBean;
            args[1] = view;
            args[0] = this;
            AroundClosure closure = new CommonSingleSelectDialog$SingleSelectGroupView$1$OnCheckClosure(args);
            aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CommonSingleSelectDialog.java", CommonSingleSelectDialog$SingleSelectGroupView$1.class);
        checkPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCheck", "com.galvevio.master.module.main.dialog.CommonSingleSelectDialog$SingleSelectGroupView$1", "android.view.View:com.galvevio.master.module.main.dialog.CommonSingleSelectDialog$SingleSelectGroupView$ItemBean", "view:itemBean", "", "void"),
                187);
    }

    /**
     * The order matters: selectedItem is set before checkChanged and the callback, so a listener
     * that reads getSelectedItemBean sees the new item. The view must be a SingleSelectView, since
     * both checkChanged and the cast below assume it. Clicking the row that is already checked
     * simply repeats the same steps. The item's own checked flag is not changed here.
     */
    static final void selectItem(CommonSingleSelectDialog$SingleSelectGroupView$1 listener, View view, ItemBean itemBean, JoinPoint joinPoint) {
        listener.groupView.selectedItem = itemBean;
        listener.groupView.checkChanged(view);
        if (listener.groupView.checkedChangedListener != null) {
            listener.groupView.checkedChangedListener.onCheckedChanged((SingleSelectView) view);
        }
    }

    /**
     * Rethrows unchanged; the return type only serves the throw rethrow(...) form.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
