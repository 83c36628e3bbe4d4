/*
 * Runs TopView's initComponentBody for the around advice, with the view and join point taken from
 * state. A Throwable from the body leaves run and is passed on by initComponent's rethrow.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectPhoneScanScreen$ContentView$TopView$AjcClosure1 extends AroundClosure {
  public TestBookCorrectPhoneScanScreen$ContentView$TopView$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    TestBookCorrectPhoneScanScreen.ContentView.TopView.initComponentBody((TestBookCorrectPhoneScanScreen.ContentView.TopView)state[0], (JoinPoint)state[1]);
    return null;
  }
}
