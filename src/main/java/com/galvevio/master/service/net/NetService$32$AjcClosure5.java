/*
 * Calls NetService$32.dispatchNext with the subscriber, the GetStudentDetailResultBean and the
 * join point cast from the state array, then returns null.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.net.bean.group.GetStudentDetailResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$32$AjcClosure5 extends AroundClosure {
    public NetService$32$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$32.dispatchNext((NetService$32) state[0], (GetStudentDetailResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
