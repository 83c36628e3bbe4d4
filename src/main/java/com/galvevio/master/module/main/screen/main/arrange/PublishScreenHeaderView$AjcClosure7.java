/*
 * Closure for getLongEndTime: run calls getEndTimeMillis on the header in state[0] and boxes the
 * long, which getLongEndTime then unboxes with Conversions.longValue.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PublishScreenHeaderView$AjcClosure7 extends AroundClosure { 
    public PublishScreenHeaderView$AjcClosure7(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.longObject(PublishScreenHeaderView.getEndTimeMillis((PublishScreenHeaderView)state[0], (JoinPoint)state[1]));
    }
}
