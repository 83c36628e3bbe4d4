/*
 * Closure behind MessageListAdapter.connect. run unpacks adapter, holder, bean, boxed position,
 * boxed layout id and join point from state, in that order, and calls connectInternal. It declares
 * Throwable because that binding path declares it.
 */
package com.galvevio.master.module.main.screen.solutionprocess.adapter;

import com.galvevio.common.adapter.RecyclerViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessageListAdapterDispatchClosure extends AroundClosure {
    public MessageListAdapterDispatchClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        MessageListAdapter.connectInternal((MessageListAdapter) state[0], (RecyclerViewHolder) state[1], (MessageListAdapter.MessageBean) state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
