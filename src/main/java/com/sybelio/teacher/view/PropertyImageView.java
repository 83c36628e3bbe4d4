/*
 * Sizes an image view to a fixed aspect ratio read from XML attributes: one side comes from the
 * parent's measure spec, and the other is derived from it and forced to an exact size.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.sybelio.teacher.R;

public class PropertyImageView extends AppCompatImageView {
	private final boolean dependsOnWidth;
	private final float widthRatio;
	private final float heightRatio;
	private float measuredWidth;
	private float measuredHeight;

	public PropertyImageView(Context context) {
		this(context, null);
	}

	public PropertyImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PropertyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PropertyImageView);
		// Width-driven sizing is the default when the attribute is absent.
		dependsOnWidth = a.getBoolean(R.styleable.PropertyImageView_is_depend_width, true);
		widthRatio = a.getFloat(R.styleable.PropertyImageView_property_width, 0.0f);
		heightRatio = a.getFloat(R.styleable.PropertyImageView_property_height, 0.0f);
		a.recycle();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Example with property_width 16 and property_height 9: a width of 320 gives a height of
		// 320 * 9 / 16 = 180. Both ratios default to 0, so the one used as the divisor must be set
		// to a nonzero value.
		if (dependsOnWidth) {
			measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
			measuredHeight = measuredWidth * heightRatio / widthRatio;
			heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) measuredHeight, MeasureSpec.EXACTLY);
		} else {
			measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
			measuredWidth = measuredHeight * widthRatio / heightRatio;
			widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) measuredWidth, MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
