/*
 * Backs getDetectVersionCode under the around advice: run unpacks the bean and join point from
 * state slots 0 and 1, reads the field, and boxes the int with Conversions.intObject for the
 * advice.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TestBookScanResultBean$GetDetectVersionCodeClosure extends AroundClosure {
    public TestBookScanResultBean$GetDetectVersionCodeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(TestBookScanResultBean.loadDetectVersionCode((TestBookScanResultBean) state[0], (JoinPoint) state[1]));
    }
}
