/*
 * Holds the proxy and join point for the around advice on realm$injectObjectContext. When the
 * advice proceeds, run passes them to StudentPapersRealmBeanRealmProxy.injectContext. The order of
 * the state array, proxy then join point, must match the array that realm$injectObjectContext
 * builds.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentPapersRealmBeanRealmProxy$AjcClosure1 extends AroundClosure { public StudentPapersRealmBeanRealmProxy$AjcClosure1(Object[] args) { super(args); }
                                                                                 public Object run(Object[] args) {
                                                                                     Object[] state = this.state;
                                                                                     StudentPapersRealmBeanRealmProxy.injectContext((StudentPapersRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);
                                                                                     // injectContext is void, so run returns null and the
                                                                                     // caller ignores the advice result.
                                                                                     return null;
                                                                                 }
                                                                             }
