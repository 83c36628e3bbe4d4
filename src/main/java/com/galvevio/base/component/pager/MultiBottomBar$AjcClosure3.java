/*
 * Around-closure for onDraw: when the SafeAspectJ advice proceeds, it casts the stored bar and
 * canvas back and calls drawDivider to paint the top divider line.
 */
package com.galvevio.base.component.pager;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiBottomBar$AjcClosure3 extends AroundClosure {

    public MultiBottomBar$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] paramVarArgs) {
        Object[] state = this.state;
        MultiBottomBar.drawDivider((MultiBottomBar) state[0], (Canvas) state[1], (JoinPoint) state[2]);
        return null;
    }
}
