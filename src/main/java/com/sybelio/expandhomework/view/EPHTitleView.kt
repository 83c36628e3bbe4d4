package com.sybelio.expandhomework.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The title bar of the homework input page: a back button on the left and a centred title. A
 * click on the back button reports TITLE_BACK_LEFT to the listener.
 */
class EPHTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnClickBackListener {
        fun onClickBackListener(type: Int)
    }

    companion object {
        const val TITLE_BACK_LEFT = 1
    }

    private val backView = TextView(context)
    private val centerView = TextView(context)
    private var listener: OnClickBackListener? = null

    init {
        backView.text = "返回"
        backView.gravity = Gravity.CENTER
        val padding = (12 * resources.displayMetrics.density).toInt()
        backView.setPadding(padding, 0, padding, 0)
        addView(backView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))
        centerView.textSize = 17f
        centerView.gravity = Gravity.CENTER
        addView(centerView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        backView.setOnClickListener { listener?.onClickBackListener(TITLE_BACK_LEFT) }
    }

    fun setCenterText(text: String?) {
        centerView.text = text
    }

    fun setOnClickBackListener(listener: OnClickBackListener?) {
        this.listener = listener
    }
}
