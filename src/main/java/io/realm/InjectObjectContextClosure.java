package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the object-context body of the proxy in state[0] when the around advice proceeds
 * (injectObjectContextBody of ArrangePapersRealmBeanRealmProxy, injectObjectContextImpl of
 * StudentPapersProfileReportRealmBeanRealmProxy); state[1] is the join point.
 */
public class InjectObjectContextClosure extends AroundClosure {
    public InjectObjectContextClosure(Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        if (state[0] instanceof StudentPapersProfileReportRealmBeanRealmProxy) {
            StudentPapersProfileReportRealmBeanRealmProxy.injectObjectContextImpl((StudentPapersProfileReportRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);
        } else {
            ArrangePapersRealmBeanRealmProxy.injectObjectContextBody((ArrangePapersRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);
        }
        return null;
    }
}
