/*
 * AspectJ around closure for realm$injectObjectContext: run unpacks the proxy and join point
 * captured at construction, calls injectObjectContextInternal and returns null because the method
 * is void.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperGroupReportRealmBeanRealmProxy$AjcClosure1 extends AroundClosure {
   public PaperGroupReportRealmBeanRealmProxy$AjcClosure1(Object[] args) {
		super(args);
	}
	 public Object run(Object[] args) {
Object[] state = this.state;
PaperGroupReportRealmBeanRealmProxy.injectObjectContextInternal((PaperGroupReportRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);return null;
}
}
