/*
 * Run forwards the stored subscriber, OnlinePopupBean and join point to StateMain$2.onNextAdvice
 * in that slot order, then returns null.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.OnlinePopupBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMain$2$AjcClosure3 extends AroundClosure {
    public StateMain$2$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateMain$2.onNextAdvice((StateMain$2) state[0], (OnlinePopupBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
