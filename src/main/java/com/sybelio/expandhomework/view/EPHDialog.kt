package com.sybelio.expandhomework.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import com.sybelio.library.dialogs.DialogFactory

/**
 * The homework input page's two-button alert: the confirm button runs okListener, the cancel
 * button cancelListener; either closes the dialog.
 */
object EPHDialog {
    @JvmStatic
    fun getDefineTextAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        okListener: DialogFactory.DialogOnClickListener?,
        cancelListener: DialogFactory.DialogOnClickListener?,
        cancelable: Boolean,
        okText: String,
        cancelText: String
    ): Dialog {
        val builder = AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(okText) { dialog, _ ->
                dialog.dismiss()
                okListener?.onClick()
            }
            .setNegativeButton(cancelText) { dialog, _ ->
                dialog.dismiss()
                cancelListener?.onClick()
            }
        if (!title.isNullOrEmpty()) {
            builder.setTitle(title)
        }
        return builder.create()
    }
}
