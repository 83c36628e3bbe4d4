/*
 * Reads a bean's phone for the aspect around getPhone, using the captured bean and join point.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReadPhoneClosure extends AroundClosure {

    public ReadPhoneClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is bean, then join point.
        return ScanResultBean.readPhone((ScanResultBean) state[0], (JoinPoint) state[1]);
    }
}
