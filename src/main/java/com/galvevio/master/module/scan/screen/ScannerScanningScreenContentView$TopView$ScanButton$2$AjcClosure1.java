/*
 * AspectJ around closure that runs ScanButton$2.onAnimationEndBody with the listener, Animator and
 * join point taken from state[0], state[1] and state[2]. It returns null.
 */
package com.galvevio.master.module.scan.screen;

import android.animation.Animator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanningScreenContentView$TopView$ScanButton$2$AjcClosure1 extends AroundClosure {
    public ScannerScanningScreenContentView$TopView$ScanButton$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanningScreenContentView$TopView$ScanButton$2.onAnimationEndBody((ScannerScanningScreenContentView$TopView$ScanButton$2) state[0], (Animator) state[1], (JoinPoint) state[2]);
        return null;
    }
}
