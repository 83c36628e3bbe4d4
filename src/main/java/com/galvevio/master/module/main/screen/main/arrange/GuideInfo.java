/*
 * Plain data holder for a two-step guide overlay: two rectangles cut out of the mask, one bitmap
 * drawn at two positions, and two texts with their vertical positions. GuideOverlayView reads
 * every field when drawing, and skips any piece whose rectangle or point is null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;

class GuideInfo {
	/**
	 * 第一个遮罩挖空范围
	 */
	private Rect firstRect;
	/**
	 * 第一个引导图片位置
	 */
	private PointF firstPoint;
	/**
	 * 第一段引导文本位置
	 */
	private PointF secondPoint;
	/**
	 * 第二个遮罩挖空范围
	 */
	private Rect secondRect;

	/**
	 * 第二个引导图片位置
	 */
	private PointF thirdPoint;
	/**
	 * 第二段引导文本位置
	 */
	private PointF fourthPoint;

	/**
	 * Single image shared by both guide steps; it is drawn with its top-left corner at firstPoint
	 * and again at thirdPoint.
	 */
	private Bitmap bitmap;
	/**
	 * Drawn centred across the view width, on a baseline at secondPoint's y.
	 */
	private String firstText;
	/**
	 * Drawn centred across the view width, on a baseline at fourthPoint's y; fourthPoint's x is
	 * not used.
	 */
	private String secondText;

	public Rect getFirstRect() {
		return firstRect;
	}

	public void setFirstRect(Rect firstRect) {
		this.firstRect = firstRect;
	}

	public PointF getFirstPoint() {
		return firstPoint;
	}

	public void setFirstPoint(PointF firstPoint) {
		this.firstPoint = firstPoint;
	}

	public PointF getSecondPoint() {
		return secondPoint;
	}

	public void setSecondPoint(PointF secondPoint) {
		this.secondPoint = secondPoint;
	}

	public Rect getSecondRect() {
		return secondRect;
	}

	public void setSecondRect(Rect secondRect) {
		this.secondRect = secondRect;
	}

	public PointF getThirdPoint() {
		return thirdPoint;
	}

	public void setThirdPoint(PointF thirdPoint) {
		this.thirdPoint = thirdPoint;
	}

	public PointF getFourthPoint() {
		return fourthPoint;
	}

	public void setFourthPoint(PointF fourthPoint) {
		this.fourthPoint = fourthPoint;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public String getFirstText() {
		return firstText;
	}

	public void setFirstText(String firstText) {
		this.firstText = firstText;
	}

	public String getSecondText() {
		return secondText;
	}

	public void setSecondText(String secondText) {
		this.secondText = secondText;
	}
}
