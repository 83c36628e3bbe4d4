/*
 * Reads a bean's detectFillingRegionY for the aspect around getDetectFillingRegionY, using the
 * captured bean and join point.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReadDetectFillingRegionYClosure extends AroundClosure {

    public ReadDetectFillingRegionYClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 must be the bean and index 1 the join point; the int is boxed for return.
        return Conversions.intObject(ScanResultBean.readDetectFillingRegionY((ScanResultBean) state[0],
                (JoinPoint) state[1]));
    }
}
