/*
 * Around-advice closure whose run passes the stored WaveView and join point to
 * WaveView.applyBackPaint, so SafeAspectJ can proceed into building the back wave paint.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaveView$AjcClosure1 extends AroundClosure {
    public WaveView$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        WaveView.applyBackPaint((WaveView) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
