/*
 * Writes detectFillingRegionHeight for the aspect around setDetectFillingRegionHeight, using the
 * bean, boxed value and join point captured at construction.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WriteDetectFillingRegionHeightClosure extends AroundClosure {

    public WriteDetectFillingRegionHeightClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] holds the value boxed by the setter; it is unboxed here before the write.
        ScanResultBean.writeDetectFillingRegionHeight((ScanResultBean) state[0],
                Conversions.intValue(state[1]),
                (JoinPoint) state[2]);
        return null;
    }
}
