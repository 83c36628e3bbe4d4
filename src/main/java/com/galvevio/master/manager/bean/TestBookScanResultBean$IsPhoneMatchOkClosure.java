/*
 * Lets the around advice on isPhoneMatchOk run the check, which is true when a phone-matched
 * student is stored; the boolean is boxed with Conversions.booleanObject so it can go back as
 * Object.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TestBookScanResultBean$IsPhoneMatchOkClosure extends AroundClosure {
    public TestBookScanResultBean$IsPhoneMatchOkClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(TestBookScanResultBean.checkPhoneMatchOk((TestBookScanResultBean) state[0], (JoinPoint) state[1]));
    }
}
