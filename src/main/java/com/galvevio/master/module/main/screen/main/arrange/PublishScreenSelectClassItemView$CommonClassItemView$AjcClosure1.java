/*
 * Closure for the SafeAspectJ around advice on the row view's setup; run casts state slot 0 to the
 * CommonClassItemView and slot 1 to the join point, calls its initComponentBody, and returns null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishScreenSelectClassItemView$CommonClassItemView$AjcClosure1 extends AroundClosure {
    public PublishScreenSelectClassItemView$CommonClassItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PublishScreenSelectClassItemView.CommonClassItemView.initComponentBody((PublishScreenSelectClassItemView.CommonClassItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
