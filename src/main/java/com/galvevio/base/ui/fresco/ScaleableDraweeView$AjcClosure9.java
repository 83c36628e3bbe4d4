/*
 * Resumes touch handling for the aspect's around advice: run casts state slots 0 to 2 to the view,
 * the event and the join point, then calls adviseTouchEvent. It boxes the boolean result because
 * run must return an Object.
 */
package com.galvevio.base.ui.fresco;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScaleableDraweeView$AjcClosure9 extends AroundClosure {
	public ScaleableDraweeView$AjcClosure9(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		 return  Conversions.booleanObject(
		   ScaleableDraweeView.adviseTouchEvent(
		    ((ScaleableDraweeView) state[0]),  
		    ((MotionEvent) state[1]),  
		    ((JoinPoint) state[2]))); 

	}
}
