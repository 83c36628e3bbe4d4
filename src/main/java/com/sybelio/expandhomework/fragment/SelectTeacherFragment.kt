package com.sybelio.expandhomework.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.sybelio.expandhomework.bean.EPTeacher
import com.sybelio.manager.EventCenterManager

/**
 * The teacher picker of the homework input page: lists the chosen subject's teachers with the
 * current one checked; a pick sends event 302008032 with the teacher's index.
 */
class SelectTeacherFragment : DialogFragment() {
    private var teachers: List<EPTeacher> = ArrayList()
    private var currentName: String? = null

    fun setCurrentSelect(list: ArrayList<EPTeacher>, currentName: String) {
        teachers = list
        this.currentName = currentName
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val names = teachers.map { it.teacherName ?: "" }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setTitle("选择老师")
            .setSingleChoiceItems(names, names.indexOf(currentName)) { dialog, which ->
                EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(302008032, which))
                dialog.dismiss()
            }
            .create()
    }
}
