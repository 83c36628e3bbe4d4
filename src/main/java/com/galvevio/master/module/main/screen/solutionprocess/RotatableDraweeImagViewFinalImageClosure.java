/*
 * Around-closure for the controller listener's final-image callback. It unpacks the listener,
 * string, image info, animatable and join point from state indexes 0 to 4, calls
 * handleFinalImageSet with them and returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.graphics.drawable.Animatable;

import com.facebook.imagepipeline.image.ImageInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RotatableDraweeImagViewFinalImageClosure extends AroundClosure
{
   public RotatableDraweeImagViewFinalImageClosure(Object[] state)
   {
        super(state);
   }

   @Override
   public Object run(Object[] args)
   {
      Object[] state = this.state;
      // The casts rely on the listener packing the state array in exactly this order. A mismatch
      // throws ClassCastException here.
      RotatableDraweeImagViewControllerListener listener = (RotatableDraweeImagViewControllerListener)state[0];
      String str = (String)state[1];
      ImageInfo imageInfo = (ImageInfo)state[2];
      Animatable anime = (Animatable)state[3];
      JoinPoint jp = (JoinPoint)state[4];
      RotatableDraweeImagViewControllerListener.handleFinalImageSet(listener, str, imageInfo, anime, jp);
      return null;
   }
}
