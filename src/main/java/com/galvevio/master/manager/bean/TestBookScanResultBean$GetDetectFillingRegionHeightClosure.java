/*
 * Lets the around advice on getDetectFillingRegionHeight reach the field read: run takes the bean
 * from state slot 0 and the join point from slot 1, then boxes the int with Conversions.intObject
 * because advice returns Object.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TestBookScanResultBean$GetDetectFillingRegionHeightClosure extends AroundClosure {
    public TestBookScanResultBean$GetDetectFillingRegionHeightClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(TestBookScanResultBean.loadDetectFillingRegionHeight((TestBookScanResultBean) state[0], (JoinPoint) state[1]));
    }
}
