/*
 * Run unpacks the stored state into StateMain$5$1.onSuccessAdvice: the observer, then the
 * TeacherAdsResultBean, then the join point. This matches the array onSuccess builds.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.TeacherAdsResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMain$5$1$AjcClosure3 extends AroundClosure {
    public StateMain$5$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateMain$5$1.onSuccessAdvice((StateMain$5$1) state[0], (TeacherAdsResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
