/*
 * Runs NetService$30.onNextAdvice with the subscriber, the GetHolidayPaperStudentsDetailBean and
 * the join point taken from the state array in onNext's packing order.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.net.bean.arrange.GetHolidayPaperStudentsDetailBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$30$AjcClosure5 extends AroundClosure {
    public NetService$30$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$30.onNextAdvice((NetService$30) state[0], (GetHolidayPaperStudentsDetailBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
