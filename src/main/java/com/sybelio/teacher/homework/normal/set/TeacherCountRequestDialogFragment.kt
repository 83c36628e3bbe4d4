/*
 * Shows a bottom dialog listing grade options from a GradeListBean and reports the chosen item
 * through OnGradeSelectInterface. newInstance stores the bean in the arguments, onCreateView reads
 * it back, and onActivityCreated builds the list and then wires the buttons. A caller may
 * preselect an item with setCurrentITem before the view is created. Tapping a row replaces
 * mCurrentItem, and the confirm button sends it to the listener and closes the dialog.
 */
package com.sybelio.teacher.homework.normal.set

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sybelio.teacher.R
import com.sybelio.teacher.bean.GradeInfo
import com.sybelio.teacher.bean.GradeListBean
import com.sybelio.teacher.homework.normal.set.adapter.TeacherGradeRequestAdapter
import com.sybelio.teacher.homework.normal.set.bridge.OnGradeSelectInterface
import com.sybelio.teacher.personal.student.group.adapter.OnItemClickLitener

class TeacherCountRequestDialogFragment : BaseBottomDialogFragment() {

    companion object {
        const val GRADE_REQUEST_LIST = "GRADE_REQUEST_LIST"
        fun newInstance(gradeListBean: GradeListBean): TeacherCountRequestDialogFragment {
            val arguments = Bundle().apply {
                putSerializable(GRADE_REQUEST_LIST, gradeListBean)
            }
            val fragment = TeacherCountRequestDialogFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    var gradeListBean: GradeListBean? = null
    var onGradeSelectInterface: OnGradeSelectInterface? = null
    set(value) {
        field = value
    }
    var adapter: TeacherGradeRequestAdapter? = null
    /**
     * The item reported on confirm; null when nothing was preset or tapped.
     */
    var mCurrentItem: GradeInfo? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initView must run first because setupListeners uses the adapter it creates; when
        // gradeListBean is null the adapter stays null and no row click listener is set.
        initView()
        setupListeners()
    }

    private fun setupListeners() {
        adapter?.setOnItemClickLitener(object : OnItemClickLitener {

            override fun onItemClick(view: View, position: Int) {
                // Only records the choice; nothing is reported until the confirm button is
                // pressed.
                mCurrentItem = adapter!!.mOptions[position]
            }

            override fun onItemLongClick(view: View?, position: Int) {

            }
        })
        view!!.findViewById<TextView>(R.id.middle_clear_dialog_grade).setOnClickListener {
            this@TeacherCountRequestDialogFragment.dismiss()
        }
        view!!.findViewById<TextView>(R.id.middle_sure_dialog_gradle).setOnClickListener {
            // The listener is called only when a bean with a non-null list exists, and it may
            // receive null; the dialog closes in every case.
            gradeListBean?.let {bean ->
                if (bean.list != null) {
                    onGradeSelectInterface?.onSelect(mCurrentItem, 1)
                }
            }
            this@TeacherCountRequestDialogFragment.dismiss()
        }
    }

    private fun initView() {
        val clearDialogGrade = view!!.findViewById<TextView>(R.id.middle_clear_dialog_grade)
        clearDialogGrade.text = "取消"
        val linearLayoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL, false
        )
        val timeRequestRv =
            view!!.findViewById<RecyclerView>(R.id.middle_rw_count_request_grade_dialog)
        timeRequestRv.layoutManager = linearLayoutManager
        // Finds the index of the preset item by time_id to highlight it, e.g. time ids a, b, c
        // with b preset give position 1; with no match or no preset the adapter gets -1.
        gradeListBean?.let {bean ->
            val lessonList = bean.list
            val data = lessonList.iterator()
            var position: Int = -1
            var next: GradeInfo?
            var index = 0
            while (data.hasNext()) {
                next = data.next()
                if (mCurrentItem != null && mCurrentItem!!.time_id == next!!.time_id) {
                    position = index
                    break
                } else {
                    index++
                }
            }
            adapter = TeacherGradeRequestAdapter(
                lessonList,
                activity!!, position)
            val rv = view!!.findViewById<RecyclerView>(R.id.middle_rw_count_request_grade_dialog)
            rv.adapter = adapter
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Arguments are read here because onCreateView runs before onActivityCreated, where the
        // bean is needed.
        gradeListBean = arguments?.get(GRADE_REQUEST_LIST) as GradeListBean?
        return inflater.inflate(R.layout.fragment_dialog_count_request_layout, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Returns this so it can be chained after newInstance; only a value set before
     * onActivityCreated affects the highlighted row.
     */
    fun setCurrentITem(gradeInfo: GradeInfo?): TeacherCountRequestDialogFragment {
        this.mCurrentItem = gradeInfo
        return this
    }

    fun setTeacherOnGradeSelectInterface(onGradeSelectInterface: OnGradeSelectInterface): TeacherCountRequestDialogFragment{
        this.onGradeSelectInterface = onGradeSelectInterface
        return this
    }
}
