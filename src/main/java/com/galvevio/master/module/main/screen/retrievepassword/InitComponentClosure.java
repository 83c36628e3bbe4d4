/*
 * Around-closure for building the form: run hands the ContentView and join point from its state to
 * initViews, which creates and lays out the form views, and returns null.
 */
package com.galvevio.master.module.main.screen.retrievepassword;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitComponentClosure extends AroundClosure {

  public InitComponentClosure(Object[] args) {
    super(args);
  }

  @Override public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    ModifyPasswordScreen.ContentView.initViews((ModifyPasswordScreen.ContentView) state[0], (JoinPoint) state[1]);
    return null;
  }
}
