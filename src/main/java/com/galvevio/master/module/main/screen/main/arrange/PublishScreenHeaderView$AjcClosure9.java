/*
 * Closure for getLongPublishAnswerTime: run calls getPublishAnswerTimeMillis on the header in
 * state[0] and returns the long boxed, for the getter to unbox.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PublishScreenHeaderView$AjcClosure9 extends AroundClosure { 
    public PublishScreenHeaderView$AjcClosure9(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.longObject(PublishScreenHeaderView.getPublishAnswerTimeMillis((PublishScreenHeaderView)state[0], (JoinPoint)state[1]));
    }
}
