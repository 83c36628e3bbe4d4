/*
 * Holds the arguments of an intercepted call in a state array and, when the around advice
 * proceeds, passes them in slot order to OperationActivityDialog$2.onNextImpl, returning null
 * because that call yields nothing.
 */
package com.galvevio.master.module.main.dialog;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OperationActivityDialog$2$AjcClosure1 extends AroundClosure {
    public OperationActivityDialog$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OperationActivityDialog$2.onNextImpl((OperationActivityDialog$2) state[0], (ResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
