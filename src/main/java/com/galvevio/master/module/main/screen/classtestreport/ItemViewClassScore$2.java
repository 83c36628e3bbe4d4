/*
 * Handles a choice from the sort popup of the class score view. The chosen label decides which
 * sort column and direction the current OrderLayout.OperaInterface applies. onSelected routes
 * through SafeAspectJ around advice, whose closure calls applyOrderSelection. That method reads
 * operaInterface and writes sortMode on the owning ItemViewClassScore, so it acts only after
 * ItemViewClassScore$3 has stored an interface. Without a stored interface, a selection changes
 * nothing.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import com.galvevio.master.module.main.popupwindow.SelectPopupWindow;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ItemViewClassScore$2 implements SelectPopupWindow.OnItemSelectListener {
    private static JoinPoint.StaticPart onSelectedJoinPoint = null;
    final ItemViewClassScore itemViewClassScore;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ItemViewClassScore.java", ItemViewClassScore$2.class);
        onSelectedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSelected", "com.galvevio.master.module.main.screen.classtestreport.ItemViewClassScore$2", "int:java.lang.String", "position:label", "", "void"), 165);
    }

    ItemViewClassScore$2(ItemViewClassScore itemViewClassScore) {
        this.itemViewClassScore = itemViewClassScore;
    }

    @Override
    public void onSelected(int position, String label) {
        try {
            // position is boxed with Conversions.intObject twice: once as a join point argument
            // and once in the closure state, which unboxes it again.
            JoinPoint joinPoint = Factory.makeJP(onSelectedJoinPoint, this, this, Conversions.intObject(position), label);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] objArr = new Object[]{this, Conversions.intObject(position), label, joinPoint};
            aspectOf.aroundJoinPoint(new ItemViewClassScore$2$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only the label decides the outcome; position and joinPoint are not read. A label that
     * matches none of the six cases does nothing.
     */
    static final void applyOrderSelection(ItemViewClassScore$2 listener, int position, String label, JoinPoint joinPoint) {
        int i;
        // Turns the label into a code from 0 to 5. A switch on a String compares with equals, so a
        // null label throws NullPointerException here.
        switch (label) {
            case "重做成绩由低到高":
                i = 3;
                break;
            case "重做成绩由高到低":
                i = 2;
                break;
            case "练习耗时由多到少":
                i = 0;
                break;
            case "练习耗时由少到多":
                i = 1;
                break;
            case "全市排名由低到高":
                i = 5;
                break;
            case "全市排名由高到低":
                i = 4;
                break;
            default:
                // An unknown label gets -1, which reaches the default branch below and leaves all
                // sort state as it was.
                i = -1;
                break;
        }
        // The codes come in pairs: 0 and 1 set sortMode 0, 2 and 3 set sortMode 1, and 4 and 5 set
        // sortMode 2. The even code of each pair calls sort(true) and the odd code calls
        // sort(false). For example, the label mapped to 3 sets sortMode 1, sets the matching order
        // name and calls sort(false).
        switch (i) {
            case 0:
                // Every branch checks operaInterface first. When it is null, sortMode, the order
                // name and the list order all stay unchanged.
                if (listener.itemViewClassScore.operaInterface != null) {
                    listener.itemViewClassScore.sortMode = 0;
                    listener.itemViewClassScore.operaInterface.setOrderName("练习耗时");
                    listener.itemViewClassScore.operaInterface.sort(true);
                    return;
                }
                return;
            case 1:
                if (listener.itemViewClassScore.operaInterface != null) {
                    listener.itemViewClassScore.sortMode = 0;
                    listener.itemViewClassScore.operaInterface.setOrderName("练习耗时");
                    listener.itemViewClassScore.operaInterface.sort(false);
                    return;
                }
                return;
            case 2:
                if (listener.itemViewClassScore.operaInterface != null) {
                    listener.itemViewClassScore.sortMode = 1;
                    listener.itemViewClassScore.operaInterface.setOrderName("重做成绩");
                    listener.itemViewClassScore.operaInterface.sort(true);
                    return;
                }
                return;
            case 3:
                if (listener.itemViewClassScore.operaInterface != null) {
                    listener.itemViewClassScore.sortMode = 1;
                    listener.itemViewClassScore.operaInterface.setOrderName("重做成绩");
                    listener.itemViewClassScore.operaInterface.sort(false);
                    return;
                }
                return;
            case 4:
                if (listener.itemViewClassScore.operaInterface != null) {
                    listener.itemViewClassScore.sortMode = 2;
                    listener.itemViewClassScore.operaInterface.setOrderName("全市排名");
                    listener.itemViewClassScore.operaInterface.sort(true);
                    return;
                }
                return;
            case 5:
                if (listener.itemViewClassScore.operaInterface != null) {
                    listener.itemViewClassScore.sortMode = 2;
                    listener.itemViewClassScore.operaInterface.setOrderName("全市排名");
                    listener.itemViewClassScore.operaInterface.sort(false);
                    return;
                }
                return;
            default:
                return;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original throwable propagates as it is
        // and onSelected needs no throws clause.
        throw (T) thrown;
    }
}
