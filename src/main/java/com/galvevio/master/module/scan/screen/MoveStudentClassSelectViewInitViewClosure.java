/*
 * Closure that runs MoveStudentClassSelectView.initView on the view at state index 0, returning
 * null because initComponent returns nothing.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveStudentClassSelectViewInitViewClosure extends AroundClosure {
    public MoveStudentClassSelectViewInitViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MoveStudentClassSelectView.initView((MoveStudentClassSelectView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
