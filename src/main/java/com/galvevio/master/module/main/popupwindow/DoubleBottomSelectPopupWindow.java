/*
 * Bottom popup with two side-by-side TimeSelectView columns whose rows are the titles of two
 * SelectBean lists, reporting both selected indices and beans to an OnConfirmListener on confirm.
 * onViewsBound creates and adds the columns, so the list and index setters need it to have run
 * first. onConfirm, onCancel and the listener accessors each build a JoinPoint and hand a matching
 * closure to SafeAspectJ's around advice, which then runs the static method holding the real body.
 * Throwables from that path are rethrown unchanged as unchecked.
 */
package com.galvevio.master.module.main.popupwindow;

import android.content.Context;
import android.widget.LinearLayout;

import com.galvevio.base.bean.SelectBean;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.TimeSelectView;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 *
 * 双列的选择弹窗
 *
 * */
public class DoubleBottomSelectPopupWindow<T extends SelectBean> extends AbstractBottomSelectPopupWindow {
    /**
     * Static join point descriptions, filled once by initJoinPoints in the static initializer
     * before any instance method passes them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart onConfirmJoinPoint = null;
    private static JoinPoint.StaticPart onCancelJoinPoint = null;
    private static JoinPoint.StaticPart getListenerJoinPoint = null;
    private static JoinPoint.StaticPart setListenerJoinPoint = null;

    /**
     * The two columns exist only after onViewsBound; before that, every method that touches them
     * throws NullPointerException.
     */
    private TimeSelectView leftView;
    private TimeSelectView rightView;

    /**
     * Source beans for each column, kept so a selected index can be mapped back to its bean on
     * confirm; null until the matching setter is called.
     */
    private List<T> leftList;
    private List<T> rightList;

    /**
     * Receives both selections on confirm; read and written by the static bodies that the closures
     * run.
     */
    private OnConfirmListener listener;

    static {
        initJoinPoints();
    }

    public DoubleBottomSelectPopupWindow(Context context) {
        super(context);
    }

    // Static join points of the methods that run through the SafeAspectJ around advice
    private static void initJoinPoints() {
        // Each makeSJP call describes one method for the aspect: kind, modifiers, name, declaring
        // type, parameter types and names, exception types and return type, with an empty string
        // meaning none.
        Factory factory = new Factory("DoubleBottomSelectPopupWindow.java", DoubleBottomSelectPopupWindow.class);
        onConfirmJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onConfirm",
                "com.galvevio.master.module.main.popupwindow.DoubleBottomSelectPopupWindow", "", "", "", "void"), 48);
        onCancelJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCancel",
                "com.galvevio.master.module.main.popupwindow.DoubleBottomSelectPopupWindow", "", "", "", "void"), 58);
        getListenerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOnConfirmListener",
                "com.galvevio.master.module.main.popupwindow.DoubleBottomSelectPopupWindow", "", "", "",
                "com.galvevio.master.module.main.popupwindow.DoubleBottomSelectPopupWindow$OnConfirmListener"), 97);
        setListenerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOnConfirmListener",
                "com.galvevio.master.module.main.popupwindow.DoubleBottomSelectPopupWindow",
                "com.galvevio.master.module.main.popupwindow.DoubleBottomSelectPopupWindow$OnConfirmListener",
                "onConfirmListener", "", "void"), 101);
    }

    /**
     * Builds the two columns, each 150dp wide with 50dp left padding and content height, and
     * appends them left then right to the inherited container; setLeftIndex, setRightIndex,
     * setLeftList and setRightList dereference these views.
     */
    @Override
    protected void onViewsBound() {
        leftView = new TimeSelectView(context);
        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(ResourcesManager.instance().dipToPx(150f), LinearLayout.LayoutParams.WRAP_CONTENT);
        leftView.setPadding(ResourcesManager.instance().dipToPx(50f),0,0,0);
        leftView.setLayoutParams(leftParams);

        rightView = new TimeSelectView(context);
        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(ResourcesManager.instance().dipToPx(150f), LinearLayout.LayoutParams.WRAP_CONTENT);
        rightView.setPadding(ResourcesManager.instance().dipToPx(50f),0,0,0);
        rightView.setLayoutParams(rightParams);

        selectViewContainer.addView(leftView);
        selectViewContainer.addView(rightView);
    }

    @Override
    protected void onCancel() {
        // Packs this and the join point into the closure state; if the advice throws, the
        // throwable is rethrown as is, without wrapping.
        try {
            JoinPoint point = Factory.makeJP(onCancelJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new DoubleBottomSelectPopupWindow$HandleCancelClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onConfirm() {
        // Runs dispatchConfirm through the aspect; the state order here must match the casts in
        // DispatchConfirmClosure.run.
        try {
            JoinPoint point = Factory.makeJP(onConfirmJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new DoubleBottomSelectPopupWindow$DispatchConfirmClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public List<T> getLeftList() {
        return leftList;
    }

    public List<T> getRightList() {
        return rightList;
    }

    /**
     * Moves the left column's selection; the index goes straight to the view with no bounds check
     * here.
     */
    public void setLeftIndex(int leftIndex) {
        leftView.setSelectedIndex(leftIndex);
    }

    public void setRightIndex(int rightIndex) {
        rightView.setSelectedIndex(rightIndex);
    }

    /**
     * Stores the bean list and shows one title per bean in the left column in the same order, so a
     * column index equals a list index. A null list throws NullPointerException in the loop after
     * the field has already been set.
     */
    public void setLeftList(List<T> list){
        this.leftList = list;
        List<String> strings = new ArrayList<>();
        for (T t : list) {
            strings.add(t.getTitle());
        }
        leftView.setDatas(strings);
    }

    /**
     * Same as setLeftList, for the right column and rightList.
     */
    public void setRightList(List<T> list){
        this.rightList = list;
        List<String> strings = new ArrayList<>();
        for (T t : list) {
            strings.add(t.getTitle());
        }
        rightView.setDatas(strings);
    }

    /**
     * Returns the listener via FetchListenerClosure and the around advice, casting the advice's
     * Object result back to OnConfirmListener.
     */
    public OnConfirmListener getOnConfirmListener() {
        try {
            JoinPoint point = Factory.makeJP(getListenerJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (OnConfirmListener) aspect.aroundJoinPoint(new DoubleBottomSelectPopupWindow$FetchListenerClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The listener is captured in the join point's arguments and also stored in the closure state
     * between the window and the join point, the order StoreListenerClosure.run expects.
     */
    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        try {
            JoinPoint point = Factory.makeJP(setListenerJoinPoint, this, this, onConfirmListener);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, onConfirmListener, point};
            aspect.aroundJoinPoint(new DoubleBottomSelectPopupWindow$StoreListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Real confirm body: does nothing unless a listener and both lists are set. Otherwise it reads
     * each column's selected index and passes index and bean for both sides; for example,
     * selections 2 and 0 send (2, leftList.get(2), 0, rightList.get(0)). An index outside its list
     * makes get throw IndexOutOfBoundsException.
     */
    static final void dispatchConfirm(DoubleBottomSelectPopupWindow window, JoinPoint point) {
        if(window.listener != null &&  window.leftList != null && window.rightList != null){
            int leftIndex = window.leftView.getSelectedIndex();
            int rightIndex = window.rightView.getSelectedIndex();
            window.listener.onConfirm(leftIndex, window.leftList.get(leftIndex), rightIndex, window.rightList.get(rightIndex));
        }
    }

    static final OnConfirmListener fetchListener(DoubleBottomSelectPopupWindow window, JoinPoint point) {
        return window.listener;
    }

    static final void storeListener(DoubleBottomSelectPopupWindow window, OnConfirmListener onConfirmListener, JoinPoint point) {
        window.listener = onConfirmListener;
    }

    /**
     * Cancel body is empty, so cancelling only passes through the advice and returns.
     */
    static final void handleCancel(DoubleBottomSelectPopupWindow window, JoinPoint point) {}

    // Rethrows any throwable without declaring it
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /**
     * Callback for the confirmed pair: index1 and data1 come from the left column, index2 and
     * data2 from the right.
     */
    public interface OnConfirmListener<T>{
        void onConfirm(int index1, T data1, int index2, T data2);
    }

    /**
     * Same unchecked rethrow as rethrow, used by the listener accessors.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
