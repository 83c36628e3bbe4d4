/*
 * Carries the bottom-view click listener, the clicked View and the join point so around advice can
 * invoke reportPublishClick; run is declared to throw Throwable because that method is, and
 * returns null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishScreenContentView$BottomView$1$AjcClosure1 extends AroundClosure {
  public PublishScreenContentView$BottomView$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    PublishScreenContentView$BottomView$1.reportPublishClick((PublishScreenContentView$BottomView$1) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
