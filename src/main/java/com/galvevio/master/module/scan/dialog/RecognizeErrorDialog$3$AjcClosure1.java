/*
 * Unpacks the key-event state built by RecognizeErrorDialog$3.onKey and runs onKeyBody. It boxes
 * the boolean result so the around advice can hand it back as an Object.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RecognizeErrorDialog$3$AjcClosure1
  extends AroundClosure
{
  public RecognizeErrorDialog$3$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // state[2] holds the key code that onKey boxed, and it is unboxed here before the call.
    return Conversions.booleanObject(RecognizeErrorDialog$3.onKeyBody((RecognizeErrorDialog$3)state[0], (DialogInterface)state[1], Conversions.intValue(state[2]), (KeyEvent)state[3], (JoinPoint)state[4]));
  }
}
