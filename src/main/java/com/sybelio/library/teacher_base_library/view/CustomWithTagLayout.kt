/*
 * Lays out exactly two children, a TextView followed by a tag view. onMeasure chooses one of three
 * modes and stores it, together with the top and right edge of the text's last line, in fields
 * that onLayout later reads; layout is only correct after a measure pass. In the inline and
 * wrapped modes the tag sits just after the last line of text. In stacked mode it goes below the
 * text, indented 20 px. The mode also decides the size this view reports.
 */
package com.sybelio.library.teacher_base_library.view

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView

class CustomWithTagLayout : ViewGroup {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var layoutMode = 0
    private var textBottom = 0
    private var textRight = 0f

    /**
     * Both offsets are relative to the text area; onMeasure then adds the TextView's top and left
     * total padding. textBottom is the top of the last line, not its bottom.
     */
    private fun measureLastLine(text: CharSequence, width: Int, paint: TextPaint) {
        // Rewraps the text at the TextView's content width to find where its last line ends.
        val staticLayout = StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        val lastLine = staticLayout.lineCount - 1
        textBottom = staticLayout.getLineTop(lastLine)
        textRight = staticLayout.getLineRight(lastLine)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (layoutMode == MODE_INLINE || layoutMode == MODE_WRAPPED) {
            val textView = getChildAt(0) as TextView
            val imageView = getChildAt(1)
            textView.layout(0, 0, textView.measuredWidth, textView.measuredHeight)
            val imL = textRight.toInt()
            var imT = textBottom
            // h spans from the last line's top down to the text's bottom padding edge. A shorter
            // tag is centred in that span: with h 40 and a tag 20 high, the tag sits 10 below the
            // line top. A taller tag stays aligned with the line top.
            val h = textView.bottom - textView.paddingBottom - textBottom
            if (imageView.measuredHeight < h) {
                imT += (h - imageView.measuredHeight) / 2
            }
            imageView.layout(imL, imT, imL + imageView.measuredWidth, imT + imageView.measuredHeight)
        } else if (layoutMode == MODE_STACKED) {
            val textView = getChildAt(0)
            val imageView = getChildAt(1)
            textView.layout(0, 0, textView.measuredWidth, textView.measuredHeight)
            // The 20 offset is in raw pixels and is not scaled by screen density.
            imageView.layout(20, textView.measuredHeight, 20 + imageView.measuredWidth, textView.measuredHeight + imageView.measuredHeight)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val childCount = childCount
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Measuring throws for any child count other than two, or when the first child is not a
        // TextView.
        if (childCount != 2) {
            throw RuntimeException("CustomWithTagLayout child count must is 2")
        }
        if (getChildAt(0) !is TextView) {
            throw RuntimeException("CustomWithTagLayout first child view not a TextView")
        }

        val textView = getChildAt(0) as TextView
        // Children are measured before the last line is computed, because that step needs the
        // TextView's measured width.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        // The width is floored at 0 so that padding wider than the measured width can't give
        // StaticLayout a negative width.
        measureLastLine(textView.text, (textView.measuredWidth - textView.totalPaddingLeft - textView.totalPaddingRight).coerceAtLeast(0), textView.paint)
        textBottom += textView.totalPaddingTop
        textRight += textView.totalPaddingLeft

        val imageView = getChildAt(1)
        // Example: parent 300, text 200, tag 80 gives 280 ≤ 300, so inline mode with width 280.
        if (textView.measuredWidth + imageView.measuredWidth <= parentWidth) {
            // 水平排列
            setMeasuredDimension(textView.measuredWidth + imageView.measuredWidth, Math.max(textView.measuredHeight, imageView.measuredHeight))
            layoutMode = MODE_INLINE
        } else {
            if (getChildAt(0) is TextView) {
                // Example: text fills 300 and its last line ends at 250. A tag of 80 gives 330 >
                // 300, so stacked. If the last line ended at 150, the mode is wrapped, and the
                // height grows only if the tag's bottom passes the text's height.
                if (textRight + imageView.measuredWidth > parentWidth) {
                    setMeasuredDimension(textView.measuredWidth, textView.measuredHeight + imageView.measuredHeight)
                    layoutMode = MODE_STACKED
                } else {
                    setMeasuredDimension(textView.measuredWidth, Math.max(textView.measuredHeight, textBottom + imageView.measuredHeight))
                    layoutMode = MODE_WRAPPED
                }
            }
        }

    }

    companion object {
        private const val MODE_INLINE = 1
        private const val MODE_WRAPPED = 2
        private const val MODE_STACKED = 3
    }
}
