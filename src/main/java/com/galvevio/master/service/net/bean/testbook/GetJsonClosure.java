/*
 * Unpacks the nineteen-slot state array built in getJson and passes the values, in the same order,
 * to getJsonBody, returning the JSON string it produces.
 */
package com.galvevio.master.service.net.bean.testbook;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetJsonClosure extends AroundClosure {
    public GetJsonClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = (this.state);
        // Slot 0 is the bean, slots 1 to 17 are getJson's parameters in declaration order with
        // ints boxed, and slot 18 is the JoinPoint. Reordering either array without the other
        // would cast or unbox the wrong value and fail.
        return TestBookResultRequestBean.getJsonBody(((TestBookResultRequestBean) state[0]), Conversions.intValue(state[1]), Conversions.intValue(state[2]), (String) state[3], (String) state[4], Conversions.intValue(state[5]), (String) state[6], (List) state[7], (List) state[8], (List) state[9], (String) state[10], Conversions.intValue(state[11]), Conversions.intValue(state[12]), Conversions.intValue(state[13]), Conversions.intValue(state[14]), Conversions.intValue(state[15]), Conversions.intValue(state[16]), Conversions.intValue(state[17]), ((JoinPoint) state[18]));
    }
}
