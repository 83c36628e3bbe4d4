/*
 * Backs getPhoneMatchStudent under the around advice; run casts state slot 0 to the bean and slot
 * 1 to the join point, then returns the stored student, which may be null.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScanResultBean$GetPhoneMatchStudentClosure extends AroundClosure {
    public TestBookScanResultBean$GetPhoneMatchStudentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return TestBookScanResultBean.loadPhoneMatchStudent((TestBookScanResultBean) state[0], (JoinPoint) state[1]);
    }
}
