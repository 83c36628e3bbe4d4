package com.sybelio.library_teacher_papertake.view.dialog

import android.app.FragmentManager
import android.view.Gravity
import com.sybelio.library_teacher_papertake.R

/**
 * 基类
 */
abstract class BaseDialogFragment : android.app.DialogFragment() {

    init {
        // Set in init so the style is in place before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.dialog_style)
    }
    override fun onStart() {
        super.onStart()
        setCancelable(true)
        dialog?.window?.run {
            attributes = attributes?.apply {
                gravity = Gravity.CENTER
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun show(manager: FragmentManager): BaseDialogFragment {
        // Already shown: adding it again under a new tag would throw "Can't change tag of
        // fragment", because a committed remove only runs later.
        if (isAdded) {
            return this
        }
        val beginTransaction = manager.beginTransaction()
        // The tag is the current time in milliseconds, so each show uses a distinct tag.
        beginTransaction.add(this, System.currentTimeMillis().toString())
        // Allows showing after state is saved. The dialog may then be missing after a restore.
        beginTransaction.commitAllowingStateLoss()
        return this
    }
}
