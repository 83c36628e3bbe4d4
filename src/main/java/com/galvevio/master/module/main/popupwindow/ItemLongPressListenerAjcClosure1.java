/*
 * Closure that the SafeAspectJ around advice runs for a long press. It reverses the boxing done in
 * ItemLongPressListener.onLongPress: slot 2 becomes the int dataType, and slots 4 and 5 become the
 * float x and y. The slot order there and here must agree.
 */
package com.galvevio.master.module.main.popupwindow;

import com.galvevio.master.module.main.screen.solutionprocess.adapter.MessageListAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemLongPressListenerAjcClosure1 extends AroundClosure {
    public ItemLongPressListenerAjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        ItemLongPressListener.showDeleteItem((ItemLongPressListener)this.state[0], (MessageListAdapter.MessageBean)this.state[1], Conversions.intValue(this.state[2]), (String)this.state[3], Conversions.floatValue(this.state[4]), Conversions.floatValue(this.state[5]), (JoinPoint)this.state[6]);
        return null;
    }
}
