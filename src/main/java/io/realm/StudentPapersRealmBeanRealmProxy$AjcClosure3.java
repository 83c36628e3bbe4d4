/*
 * Carries the proxy and join point for the around advice on realmGet$jsonCode. run hands state[0]
 * and state[1] to readJsonCode and returns the column string, which the getter casts back to
 * String.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentPapersRealmBeanRealmProxy$AjcClosure3 extends AroundClosure { public StudentPapersRealmBeanRealmProxy$AjcClosure3(Object[] args) { super(args); }
                                                                                  public Object run(Object[] args) {
                                                                                      Object[] state = this.state;
                                                                                      return StudentPapersRealmBeanRealmProxy.readJsonCode((StudentPapersRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);
                                                                                  }
                                                                              }
