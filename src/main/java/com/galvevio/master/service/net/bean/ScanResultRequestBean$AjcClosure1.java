/*
 * Around closure for getJson: run takes the bean, the fifteen arguments and the join point from
 * the state array built by the caller, then calls the body with them.
 */
package com.galvevio.master.service.net.bean;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScanResultRequestBean$AjcClosure1 extends AroundClosure {
    public ScanResultRequestBean$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The slot order must match the packing in getJson, with the bean at 0 and the join point
        // at 16. The caller boxed the long and int slots, so they are unboxed here.
        return ScanResultRequestBean.getJson_aroundBody0((ScanResultRequestBean) state[0], (String) state[1], (String) state[2], Conversions.longValue(state[3]), Conversions.intValue(state[4]), (String) state[5], (List) state[6], (List) state[7], (String) state[8], Conversions.intValue(state[9]), Conversions.intValue(state[10]), Conversions.intValue(state[11]), Conversions.intValue(state[12]), Conversions.intValue(state[13]), Conversions.intValue(state[14]), Conversions.intValue(state[15]), (JoinPoint) state[16]);
    }
}
