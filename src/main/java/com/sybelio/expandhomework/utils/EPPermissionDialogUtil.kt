package com.sybelio.expandhomework.utils

import android.app.Activity
import android.app.AlertDialog

/**
 * Explains a permission before it is asked for: the dialog shows its title and purpose; the
 * confirm button runs onConfirm (which asks), the cancel button only closes it. Empty button
 * texts take "去开启" and "取消".
 */
object EPPermissionDialogUtil {
    @JvmStatic
    fun showPermissionDialog(
        activity: Activity,
        title: String,
        describe: String,
        confirmText: String,
        cancelText: String,
        onConfirm: () -> Unit
    ) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(describe)
            .setPositiveButton(if (confirmText.isEmpty()) "去开启" else confirmText) { dialog, _ ->
                dialog.dismiss()
                onConfirm()
            }
            .setNegativeButton(if (cancelText.isEmpty()) "取消" else cancelText) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }
}
