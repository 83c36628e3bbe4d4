/*
 * Wraps the state array built by RecognizeErrorDialog$1.onClick so that SafeAspectJ's around
 * advice can later run the yes-button click body.
 */
package com.galvevio.master.module.scan.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecognizeErrorDialog$1$AjcClosure1
  extends AroundClosure
{
  public RecognizeErrorDialog$1$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) throws Throwable
  {
    Object[] state = this.state;
    // The slots follow the order onClick uses: listener, view, join point.
    RecognizeErrorDialog$1.onClickBody((RecognizeErrorDialog$1)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
