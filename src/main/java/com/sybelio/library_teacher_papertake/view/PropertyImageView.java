/*
 * An image view that sizes one side from the other using a width-to-height ratio read from XML
 * attributes. When is_depend_width is true, which is the default, the offered width is kept and
 * the height is computed. Otherwise the height is kept and the width is computed. The computed
 * side is forced to an exact measure spec.
 */
package com.sybelio.library_teacher_papertake.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.sybelio.library_teacher_papertake.R;

public class PropertyImageView extends AppCompatImageView {
    //true:依据宽度计算 False：依据高度计算
    private final boolean dependWidth;
    private final float propertyWidth;
    private final float propertyHeight;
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
        // The three attributes are read once here; the final fields mean the ratio cannot change
        // after construction.
        final TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.PropertyImageView);
        dependWidth = arr.getBoolean(R.styleable.PropertyImageView_is_depend_width, true);
        propertyWidth = arr.getFloat(R.styleable.PropertyImageView_property_width, 0f);
        propertyHeight = arr.getFloat(R.styleable.PropertyImageView_property_height, 0f);
        arr.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (dependWidth) {
            measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
            // With property_width 4, property_height 3 and width 1080, the height is 1080 * 3 / 4
            // = 810.
            measuredHeight = measuredWidth * propertyHeight / propertyWidth;
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) measuredHeight,
                    View.MeasureSpec.EXACTLY);

        } else {
            measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
            measuredWidth = measuredHeight * propertyWidth / propertyHeight;
            // The computed width is truncated by the int cast before it becomes an exact spec.
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) measuredWidth,
                    View.MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
