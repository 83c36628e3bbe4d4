/*
 * Closure that the SafeAspectJ around advice runs for the intermediate-image callback; run ignores
 * its args and rebuilds the call to onIntermediateImageSetBody from the captured state.
 */
package com.galvevio.master.module.main.screen.bigpicture;

import com.facebook.imagepipeline.image.ImageInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BigPictureContentView$1$AjcClosure1 extends AroundClosure {
  public BigPictureContentView$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    BigPictureContentView$1.onIntermediateImageSetBody((BigPictureContentView$1)state[0],(java.lang.String)state[1],(ImageInfo)state[2],(JoinPoint)state[3]);
    return null;
  }
}
