/*
 * Around closure for realmGet$jsonCode: run passes the captured proxy and join point to
 * getJsonCodeInternal and returns its String as the advice result.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperGroupReportRealmBeanRealmProxy$AjcClosure3 extends AroundClosure {
   public PaperGroupReportRealmBeanRealmProxy$AjcClosure3(Object[] args) {
		super(args);
	}
	 public Object run(Object[] args) {
Object[] state = this.state;
return PaperGroupReportRealmBeanRealmProxy.getJsonCodeInternal((PaperGroupReportRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);
}
}
