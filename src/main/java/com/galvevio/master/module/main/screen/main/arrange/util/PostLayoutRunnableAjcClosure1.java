/*
 * Around closure for PostLayoutRunnable.run: unpacks the {runnable, join point} array and calls
 * runAdvice, returning null because run is void.
 */
package com.galvevio.master.module.main.screen.main.arrange.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostLayoutRunnableAjcClosure1 extends AroundClosure {
    public PostLayoutRunnableAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        PostLayoutRunnable.runAdvice((PostLayoutRunnable)state[0],(JoinPoint)state[1]);
        return null;
    }
}
