/*
 * Captures the classes adapter listener and join point so around advice can call switchMode3; run
 * ignores its args and returns null once the call completes.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishScreenContentView$ClassesAdapter$1$AjcClosure9 extends AroundClosure {
  public PublishScreenContentView$ClassesAdapter$1$AjcClosure9(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PublishScreenContentView$ClassesAdapter$1.switchMode3((PublishScreenContentView$ClassesAdapter$1) state[0], (JoinPoint) state[1]);
    return null;
  }
}
