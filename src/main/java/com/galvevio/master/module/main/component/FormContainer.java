/*
 * A white, vertical LinearLayout that stacks the given views with a thin grey inset divider
 * between each neighbouring pair. The constructor sets the vertical orientation through a
 * SafeAspectJ around advice, using a join point built once in the static initializer. It then sets
 * the white background.
 */
package com.galvevio.master.module.main.component;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.galvevio.base.util.ScreenUtil;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FormContainer extends LinearLayout
{
	private static final float dividerMarginDp = 15;
	private static JoinPoint.StaticPart initComponentJoinPoint = null;

	static
	{
		// The static join point part must exist before any constructor runs, because initComponent
		// passes it to Factory.makeJP.
		initJoinPoints();
	}

	public FormContainer(Context context) throws Throwable
	{
		super(context);

		// Orientation is set only through the aspect call here, so the constructor declares
		// Throwable to let anything the advice throws pass on.
		initComponent();
		applyBackground();
	}

	private static void initJoinPoints()
	{
		Factory factory = new Factory("FormContainer.java", FormContainer.class);
		initComponentJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.component.FormContainer", "",
						"", "", "void"), 27);
	}

	// Runs the body of initComponent through the SafeAspectJ around advice
	private void initComponent() throws Throwable
	{
		JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
		SafeAspectJ aspect = SafeAspectJ.aspectOf();
		Object[] state = {this, point};
		aspect.aroundJoinPoint(new SetOrientationClosure(state).linkClosureAndJoinPoint(69648));
	}

	private void applyBackground()
	{
		setBackgroundColor(Color.WHITE);
	}

	public void addViews(List<View> pViews)
	{
		// Dividers go only between views. For three views, i runs 0..2 and dividers follow indices
		// 0 and 1, giving five children. An empty list adds nothing.
		int nSize = pViews.size();
		for (int i = 0; i < nSize; i++)
		{
			View view = pViews.get(i);
			addView(view);
			if (i != nSize - 1)
			{
				addView(getShortDivideLine(getContext()));
			}
		}
	}

	public View getShortDivideLine(Context pContext)
	{
		View oDivideLine = new View(pContext);
		LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT, 1);
		lp.leftMargin = ScreenUtil.dp2px(pContext, dividerMarginDp);
		oDivideLine.setLayoutParams(lp);
		oDivideLine.setBackgroundColor(Color.parseColor("#E6E6E6"));
		return oDivideLine;
	}

	/**
	 * Runs as the proceed step of the around advice, getting the container and join point from
	 * SetOrientationClosure's state.
	 */
	static final void setVerticalOrientation(FormContainer container, JoinPoint point)
	{
		container.setOrientation(LinearLayout.VERTICAL);
	}
}
