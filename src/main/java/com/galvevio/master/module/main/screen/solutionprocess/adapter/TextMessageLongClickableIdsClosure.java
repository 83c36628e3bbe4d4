/*
 * Closure for TextMessage long-clickable ids. run reads the message at index 0 and the join point
 * at index 1 and returns the list from getLongClickableViewIdsInternal.
 */
package com.galvevio.master.module.main.screen.solutionprocess.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TextMessageLongClickableIdsClosure extends AroundClosure {
    public TextMessageLongClickableIdsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MessageListAdapter.TextMessage.getLongClickableViewIdsInternal((MessageListAdapter.TextMessage) state[0], (JoinPoint) state[1]);
    }
}
