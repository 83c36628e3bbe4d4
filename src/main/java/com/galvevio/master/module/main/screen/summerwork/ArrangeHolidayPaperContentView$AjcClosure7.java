/*
 * Carries convertClassItemData from the around advice into
 * ArrangeHolidayPaperContentView.buildClassItemData.
 */
package com.galvevio.master.module.main.screen.summerwork;

import com.galvevio.master.service.net.bean.ArrangeHolidayInfo;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHolidayPaperContentView$AjcClosure7 extends AroundClosure {
	public ArrangeHolidayPaperContentView$AjcClosure7(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Slots follow convertClassItemData's packing order: view, info bean, join point.
		Object[] state = this.state;
		ArrangeHolidayPaperContentView view = (ArrangeHolidayPaperContentView) state[0];
		ArrangeHolidayInfo classInfoBean = (ArrangeHolidayInfo) state[1];
		org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[2];

		// Unlike the other closures, this one returns the built list, which convertClassItemData
		// casts back after the aspect passes it through.
		return ArrangeHolidayPaperContentView.buildClassItemData(view, classInfoBean, thisJoinPoint);
	}
}
