/*
 * Closure for MyMainActionBar.initViews. run reads the bar and join point from state and calls
 * initComponentImpl, which runs the base initViews and then swaps in the custom title layout.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassManagementScreen$MyMainActionBar$AjcClosure1 extends AroundClosure {
    public ClassManagementScreen$MyMainActionBar$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassManagementScreen.MyMainActionBar bar =
                (ClassManagementScreen.MyMainActionBar) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        ClassManagementScreen.MyMainActionBar.initComponentImpl(bar, joinPoint);
        return null;
    }
}
