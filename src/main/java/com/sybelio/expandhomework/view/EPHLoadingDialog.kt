package com.sybelio.expandhomework.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.sybelio.utils.Utils

/**
 * The homework input page's waiting dialog: a spinner over the given text; it can't be cancelled.
 */
object EPHLoadingDialog {
    @JvmStatic
    fun getLoadingDialog(context: Context, text: String?): Dialog {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        val padding = Utils.dip2px(context, 20f)
        layout.setPadding(padding, padding, padding, padding)
        layout.addView(ProgressBar(context))
        val textView = TextView(context)
        textView.text = text
        textView.gravity = Gravity.CENTER
        layout.addView(textView)
        val dialog = Dialog(context)
        dialog.setContentView(layout)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
}
