/*
 * Carries the action bar's onMeasure call through the aspect; run unboxes both measure specs and
 * calls onMeasureImpl with them.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassManagementScreen$MyMainActionBar$AjcClosure3 extends AroundClosure {
    public ClassManagementScreen$MyMainActionBar$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassManagementScreen.MyMainActionBar bar =
                (ClassManagementScreen.MyMainActionBar) state[0];
        // Slots 1 and 2 hold the width and height specs, boxed by onMeasure in that order.
        // Swapping them would measure against the wrong axis.
        int widthMeasureSpec = Conversions.intValue(state[1]);
        int heightMeasureSpec = Conversions.intValue(state[2]);
        JoinPoint joinPoint = (JoinPoint) state[3];
        ClassManagementScreen.MyMainActionBar.onMeasureImpl(bar, widthMeasureSpec, heightMeasureSpec, joinPoint);
        return null;
    }
}
