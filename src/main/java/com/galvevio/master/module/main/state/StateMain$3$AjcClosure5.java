/*
 * Run unpacks the stored state into StateMain$3.onNextAdvice: the subscriber at index 0, the
 * GetArrangePapersResultBean at 1 and the join point at 2. This matches the array
 * StateMain$3.onNext builds.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.arrange.GetArrangePapersResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMain$3$AjcClosure5 extends AroundClosure {
    public StateMain$3$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateMain$3.onNextAdvice((StateMain$3) state[0], (GetArrangePapersResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
