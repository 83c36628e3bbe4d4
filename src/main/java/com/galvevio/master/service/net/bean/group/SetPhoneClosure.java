/*
 * Wraps the Student setter body as an AroundClosure whose run writes the captured phone.
 */
package com.galvevio.master.service.net.bean.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPhoneClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetGroupStudents2ResultBean.Data.Group.TeacherStudents.Student.setPhoneAroundBody2((GetGroupStudents2ResultBean.Data.Group.TeacherStudents.Student) state[0], (String) state[1], (JoinPoint) state[2]);
        // The setter has no result, and setPhone discards whatever the aspect returns.
        return null;
    }

    public SetPhoneClosure(Object[] state) {
        super(state);
    }
}
