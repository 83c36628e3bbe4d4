/*
 * Closure that calls notifyConfirm with the listener, the chosen TeacherStudentBean and the join
 * point, held in state in that order. It ignores run's arguments and returns null.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import com.galvevio.master.service.net.bean.TeacherStudentBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotifyConfirmClosure extends AroundClosure {
    public NotifyConfirmClosure(Object[] state) {
        super(state);
    }

 
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ContentViewOperaListener.notifyConfirm((ContentViewOperaListener) state[0], (TeacherStudentBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
