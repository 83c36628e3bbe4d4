/*
 * Carries onDraw's view, canvas and join point in state, in that order, so the around advice can
 * proceed into drawDot; run ignores its argument and returns null.
 */
package com.galvevio.master.module.main.screen;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DotGuideView$AjcClosure1 extends AroundClosure {
    public DotGuideView$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    public Object run(Object[] objArr) {
        DotGuideView.drawDot((DotGuideView) this.state[0], (Canvas) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
