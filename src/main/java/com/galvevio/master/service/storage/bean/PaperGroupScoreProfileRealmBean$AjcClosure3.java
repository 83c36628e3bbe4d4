/*
 * Closure that the setJsonCode around-advice runs to store the score profile's jsonCode through
 * writeJsonCode.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperGroupScoreProfileRealmBean$AjcClosure3 extends AroundClosure {
    public PaperGroupScoreProfileRealmBean$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        // The state array is {bean, jsonCode, joinPoint}, as setJsonCode's args array lays it out.
        // A null jsonCode casts without error.
        PaperGroupScoreProfileRealmBean.writeJsonCode((PaperGroupScoreProfileRealmBean) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        // The setter has no result, so run returns null.
        return null;
    }
}
