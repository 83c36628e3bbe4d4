package com.sybelio.expandhomework.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.sybelio.expandhomework.bean.EPSubject
import com.sybelio.manager.EventCenterManager

/**
 * The subject picker of the homework input page: lists the subjects with the current one checked;
 * a pick sends event 302008031 with the subject's index.
 */
class SelectSubjectFragment : DialogFragment() {
    private var subjects: List<EPSubject> = ArrayList()
    private var currentName: String? = null

    fun setCurrentSelect(list: ArrayList<EPSubject>, currentName: String) {
        subjects = list
        this.currentName = currentName
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val names = subjects.map { it.subjectName ?: "" }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setTitle("选择学科")
            .setSingleChoiceItems(names, names.indexOf(currentName)) { dialog, which ->
                EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(302008031, which))
                dialog.dismiss()
            }
            .create()
    }
}
