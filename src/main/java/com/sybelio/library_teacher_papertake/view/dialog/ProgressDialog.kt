package com.sybelio.library_teacher_papertake.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The upload progress of the paper pages: a spinner over a line of text (message). The builder
 * calls return the dialog itself.
 */
class ProgressDialog(context: Context) : Dialog(context) {

    private val messageView: TextView

    init {
        val density = context.resources.displayMetrics.density
        val padding = (20 * density).toInt()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        layout.setPadding(padding, padding, padding, padding)
        layout.background = GradientDrawable().apply {
            setColor(Color.parseColor("#CC000000"))
            cornerRadius = 8 * density
        }
        layout.addView(ProgressBar(context))
        messageView = TextView(context)
        messageView.setTextColor(Color.WHITE)
        messageView.gravity = Gravity.CENTER
        layout.addView(messageView)
        setContentView(layout)
    }

    fun cancelable(cancelable: Boolean): ProgressDialog {
        setCancelable(cancelable)
        return this
    }

    fun outsideCancelable(cancelable: Boolean): ProgressDialog {
        setCanceledOnTouchOutside(cancelable)
        return this
    }

    fun message(message: String): ProgressDialog {
        messageView.text = message
        return this
    }
}
