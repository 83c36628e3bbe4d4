/*
 * Around closure for the back press. Its run calls notifyBackPressed with the screen and JoinPoint
 * from state, and returns null because that method returns nothing.
 */
package com.galvevio.master.module.main.screen.studentdetailspaperlist;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotifyBackPressedClosure extends AroundClosure {
    public NotifyBackPressedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudentDetailsPaperListScreen.notifyBackPressed((StudentDetailsPaperListScreen)state[0], (JoinPoint)state[1]);
        return null;
    }
}
