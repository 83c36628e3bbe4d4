/*
 * An image view whose height comes from its width and the ratio attribute, read as width divided
 * by height. When the ratio is unset or not positive, the incoming height spec is used unchanged.
 */
package com.sybelio.library.teacher_base_library.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import com.sybelio.library.teacher_base_library.R

/**
 * 按宽高比计算高度的imageview
 */
class RatioImageView : ImageView {

    private var ratio: Float = 0.0f

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null && context != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView)
            ratio = typedArray.getFloat(R.styleable.RatioImageView_ratio, 0.0f)
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = if (ratio > 0) {
            // Example: width 300 and ratio 1.5 give an exact height of 200, with fractions
            // truncated. The spec size is used whatever the width mode is.
            MeasureSpec.makeMeasureSpec((width / ratio).toInt(), MeasureSpec.EXACTLY)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, height)
    }
}
