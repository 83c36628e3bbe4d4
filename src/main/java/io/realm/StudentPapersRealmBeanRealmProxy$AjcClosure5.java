/*
 * Carries the proxy, the new value and the join point for the around advice on realmSet$jsonCode.
 * run passes them to writeJsonCode in the same positions that realmSet$jsonCode fills. The null
 * result is discarded because the setter is void.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentPapersRealmBeanRealmProxy$AjcClosure5 extends AroundClosure { public StudentPapersRealmBeanRealmProxy$AjcClosure5(Object[] args) { super(args); }
                                                                                  public Object run(Object[] args) {
                                                                                      Object[] state = this.state;
                                                                                      StudentPapersRealmBeanRealmProxy.writeJsonCode((StudentPapersRealmBeanRealmProxy) state[0], (String) state[1], (JoinPoint) state[2]);
                                                                                      return null;
                                                                                  }
                                                                              }
