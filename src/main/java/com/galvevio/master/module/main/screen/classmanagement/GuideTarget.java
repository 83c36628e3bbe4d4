/*
 * Holds the geometry the student page's guide is built from: the highlight rect, a centre point
 * that ClassManagementView adds to the rect's top, the inner circle radius and the hand's x
 * offset.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.graphics.PointF;
import android.graphics.Rect;

/**
 *描述：记录只剩引导过程中镂空中心点局部坐标
 */

class GuideTarget
{
	// 镂空区域
	private Rect highlightRect;
	// 镂空中心点
	private PointF highlightCenter;
	// 小圆的半径
	private int innerRadius;
	// 手图X方向偏移量
	private int offsetX;

	public Rect getHighlightRect()
	{
		return highlightRect;
	}

	public void setHighlightRect(Rect highlightRect)
	{
		this.highlightRect = highlightRect;
	}

	/**
	 * Unset fields stay null or 0.
	 */
	public PointF getHighlightCenter()
	{
		return highlightCenter;
	}

	public void setHighlightCenter(PointF highlightCenter)
	{
		this.highlightCenter = highlightCenter;
	}

	public int getInnerRadius()
	{
		return innerRadius;
	}

	public void setInnerRadius(int innerRadius)
	{
		this.innerRadius = innerRadius;
	}

	public int getOffsetX()
	{
		return offsetX;
	}

	public void setOffsetX(int offsetX)
	{
		this.offsetX = offsetX;
	}
}
