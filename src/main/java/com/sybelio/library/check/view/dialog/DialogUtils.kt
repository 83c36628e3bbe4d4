package com.sybelio.library.check.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.sybelio.library.check.R

/** A dialog on one of the library's layouts, whose views are set by id. */
class DialogUtils private constructor(context: Context, layoutId: Int, cancelable: Boolean) : Dialog(context) {

    init {
        setContentView(layoutId)
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setText(viewId: Int, text: CharSequence?) {
        findViewById<TextView>(viewId).text = text
    }

    fun setVisibleOrInvisible(viewId: Int, visible: Boolean) {
        findViewById<View>(viewId).visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /** The loading dialog: a spinner over a line of text; it can't be closed by the user. */
    class LoadingBuilder(private val context: Context) {
        fun create(): DialogUtils = DialogUtils(context, R.layout.check_loading_dialog, false)
    }
}
