/*
 * Around closure for realmSet$jsonCode: run reads the captured proxy, new value and join point
 * from state in that order, calls setJsonCodeInternal and returns null.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperGroupReportRealmBeanRealmProxy$AjcClosure5 extends AroundClosure {
   public PaperGroupReportRealmBeanRealmProxy$AjcClosure5(Object[] args) {
		super(args);
	}
	 public Object run(Object[] args) {
Object[] state = this.state;
PaperGroupReportRealmBeanRealmProxy.setJsonCodeInternal((PaperGroupReportRealmBeanRealmProxy) state[0], (java.lang.String) state[1], (JoinPoint) state[2]);return null;
}
}
