/*
 * Closure that the around advice calls to run the real long-clickable id lookup for an
 * AudioMessage; state holds the message at index 0 and the join point at index 1.
 */
package com.galvevio.master.module.main.screen.solutionprocess.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AudioMessageLongClickableIdsClosure extends AroundClosure {
    public AudioMessageLongClickableIdsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MessageListAdapter.AudioMessage.getLongClickableViewIdsInternal((MessageListAdapter.AudioMessage) state[0], (JoinPoint) state[1]);
    }
}
