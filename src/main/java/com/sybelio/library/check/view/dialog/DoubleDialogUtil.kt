package com.sybelio.library.check.view.dialog

import android.app.AlertDialog
import android.content.Context

/** A confirm dialog with two buttons (cancel on the left, confirm on the right). */
object DoubleDialogUtil {

    fun showDoubleDialog(
        context: Context,
        title: String,
        content: String,
        btnCancel: String,
        btnSure: String,
        btnCancelClickListener: DialogClickListener,
        btnSureClickListener: DialogClickListener
    ): AlertDialog {
        val builder = AlertDialog.Builder(context).setMessage(content)
            .setNegativeButton(btnCancel, null)
            .setPositiveButton(btnSure, null)
        if (title.isNotEmpty()) {
            builder.setTitle(title)
        }
        val dialog = builder.create()
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener { v ->
                if (btnCancelClickListener.onDialogClick(v)) dialog.dismiss()
            }
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { v ->
                if (btnSureClickListener.onDialogClick(v)) dialog.dismiss()
            }
        }
        dialog.show()
        return dialog
    }
}
