/*
 * Runs the mask's onDrawBody for the around advice, with the mask, the canvas and the join point
 * taken from state, and returns null. onDraw builds a new closure on every draw.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView$AjcClosure5 extends AroundClosure {
  public TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView$AjcClosure5(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    TestBookCorrectPhoneScanScreen.ContentView.TopView.TestBookCameraMaskView.onDrawBody((TestBookCorrectPhoneScanScreen.ContentView.TopView.TestBookCameraMaskView)state[0], (Canvas)state[1], (JoinPoint)state[2]);
    return null;
  }
}
