/*
 * Lets SafeAspectJ's around advice run RecognizeErrorDialog.setYesButtonTextBody, using the
 * dialog, label and join point that setYesButtonText stored in the state array.
 */
package com.galvevio.master.module.scan.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecognizeErrorDialog$AjcClosure5
  extends AroundClosure
{
  public RecognizeErrorDialog$AjcClosure5(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The slots are in order: dialog, label text, join point.
    RecognizeErrorDialog.setYesButtonTextBody((RecognizeErrorDialog)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
