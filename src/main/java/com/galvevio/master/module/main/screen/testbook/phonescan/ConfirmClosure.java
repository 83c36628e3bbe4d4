/*
 * Closure for onConfirmClick. Its state holds three entries in the order the listener packs them:
 * listener, chosen TeacherStudentBean, then join point. Changing the order on either side breaks
 * these casts.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import com.galvevio.master.service.net.bean.TeacherStudentBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmClosure extends AroundClosure {
    public ConfirmClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MatchStudentOperaListener listener = (MatchStudentOperaListener) state[0];
        TeacherStudentBean teacherStudentBean = (TeacherStudentBean) state[1];
        JoinPoint point = (JoinPoint) state[2];
        MatchStudentOperaListener.notifyConfirm(listener, teacherStudentBean, point);
        return null;
    }
}
