/*
 * Wraps the Student getter body as an AroundClosure, so the phone read happens only when run is
 * invoked.
 */
package com.galvevio.master.service.net.bean.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetPhoneClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        // Uses the state captured at construction and ignores args.
        Object[] state = this.state;
        return GetGroupStudents2ResultBean.Data.Group.TeacherStudents.Student.getPhoneAroundBody0((GetGroupStudents2ResultBean.Data.Group.TeacherStudents.Student) state[0], (JoinPoint) state[1]);
    }

    public GetPhoneClosure(Object[] state) {
        super(state);
    }
}
