package com.sybelio.expandhomework.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The homework input page's load state: a spinner while loading, the error message on failure,
 * hidden on success (the form shows instead).
 */
class EPHErrorInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    enum class ErrorViewState {
        SUCCESS,
        ERROR,
        LOADING
    }

    private val progressBar = ProgressBar(context)
    private val infoView = TextView(context)
    var state: ErrorViewState? = null
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        infoView.gravity = Gravity.CENTER
        addView(infoView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    @JvmOverloads
    fun setState(state: ErrorViewState, errorMsg: String = "") {
        this.state = state
        when (state) {
            ErrorViewState.SUCCESS -> visibility = GONE
            ErrorViewState.LOADING -> {
                visibility = VISIBLE
                progressBar.visibility = VISIBLE
                infoView.text = "加载中..."
            }
            ErrorViewState.ERROR -> {
                visibility = VISIBLE
                progressBar.visibility = GONE
                infoView.text = if (errorMsg.isEmpty()) "加载失败" else errorMsg
            }
        }
    }
}
