/*
 * Closure that, when run, reads a StudentPapersRealmBean's jsonCode through aroundGetJsonCode,
 * using state captured at construction.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentPapersRealmBean$GetJsonCodeClosure extends AroundClosure {
    public StudentPapersRealmBean$GetJsonCodeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored; state[0] must be the bean and state[1] the JoinPoint,
        // matching the array getJsonCode builds.
        return StudentPapersRealmBean.aroundGetJsonCode(((StudentPapersRealmBean) state[0]), ((JoinPoint) state[1]));
    }
}
