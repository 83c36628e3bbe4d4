/*
 * Closure for a common class item's click: slot 0 is the click listener, slot 1 the clicked View,
 * slot 2 the join point, matching the array the listener builds before calling the advice; run
 * calls toggleItemSelection and returns null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishScreenContentView$ClassSelectClassItemView$CommonClassItemView$1$AjcClosure1 extends AroundClosure {
  public PublishScreenContentView$ClassSelectClassItemView$CommonClassItemView$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PublishScreenContentView$ClassSelectClassItemView$CommonClassItemView$1.toggleItemSelection((PublishScreenContentView$ClassSelectClassItemView$CommonClassItemView$1) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
