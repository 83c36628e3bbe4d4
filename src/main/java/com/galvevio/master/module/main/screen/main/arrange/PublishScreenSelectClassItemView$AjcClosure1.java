/*
 * Carries the outer item view and its join point so the SafeAspectJ around advice can run
 * PublishScreenSelectClassItemView.initComponentBody; run unpacks the stored state array and
 * returns null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishScreenSelectClassItemView$AjcClosure1 extends AroundClosure {
    public PublishScreenSelectClassItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        PublishScreenSelectClassItemView.initComponentBody((PublishScreenSelectClassItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
