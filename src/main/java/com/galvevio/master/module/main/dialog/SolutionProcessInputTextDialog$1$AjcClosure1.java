/*
 * Carries the key listener's call across the SafeAspectJ around advice. The state array holds the
 * listener, view, boxed key code, event and join point; run unboxes them, calls onKeyBody and
 * boxes its boolean result.
 */
package com.galvevio.master.module.main.dialog;

import android.view.KeyEvent;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SolutionProcessInputTextDialog$1$AjcClosure1
  extends AroundClosure
{
  public SolutionProcessInputTextDialog$1$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Conversions.booleanObject(SolutionProcessInputTextDialog$1.onKeyBody((SolutionProcessInputTextDialog$1) state[0], (View) state[1], Conversions.intValue(state[2]), (KeyEvent) state[3], (JoinPoint) state[4]));
  }
}
