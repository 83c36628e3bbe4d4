/*
 * Unpacks [view, index, model, joinPoint] from the state array and calls
 * ClassDetailPagerTopView.selectMasteryOnRadarClick. That handler moves the pager and the
 * indicator to page index+1.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import com.galvevio.master.module.main.component.RadarView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassDetailPagerTopView$AjcClosure7 extends AroundClosure { 
public ClassDetailPagerTopView$AjcClosure7(Object[] args) {
	  super(args);
}

public Object run(Object[] args) {
	Object[] state = this.state;
	ClassDetailPagerTopView.selectMasteryOnRadarClick((ClassDetailPagerTopView) state[0],Conversions.intValue(state[1]),(RadarView.RadarModel) state[2],(JoinPoint) state[3]);return null;
}
}
