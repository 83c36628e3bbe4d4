/*
 * Bridges an AspectJ around advice to the final-image-set handler of ScaleableDraweeView$1: run
 * casts the five state slots (the listener, an id string, the image info, the animatable and the
 * join point) and calls adviseFinalImageSet.
 */
package com.galvevio.base.ui.fresco;

import android.graphics.drawable.Animatable;

import com.facebook.imagepipeline.image.ImageInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScaleableDraweeView$1$AjcClosure1 extends AroundClosure {
	public ScaleableDraweeView$1$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ScaleableDraweeView$1.adviseFinalImageSet( 
		  ((ScaleableDraweeView$1) state[0]),  
		  ((String) state[1]),  
		  ((ImageInfo) state[2]),  
		  ((Animatable) state[3]),  
		  ((JoinPoint) state[4])) ; 
		return null;
	}
}
