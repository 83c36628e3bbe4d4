/*
 * Closure for the final-image callback: run casts state[0..4] to the listener, a String,
 * ImageInfo, Animatable and the join point, in that order, and calls
 * DraweeImageView$ControllerListener.finalImageSetAdvice; its own arguments are ignored and null
 * is returned.
 */
package com.galvevio.base.ui.fresco;

import android.graphics.drawable.Animatable;

import com.facebook.imagepipeline.image.ImageInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DraweeImageView$ControllerListener$FinalImageSetClosure extends AroundClosure {
    public DraweeImageView$ControllerListener$FinalImageSetClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DraweeImageView$ControllerListener.finalImageSetAdvice((DraweeImageView$ControllerListener)state[0], (String)state[1], (ImageInfo)state[2], (Animatable)state[3], (JoinPoint)state[4]);
        return null;
    }
}
