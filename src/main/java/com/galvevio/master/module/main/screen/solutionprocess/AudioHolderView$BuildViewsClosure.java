/*
 * Wraps an AudioHolderView and its join point for the SafeAspectJ around advice. run creates the
 * view's children by calling buildViews.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AudioHolderView$BuildViewsClosure extends AroundClosure {
  public AudioHolderView$BuildViewsClosure(Object[] args) {
    super(args);
  }
  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    AudioHolderView audioHolderView = (AudioHolderView) state[0];
    JoinPoint thisJoinPoint = (JoinPoint) state[1];
    AudioHolderView.buildViews(audioHolderView,thisJoinPoint);
    return null;
  }
}
