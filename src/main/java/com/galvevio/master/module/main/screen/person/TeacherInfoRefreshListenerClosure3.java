/*
 * Error closure: state holds the listener, the boxed error code, the message and the join point;
 * run restores the int with Conversions.intValue, calls onErrorBody and returns null.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TeacherInfoRefreshListenerClosure3 extends AroundClosure {
    public TeacherInfoRefreshListenerClosure3(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        ((TeacherInfoRefreshListener) this.state[0]).onErrorBody(Conversions.intValue(this.state[1]), (String) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
