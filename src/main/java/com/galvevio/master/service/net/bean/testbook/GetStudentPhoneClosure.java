/*
 * Lets InfoBean.getStudentPhone reach getStudentPhoneBody through SafeAspectJ, returning the
 * studentPhone field unchanged.
 */
package com.galvevio.master.service.net.bean.testbook;

import com.galvevio.master.service.net.bean.testbook.TestBookResultRequestBean.InfoBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPhoneClosure extends AroundClosure {
    public GetStudentPhoneClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (this.state);
        // Reads the bean and JoinPoint from the captured state in the order getStudentPhone packs
        // them. The args parameter is unused.
        return InfoBean.getStudentPhoneBody(((InfoBean) state[0]), ((JoinPoint) state[1]));
    }
}
