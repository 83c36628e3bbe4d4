/*
 * Reads a bean's detectFillingRegionX for the aspect around getDetectFillingRegionX, using the
 * captured bean and join point.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReadDetectFillingRegionXClosure extends AroundClosure {

    public ReadDetectFillingRegionXClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Values come from the captured state, not from run's args; the int is boxed for the
        // Object return.
        return Conversions.intObject(ScanResultBean.readDetectFillingRegionX((ScanResultBean) state[0],
                (JoinPoint) state[1]));
    }
}
