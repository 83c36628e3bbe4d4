/*
 * Runs the ContentView's initComponentBody for the around advice, with the view and join point
 * taken from state. run declares throws Throwable because that body does, and the ContentView
 * constructor passes it on.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectPhoneScanScreen$ContentView$AjcClosure1 extends AroundClosure {
  public TestBookCorrectPhoneScanScreen$ContentView$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    TestBookCorrectPhoneScanScreen.ContentView.initComponentBody((TestBookCorrectPhoneScanScreen.ContentView)state[0], (JoinPoint)state[1]);
    return null;
  }
}
