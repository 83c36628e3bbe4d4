/*
 * Wraps a background click so SafeAspectJ's around-advice can run it. run unpacks the listener,
 * view and join point stored at construction and calls handleBackgroundClick, which hides the
 * keyboard.
 */
package com.galvevio.master.module.main.screen.retrievepassword;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BackgroundClickClosure extends AroundClosure {

  public BackgroundClickClosure(Object[] args) {
    super(args);
  }

  @Override public Object run(Object[] args) {
    Object[] state = this.state;
    BackgroundClickListener.handleBackgroundClick((BackgroundClickListener) state[0], (View) state[1],
        (JoinPoint) state[2]);
    return null;
  }
}
