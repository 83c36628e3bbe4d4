/*
 * Closure for the intermediate-image callback: run casts state[0..3] to the listener, a String,
 * ImageInfo and the join point, in that order, then calls
 * DraweeImageView$ControllerListener.intermediateImageSetAdvice and returns null.
 */
package com.galvevio.base.ui.fresco;

import com.facebook.imagepipeline.image.ImageInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DraweeImageView$ControllerListener$IntermediateImageSetClosure extends AroundClosure {
    public DraweeImageView$ControllerListener$IntermediateImageSetClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DraweeImageView$ControllerListener.intermediateImageSetAdvice((DraweeImageView$ControllerListener)state[0], (String)state[1], (ImageInfo)state[2], (JoinPoint)state[3]);
        return null;
    }
}
