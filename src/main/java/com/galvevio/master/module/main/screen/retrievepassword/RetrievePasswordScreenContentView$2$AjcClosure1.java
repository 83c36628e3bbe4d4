/*
 * Closure for a verify-code click: run reads the listener, view and join point from the state
 * array built in onClick, in that order, calls handleVerifyClick and returns null for the void
 * body.
 */
package com.galvevio.master.module.main.screen.retrievepassword;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RetrievePasswordScreenContentView$2$AjcClosure1 extends AroundClosure {
  public RetrievePasswordScreenContentView$2$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    RetrievePasswordScreenContentView$2.handleVerifyClick((RetrievePasswordScreenContentView$2) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
