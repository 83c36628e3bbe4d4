/*
 * Closure that the around advice calls to run the adapter observer's onChangedBody. Every change
 * callback of the observer ends in that body. State index 0 is the observer and index 1 is the
 * join point. It returns null because the body is void.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassEditStudentsScreen$ClassEditStudentsContentView$1$AjcClosure1 extends AroundClosure {
    public ClassEditStudentsScreen$ClassEditStudentsContentView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassEditStudentsScreen$ClassEditStudentsContentView$1.onChangedBody((ClassEditStudentsScreen$ClassEditStudentsContentView$1) state[0], (JoinPoint) state[1]);
        return null;
    }
}
