/*
 * Run forwards the stored subscriber, ResultBean and join point to StateMain$11.onNextAdvice in
 * that slot order. It returns null because the callback has no result.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMain$11$AjcClosure3 extends AroundClosure {
    public StateMain$11$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateMain$11.onNextAdvice((StateMain$11) state[0], (ResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
