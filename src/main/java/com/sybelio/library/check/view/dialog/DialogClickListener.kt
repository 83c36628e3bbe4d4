package com.sybelio.library.check.view.dialog

import android.view.View

/** A dialog button's click; true closes the dialog. */
interface DialogClickListener {
    fun onDialogClick(view: View): Boolean
}
