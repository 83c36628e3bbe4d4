/*
 * Draws a text string as a rotatable doodle item whose bounds come from the measured text.
 * resetBounds measures the text at the item's size and shifts the result down by its own height.
 * doDraw translates down by the bounds height before drawing. setText re-measures, centers the
 * pivot on the text and updates the bounds.
 */
package com.sybelio.library.graffiti;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import com.sybelio.library.graffiti.core.IDoodle;
import com.sybelio.library.graffiti.core.IDoodleColor;

public class GraffitiText extends GraffitiRotatableItemBase {

	private String textValue;
	
	private Rect textBounds = new Rect();
	private final Paint textPaint = new Paint();
	
	public GraffitiText(IDoodle doodle,String text, float size, IDoodleColor color, float pivotX, float pivotY) {
		super(doodle, -doodle.getDoodleRotation(), pivotX, pivotY);
		setPen(GraffitiPen.TEXT);
		this.textValue = text;
		setSize(size);
		setColor(color);
	}
	
	@Override
	public void doDraw(Canvas canvas) {
		final Paint paint = textPaint;
		getColor().config(this, paint);
		paint.setTextSize(getSize());
		paint.setStyle(Paint.Style.FILL);
		canvas.save();
		canvas.translate(0, getBounds().height() / getScale());
		canvas.drawText(textValue, 0, 0, paint);
		canvas.restore();
	}
	
	public String getText() {
		return textValue;
	}

	@Override
	public void resetBounds(Rect bounds) {
		// Empty or null text leaves the bounds unchanged.
		if(TextUtils.isEmpty(textValue)){
			return;
		}
		final Paint paint = textPaint;
		paint.setTextSize(getSize());
		paint.setStyle(Paint.Style.FILL);
		// Text bounds with top -30 and bottom 8 have height 38, so the offset moves them to top 8
		// and bottom 46.
		paint.getTextBounds(textValue, 0, textValue.length(), bounds);
		bounds.offset(0, bounds.height());
	}
	
	public void setText(String text) {
		this.textValue = text;
		resetBounds(textBounds);
		setPivotX(getLocation().x+textBounds.width()/2);
		setPivotY(getLocation().y+textBounds.height()/2);
		updateBounds(getBounds());
		refresh();
	}

}
