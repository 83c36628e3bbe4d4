/*
 * Stores the phone string captured by setPhone when the advice proceeds; the state order is bean,
 * value, join point, matching the array that setPhone builds.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScanResultBean$SetPhoneClosure extends AroundClosure {
    public TestBookScanResultBean$SetPhoneClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestBookScanResultBean.storePhone((TestBookScanResultBean) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
