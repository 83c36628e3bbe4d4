/*
 * Carries the arguments of MainActivity$10.onSuccess in its state array, ordered observer,
 * response bean and join point, and passes them to saveReboundResponse when run; the run arguments
 * are not read and the result is always null.
 */
package com.galvevio.master.module.main.activity;

import com.sybelio.library.teacher_base_library.bean.UploadReboundResponseBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivity$10$SaveReboundResponseClosure extends AroundClosure {
    public MainActivity$10$SaveReboundResponseClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainActivity$10.saveReboundResponse((MainActivity$10) state[0], (UploadReboundResponseBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
