/*
 * Passes an AudioHolderView, its boxed duration and the join point to the SafeAspectJ around
 * advice. When run, it unboxes the duration and calls applyDuration.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AudioHolderView$ApplyDurationClosure extends AroundClosure {
  public AudioHolderView$ApplyDurationClosure(Object[] args) {
    super(args);
  }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    AudioHolderView audioHolderView = (AudioHolderView) state[0];
    // Slot 1 holds the Integer boxed by setDuration; Conversions.intValue turns it back into an
    // int before the call.
    int duration = Conversions.intValue(state[1]);
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    AudioHolderView.applyDuration(audioHolderView,duration,thisJoinPoint);
    return null;
  }
}
