/*
 * Closure that runs MoveStudentClassSelectViewClassItemClickListener.selectClass with the
 * listener, the clicked class bean and the join point, read from state indexes 0 to 2 in the order
 * onClassItemClick packed them.
 */
package com.galvevio.master.module.scan.screen;

import com.galvevio.master.service.net.bean.ClassBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveStudentClassSelectViewClassItemClickClosure extends AroundClosure {
    public MoveStudentClassSelectViewClassItemClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MoveStudentClassSelectViewClassItemClickListener.selectClass((MoveStudentClassSelectViewClassItemClickListener) state[0],
                (ClassBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
