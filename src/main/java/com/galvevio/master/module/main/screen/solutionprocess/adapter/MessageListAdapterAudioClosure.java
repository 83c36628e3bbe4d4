/*
 * Closure that lets the around advice run the real audio-row binding. run casts the state entries
 * back to adapter, holder, message, boxed position and join point, calls
 * MessageListAdapter.bindAudioItemInternal, and returns null because that method is void.
 */
package com.galvevio.master.module.main.screen.solutionprocess.adapter;

import com.galvevio.common.adapter.RecyclerViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessageListAdapterAudioClosure extends AroundClosure {
    public MessageListAdapterAudioClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageListAdapter.bindAudioItemInternal((MessageListAdapter) state[0], (RecyclerViewHolder) state[1], (MessageListAdapter.AudioMessage) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
