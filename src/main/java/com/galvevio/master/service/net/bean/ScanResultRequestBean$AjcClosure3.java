/*
 * Around closure for the static obtainJson: run reads the fifteen arguments and the join point
 * from the caller's state array and passes them to the body, which builds a new bean.
 */
package com.galvevio.master.service.net.bean;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScanResultRequestBean$AjcClosure3 extends AroundClosure {
    public ScanResultRequestBean$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // No receiving object is stored, so the slots start at 0 with the group id and end with
        // the join point at 15.
        return ScanResultRequestBean.obtainJson_aroundBody2((String) state[0], (String) state[1], Conversions.longValue(state[2]), Conversions.intValue(state[3]), (String) state[4], (List) state[5], (List) state[6], (String) state[7], Conversions.intValue(state[8]), Conversions.intValue(state[9]), Conversions.intValue(state[10]), Conversions.intValue(state[11]), Conversions.intValue(state[12]), Conversions.intValue(state[13]), Conversions.intValue(state[14]), (JoinPoint) state[15]);
    }
}
