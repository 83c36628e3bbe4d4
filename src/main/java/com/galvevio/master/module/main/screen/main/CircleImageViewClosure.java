/*
 * Around closure for CircleImageView.onDraw. run ignores its args and takes the view, canvas and
 * join point from state indices 0, 1 and 2, so that order must match the array onDraw builds.
 */
package com.galvevio.master.module.main.screen.main;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CircleImageViewClosure extends AroundClosure {
    public CircleImageViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CircleImageView.checkDrawableBeforeDraw((CircleImageView) state[0], (Canvas) state[1], (JoinPoint) state[2]);
        return null;
    }
}
