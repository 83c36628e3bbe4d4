/*
 * Performs the write behind setDetectFillingRegionX when the advice proceeds: the state order is
 * bean, boxed int, join point, and Conversions.intValue unboxes slot 1 before the store; run
 * returns null for the void setter.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TestBookScanResultBean$SetDetectFillingRegionXClosure extends AroundClosure {
    public TestBookScanResultBean$SetDetectFillingRegionXClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestBookScanResultBean.storeDetectFillingRegionX((TestBookScanResultBean) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
