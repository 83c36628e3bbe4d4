/*
 * Writes detectFillingRegionWidth for the aspect around setDetectFillingRegionWidth, using the
 * bean, boxed value and join point captured at construction.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WriteDetectFillingRegionWidthClosure extends AroundClosure {

    public WriteDetectFillingRegionWidthClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The setter boxed the width into state[1]; Conversions.intValue unboxes it before the
        // field is written.
        ScanResultBean.writeDetectFillingRegionWidth((ScanResultBean) state[0],
                Conversions.intValue(state[1]),
                (JoinPoint) state[2]);
        return null;
    }
}
