/*
 * Run by the advice around getPhone: it unpacks the bean and join point from the captured state
 * array and returns the phone field through loadPhone.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScanResultBean$GetPhoneClosure extends AroundClosure {
    public TestBookScanResultBean$GetPhoneClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return TestBookScanResultBean.loadPhone((TestBookScanResultBean) state[0], (JoinPoint) state[1]);
    }
}
