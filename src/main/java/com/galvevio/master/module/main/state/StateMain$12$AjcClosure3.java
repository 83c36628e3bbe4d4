/*
 * Run unpacks the stored state into StateMain$12.onSuccessAdvice: the observer at index 0, the
 * PenEntranceBean at 1 and the join point at 2. This matches the array StateMain$12.onSuccess
 * builds.
 */
package com.galvevio.master.module.main.state;

import com.yq.library_teacher_pen.bean.PenEntranceBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMain$12$AjcClosure3 extends AroundClosure {
    public StateMain$12$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateMain$12.onSuccessAdvice((StateMain$12) state[0], (PenEntranceBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
