/*
 * Closure behind a long press. run unpacks the same six entries as the tap closure, calls
 * onItemLongClickInternal and boxes its boolean, because the around advice passes results as
 * Object; onItemLongClick then unboxes it.
 */
package com.galvevio.master.module.main.screen.solutionprocess.adapter;

import android.view.View;

import com.galvevio.common.adapter.RecyclerViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessageListAdapterItemLongClickClosure extends AroundClosure {
    public MessageListAdapterItemLongClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(MessageItemClickListener.onItemLongClickInternal((MessageItemClickListener) state[0], (RecyclerViewHolder) state[1], (View) state[2], (MessageListAdapter.MessageBean) state[3], Conversions.intValue(state[4]), (JoinPoint) state[5]));
    }
}
