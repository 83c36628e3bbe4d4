/*
 * Closure for the around advice on SiteView.onDraw. Its run method ignores its args, takes the
 * view, canvas and join point that onDraw stored at indices 0 to 2, and calls drawIndicator.
 */
package com.galvevio.base.component.tabpager;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SiteView$DrawClosure extends AroundClosure {
    public SiteView$DrawClosure(Object[] args) {
        super(args);
        
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		SiteView.drawIndicator((SiteView)state[0], (Canvas)state[1], (JoinPoint)state[2]);
		return null;
	}
}
