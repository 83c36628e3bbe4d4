/*
 * Closure behind a tap on a message row. run unpacks listener, holder, clicked view, bean, boxed
 * position and join point, calls onItemClickInternal and returns null. The state order must match
 * the array that MessageItemClickListener.onItemClick builds.
 */
package com.galvevio.master.module.main.screen.solutionprocess.adapter;

import android.view.View;

import com.galvevio.common.adapter.RecyclerViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessageListAdapterItemClickClosure extends AroundClosure {
    public MessageListAdapterItemClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageItemClickListener.onItemClickInternal((MessageItemClickListener) state[0], (RecyclerViewHolder) state[1], (View) state[2], (MessageListAdapter.MessageBean) state[3], Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
