/*
 * Result closure: run casts state back to the listener, the TeacherInfo (which may be null) and
 * the join point, in the order onFreshTeacherInfo stored them, then calls onInfoBody and returns
 * null.
 */
package com.galvevio.master.module.main.screen.person;

import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TeacherInfoRefreshListenerClosure1 extends AroundClosure {
    public TeacherInfoRefreshListenerClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        ((TeacherInfoRefreshListener) this.state[0]).onInfoBody((TeacherInfo) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
