/*
 * Runs handleMainActionButtonClick for the around advice. The button id is stored boxed at state
 * index 1 and unboxed with Conversions.intValue; the view and the join point follow it. run
 * returns null.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TestBookCorrectPhoneScanScreen$AjcClosure5 extends AroundClosure {
  public TestBookCorrectPhoneScanScreen$AjcClosure5(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    TestBookCorrectPhoneScanScreen.handleMainActionButtonClick((TestBookCorrectPhoneScanScreen)state[0], Conversions.intValue(state[1]), (View)state[2], (JoinPoint)state[3]);
    return null;
  }
}
