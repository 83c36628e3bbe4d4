/*
 * Closure the SafeAspectJ advice proceeds into for the load-success callback; run ignores its args
 * and casts the five captured state slots, in the order onImageLoadSucceed stored them, back into
 * an onImageLoadSucceedBody call.
 */
package com.galvevio.master.module.main.screen.bigpicture;

import android.graphics.drawable.Animatable;

import com.facebook.imagepipeline.image.ImageInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BigPictureContentView$1$AjcClosure3 extends AroundClosure {
  public BigPictureContentView$1$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    BigPictureContentView$1.onImageLoadSucceedBody((BigPictureContentView$1)state[0],(java.lang.String)state[1],(ImageInfo)state[2],(Animatable)state[3],(JoinPoint)state[4]);
    return null;
  }
}
