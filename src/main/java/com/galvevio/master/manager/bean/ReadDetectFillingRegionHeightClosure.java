/*
 * Reads a bean's detectFillingRegionHeight for the aspect around getDetectFillingRegionHeight,
 * using the bean and join point captured at construction.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReadDetectFillingRegionHeightClosure extends AroundClosure {

    public ReadDetectFillingRegionHeightClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run must return Object, so the int field is boxed here and unboxed again by the getter.
        return Conversions.intObject(ScanResultBean.readDetectFillingRegionHeight((ScanResultBean) state[0],
                (JoinPoint) state[1]));
    }
}
