/*
 * Closure the SafeAspectJ around advice runs for MainActivity$8.onSuccess; it casts state slots 0,
 * 1 and 2 to the observer, the update response bean and the join point for handlePrivacyUpdate.
 */
package com.galvevio.master.module.main.activity;

import com.sybelio.library.teacher_base_library.bean.PrivacyUpdateResponseBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivity$8$AjcClosure3 extends AroundClosure {
    public MainActivity$8$AjcClosure3(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) throws Throwable {
        MainActivity$8.handlePrivacyUpdate((MainActivity$8) this.state[0], (PrivacyUpdateResponseBean) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
