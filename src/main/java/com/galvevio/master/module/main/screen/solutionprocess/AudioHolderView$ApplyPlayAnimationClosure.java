/*
 * Wraps an AudioHolderView and its join point for the SafeAspectJ around advice. run starts the
 * play animation by calling applyPlayAnimation.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AudioHolderView$ApplyPlayAnimationClosure extends AroundClosure {
  public AudioHolderView$ApplyPlayAnimationClosure(Object[] args) {
    super(args);
  }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 0 is the view and slot 1 the join point, matching the array built in
    // startPlayAnimation.
    AudioHolderView audioHolderView = (AudioHolderView) state[0];
    JoinPoint thisJoinPoint = (JoinPoint) state[1];
    AudioHolderView.applyPlayAnimation(audioHolderView,thisJoinPoint);
    return null;
  }
}
