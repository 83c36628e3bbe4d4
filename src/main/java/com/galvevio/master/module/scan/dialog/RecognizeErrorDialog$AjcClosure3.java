/*
 * Lets SafeAspectJ's around advice run RecognizeErrorDialog.setDescriptionBody, using the dialog,
 * text and join point that setDescription stored in the state array.
 */
package com.galvevio.master.module.scan.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecognizeErrorDialog$AjcClosure3
  extends AroundClosure
{
  public RecognizeErrorDialog$AjcClosure3(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The slots are in order: dialog, description text, join point.
    RecognizeErrorDialog.setDescriptionBody((RecognizeErrorDialog)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
