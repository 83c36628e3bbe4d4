/*
 * Forwards the listener, the refreshed TeacherInfo and the join point, stored in that order by
 * MainActivity$2.onFreshTeacherInfo, to openModifyNameIfValidated; the run arguments are not used
 * and null is returned.
 */
package com.galvevio.master.module.main.activity;

import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivity$2$OpenModifyNameClosure extends AroundClosure {
    public MainActivity$2$OpenModifyNameClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainActivity$2.openModifyNameIfValidated((MainActivity$2) state[0], (TeacherInfo) state[1], (JoinPoint) state[2]);
        return null;
    }
}
