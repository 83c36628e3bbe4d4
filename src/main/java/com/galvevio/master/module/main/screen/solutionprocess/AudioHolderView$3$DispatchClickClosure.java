/*
 * Bundles a click listener, its view and the click's join point for the SafeAspectJ around advice.
 * Its run method calls AudioHolderView$3.dispatchClick with them.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AudioHolderView$3$DispatchClickClosure extends AroundClosure {
  public AudioHolderView$3$DispatchClickClosure(Object[] args) {
    super(args);
  }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 0 listener, slot 1 view, slot 2 join point, in the order AudioHolderView$3.onClick
    // stores them.
    AudioHolderView$3 listener = (AudioHolderView$3) state[0];
    View view = (View) state[1];
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    AudioHolderView$3.dispatchClick(listener,view,thisJoinPoint);
    return null;
  }
}
