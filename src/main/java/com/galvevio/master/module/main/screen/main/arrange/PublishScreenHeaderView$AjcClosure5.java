/*
 * Closure for getLongStartTime: run calls getStartTimeMillis on the header in state[0] and boxes
 * the long with longObject, because the advice passes results as Object.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PublishScreenHeaderView$AjcClosure5 extends AroundClosure { 
    public PublishScreenHeaderView$AjcClosure5(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.longObject(PublishScreenHeaderView.getStartTimeMillis((PublishScreenHeaderView)state[0], (JoinPoint)state[1]));
    }
}
