/*
 * Writes the phoneMatchStudent field on behalf of setPhoneMatchStudent; afterwards,
 * checkPhoneMatchOk reports true exactly when the stored student is non-null, so storing null
 * clears the phone match.
 */
package com.galvevio.master.manager.bean;

import com.galvevio.master.service.net.bean.TeacherStudentBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScanResultBean$SetPhoneMatchStudentClosure extends AroundClosure {
    public TestBookScanResultBean$SetPhoneMatchStudentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestBookScanResultBean.storePhoneMatchStudent((TestBookScanResultBean) state[0], (TeacherStudentBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
