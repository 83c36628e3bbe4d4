/*
 * Closure that, when run, writes a string into a SuitPaperRealmBean's jsonCode through
 * aroundSetJsonCode, using state captured at construction.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuitPaperRealmBean$SetJsonCodeClosure extends AroundClosure {
    public SuitPaperRealmBean$SetJsonCodeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts require the state order bean, new value, JoinPoint, which is the order
        // setJsonCode builds.
        SuitPaperRealmBean.aroundSetJsonCode(((SuitPaperRealmBean) state[0]), ((String) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
