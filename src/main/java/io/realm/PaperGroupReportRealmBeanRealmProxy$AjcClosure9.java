/*
 * Around closure for createUsingJsonStream: run passes the captured realm, JsonReader and join
 * point to createUsingJsonStreamInternal and returns the managed object it creates.
 */
package io.realm;

import android.util.JsonReader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperGroupReportRealmBeanRealmProxy$AjcClosure9 extends AroundClosure {
   public PaperGroupReportRealmBeanRealmProxy$AjcClosure9(Object[] args) {
		super(args);
	}
	 public Object run(Object[] args) {
Object[] state = this.state;
return PaperGroupReportRealmBeanRealmProxy.createUsingJsonStreamInternal((Realm) state[0], (JsonReader) state[1], (JoinPoint) state[2]);
}
}
