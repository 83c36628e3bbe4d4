/*
 * Closure that the around advice calls to run createContentContainerBody. It unpacks the screen
 * and its join point from the state and returns the content view. run declares Throwable because
 * the body can throw.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassEditStudentsScreen$AjcClosure3 extends AroundClosure {
    public ClassEditStudentsScreen$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return ClassEditStudentsScreen.createContentContainerBody((ClassEditStudentsScreen) state[0], (JoinPoint) state[1]);
    }
}
