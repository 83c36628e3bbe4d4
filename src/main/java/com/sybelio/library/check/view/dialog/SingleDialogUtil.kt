package com.sybelio.library.check.view.dialog

import android.app.AlertDialog
import android.content.Context

/**
 * A notice with one button. btnSureClickListener answers the button (true closes the dialog);
 * btnCancelClickListener is told, with the dialog's window, when the dialog has closed in any way.
 * isDismiss lets back and a touch outside close it.
 */
class SingleDialogUtil {

    fun showSingleDialog(
        mContext: Context,
        title: String,
        content: String,
        isDismiss: Boolean,
        btnSure: String,
        btnSureClickListener: DialogClickListener,
        btnCancelClickListener: DialogClickListener
    ): AlertDialog {
        val builder = AlertDialog.Builder(mContext).setMessage(content).setPositiveButton(btnSure, null)
        if (title.isNotEmpty()) {
            builder.setTitle(title)
        }
        val dialog = builder.create()
        dialog.setCancelable(isDismiss)
        dialog.setCanceledOnTouchOutside(isDismiss)
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { v ->
                if (btnSureClickListener.onDialogClick(v)) dialog.dismiss()
            }
        }
        dialog.setOnDismissListener {
            btnCancelClickListener.onDialogClick(dialog.window!!.decorView)
        }
        dialog.show()
        return dialog
    }
}
