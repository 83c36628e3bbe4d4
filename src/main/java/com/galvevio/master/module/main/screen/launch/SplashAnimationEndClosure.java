/*
 * Closure that SafeAspectJ runs for the animation-end handler. It reads the listener, animator and
 * join point from state in the order the listener packs them, then calls dispatchAnimationEnd.
 */
package com.galvevio.master.module.main.screen.launch;

import android.animation.Animator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SplashAnimationEndClosure extends AroundClosure {
    public SplashAnimationEndClosure(Object [] args){
        super(args);
    }
    @Override public Object run(Object[] args) {
        Object[] state = this.state;
        SplashAnimationEndListener.dispatchAnimationEnd((SplashAnimationEndListener) state[0], (Animator) state[1], (JoinPoint) state[2]);
        return null;
    }
}
