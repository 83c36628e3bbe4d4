/*
 * Lets SafeAspectJ run the guide drawing: run unpacks the GuideView, the canvas and the join point
 * and calls _onDrawBody.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassManagementContentViewGuideViewOnDrawClosure extends AroundClosure {


	public ClassManagementContentViewGuideViewOnDrawClosure(Object[] state) {
		super(state);
	}
	public Object run(Object[] args) {
		Object[] state=this.state;
		// The casts assume the order GuideView.onDraw built the state in, and args is not used.
		ClassManagementContentView._onDrawBody((ClassManagementContentView.GuideView) state[0], (Canvas) state[1], (JoinPoint) state[2]);
		return null;
	}
}
