/*
 * Lets SafeAspectJ's around advice run RecognizeErrorDialog.initComponentBody, reading the dialog
 * and join point from the state array that initComponent builds.
 */
package com.galvevio.master.module.scan.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecognizeErrorDialog$AjcClosure1
  extends AroundClosure
{
  public RecognizeErrorDialog$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Index 0 is the dialog and index 1 is the join point.
    RecognizeErrorDialog.initComponentBody((RecognizeErrorDialog)state[0], (JoinPoint)state[1]);
    return null;
  }
}
