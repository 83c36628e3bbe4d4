/*
 * Reacts to long presses on message list items by placing and showing the delete item of
 * MessagePopupWindow. onLongPress boxes its int and float arguments with Conversions, both for the
 * join point's argument array and for the closure state. It then sends
 * ItemLongPressListenerAjcClosure1 through the SafeAspectJ around advice, and the closure unboxes
 * them and calls showDeleteItem. showDeleteItem records the pressed scrawl bean id and position on
 * the window. DeleteClickListener reads those values later when the delete item is tapped.
 */
package com.galvevio.master.module.main.popupwindow;

import android.view.View;

import com.galvevio.master.module.main.screen.solutionprocess.adapter.MessageListAdapter;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ItemLongPressListener implements MessageListAdapter.OnItemClickListener {

    private static JoinPoint.StaticPart onLongPressStaticPart = null;
    final MessagePopupWindow window;

    static {
        preClinit();
    }

    ItemLongPressListener(MessagePopupWindow window) {
        this.window = window;
    }

    // Registers the join point of onLongPress with the aspect runtime.
    private static void preClinit() {
        Factory factory = new Factory("MessagePopupWindow.java", ItemLongPressListener.class);
        onLongPressStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onLongPress",
                        "com.galvevio.master.module.main.popupwindow.MessagePopupWindow$5",
                        "com.galvevio.master.module.main.screen.solutionprocess.adapter.MessageListAdapter$MessageBean:int:java.lang.String:float:float",
                        "data:dataType:scrawlBeanId:x:y", "", "void"), 121);
    }

    @Override
    public void onLongPress(MessageListAdapter.MessageBean data, int dataType, String scrawlBeanId, float x, float y) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onLongPressStaticPart, this, this,
                    new Object[]{data, Conversions.intObject(dataType), scrawlBeanId, Conversions.floatObject(x),
                            Conversions.floatObject(y)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The state has seven slots: the listener, the five arguments with primitives boxed,
            // then the join point; ItemLongPressListenerAjcClosure1.run unboxes slots 2, 4 and 5
            // by these positions.
            Object[] state = {this, data, Conversions.intObject(dataType), scrawlBeanId, Conversions.floatObject(x),
                    Conversions.floatObject(y), joinPoint};
            aspect.aroundJoinPoint(new ItemLongPressListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void showDeleteItem(ItemLongPressListener listener, MessageListAdapter.MessageBean data, int dataType,
            String scrawlBeanId, float x, float y, JoinPoint joinPoint) {
        // After setCanDeleteMsgItem(false) the press is ignored, and the previous pressed id and
        // position stay as they were.
        if (listener.window.canDelete) {
            listener.window.pressedScrawlBeanId = scrawlBeanId;
            // The dataType argument is what gets stored as the pressed position and later passed
            // to onItemDelete.
            listener.window.pressedPosition = dataType;
            // x and y are used directly as pixel translations of the delete item; for example, a
            // press reported at (120, 300) moves the item 120 px right and 300 px down from its
            // laid-out position.
            listener.window.deleteItem.setTranslationX(x);
            listener.window.deleteItem.setTranslationY(y);
            listener.window.deleteItem.setVisibility(View.VISIBLE);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
