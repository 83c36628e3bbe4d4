/*
 * Carries the JSON text and its JoinPoint so obtainFromJson can reach obtainFromJsonBody, which
 * parses it into a TestBookResultRequestBean.
 */
package com.galvevio.master.service.net.bean.testbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ObtainFromJsonClosure extends AroundClosure {
    public ObtainFromJsonClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (this.state);
        // There is no bean instance here because obtainFromJson is static, so state[0] is the JSON
        // string itself.
        return TestBookResultRequestBean.obtainFromJsonBody(((String) state[0]), ((JoinPoint) state[1]));
    }
}
