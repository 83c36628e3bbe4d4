/*
 * Closure that lets the aspect's around advice run the key listener's real body. run unpacks the
 * stored state, calls CountDialog$1.isBackKeyUp and boxes its boolean result.
 */
package com.galvevio.master.module.main.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CountDialog$1$AjcClosure1
  extends AroundClosure
{
  public CountDialog$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The slots follow the order in which onKey packs them: listener, dialog, boxed key code,
    // event, join point.
    boolean handled = CountDialog$1.isBackKeyUp((CountDialog$1)state[0], (DialogInterface)state[1], Conversions.intValue(state[2]), (KeyEvent)state[3], (JoinPoint)state[4]);
    return Conversions.booleanObject(handled);
  }
}
