/*
 * Closure that, when run, writes a string into a StudentPapersRealmBean's jsonCode through
 * aroundSetJsonCode, using state captured at construction.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentPapersRealmBean$SetJsonCodeClosure extends AroundClosure {
    public StudentPapersRealmBean$SetJsonCodeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order must match setJsonCode's array, which is bean, new value, then
        // JoinPoint; any other order fails with ClassCastException.
        StudentPapersRealmBean.aroundSetJsonCode(((StudentPapersRealmBean) state[0]), ((String) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
