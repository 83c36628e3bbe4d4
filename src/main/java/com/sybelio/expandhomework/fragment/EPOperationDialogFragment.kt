package com.sybelio.expandhomework.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * A two-choice sheet (e.g. take a photo / choose from the album): the texts come from the
 * arguments key_top_content and key_bottom_content; a choice closes it and is reported to the
 * listener.
 */
class EPOperationDialogFragment : DialogFragment() {

    interface SelectListener {
        fun onSelectTop()
        fun onSelectBottom()
    }

    private var listener: SelectListener? = null

    fun setListener(listener: SelectListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val top = arguments?.getString("key_top_content") ?: ""
        val bottom = arguments?.getString("key_bottom_content") ?: ""
        return AlertDialog.Builder(requireContext())
            .setItems(arrayOf(top, bottom)) { dialog, which ->
                dialog.dismiss()
                if (which == 0) {
                    listener?.onSelectTop()
                } else {
                    listener?.onSelectBottom()
                }
            }
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .create()
    }
}
