/*
 * Holds a RedoView and its join point so SafeAspectJ's around advice can resume initComponent by
 * calling setupViews; the state order matches initComponent's args array.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RedoView$AjcClosure1 extends AroundClosure {
    public RedoView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        RedoView.setupViews((RedoView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
