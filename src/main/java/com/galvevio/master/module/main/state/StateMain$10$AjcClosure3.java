/*
 * Run forwards the stored subscriber, StartCheckInfo and join point to StateMain$10.onNextAdvice.
 * Its throws Throwable clause lets anything that advice throws reach the caller of run.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.StartCheckInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMain$10$AjcClosure3 extends AroundClosure {
    public StateMain$10$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StateMain$10.onNextAdvice((StateMain$10) state[0], (StartCheckInfo) state[1], (JoinPoint) state[2]);
        return null;
    }
}
