/*
 * Bottom dialog that lists grades and reports the one the teacher picks. newInstance stores a
 * GradeListBean in the arguments, onCreateView reads it back, and onActivityCreated builds the
 * adapter with the row matching mCurrentItem preselected before wiring the buttons. Tapping a row
 * only updates mCurrentItem. Confirm passes it to OnGradeSelectInterface.onSelect with 0 as the
 * second argument, while cancel just closes. setCurrentITem and setTeacherOnGradeSelectInterface
 * return the fragment so they can be chained, and the preselection only takes effect if set before
 * the view is built.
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

/**
 * 选择年级复选框
 */

class TeacherGradeRequestDialogFragment : BaseBottomDialogFragment() {
    /**
     * Read from the fragment arguments in onCreateView; when it stays null, initView builds no
     * adapter, so the list is empty and confirm only dismisses.
     */
    var gradeListBean: GradeListBean? = null
    var onGradeSelectInterface: OnGradeSelectInterface? = null
    var adapter: TeacherGradeRequestAdapter? = null

    /**
     * Value reported on confirm; it may be seeded through setCurrentITem before the view exists,
     * then is replaced on each row tap.
     */
    var mCurrentItem: GradeInfo? = null

    fun setCurrentITem(gradeInfo: GradeInfo?): TeacherGradeRequestDialogFragment {
        mCurrentItem = gradeInfo
        return this
    }

    private fun setListeners() {
        // With ?. nothing is registered when initView built no adapter, so row taps then change
        // nothing.
        adapter?.setOnItemClickLitener(object : OnItemClickLitener {
            override fun onItemClick(view: View, position: Int) {
                mCurrentItem = adapter!!.mOptions[position]
            }

            override fun onItemLongClick(view: View?, position: Int) {}
        })
        requireView().findViewById<TextView>(R.id.middle_clear_dialog_grade).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.middle_sure_dialog_gradle).setOnClickListener {
            // The callback runs only when the grade list and the listener are both present, and
            // the dialog is dismissed either way; mCurrentItem is still null if nothing was
            // preselected or tapped.
            if (gradeListBean != null && gradeListBean!!.list != null && onGradeSelectInterface != null) {
                onGradeSelectInterface!!.onSelect(mCurrentItem, 0)
            }
            dismiss()
        }
    }

    fun setTeacherOnGradeSelectInterface(onGradeSelectInterface: OnGradeSelectInterface): TeacherGradeRequestDialogFragment {
        this.onGradeSelectInterface = onGradeSelectInterface
        return this
    }


    private fun initView() {
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.middle_rw_grade_request_grade_dialog).layoutManager =
            layoutManager
        val mCancel: TextView = requireView().findViewById(R.id.middle_clear_dialog_grade)
        mCancel.text = "取消"

        // Matches by level_id rather than by object, so a GradeInfo from another list still finds
        // its row: with levels 1, 2, 3 and a current level_id of 2 the index is 1, and no match
        // leaves -1.
        var currentItem = -1
        gradeListBean?.apply {
            var index = 0
            for (grade in list){
                if (mCurrentItem != null && mCurrentItem!!.level_id == grade.level_id){
                    currentItem = index
                    break
                }
                index++
            }

            adapter = TeacherGradeRequestAdapter(
                list,
                activity!!,
                currentItem
            )
            requireView().findViewById<RecyclerView>(R.id.middle_rw_grade_request_grade_dialog).adapter =
                adapter
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * initView must run before setListeners, because the item listener is attached to the adapter
     * that initView creates.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        setListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        gradeListBean = (arguments?.get(gradeRequestListKey)) as GradeListBean?
        return inflater.inflate(R.layout.fragment_dialog_grade_request_layout, container, false)
    }

    companion object {
        const val gradeRequestListKey = "GRADE_REQUEST_LIST"
        /**
         * The list travels as a Serializable argument, so onCreateView can read it back under
         * gradeRequestListKey.
         */
        fun newInstance(gradeListBean: GradeListBean): TeacherGradeRequestDialogFragment {
            val args = Bundle()
            args.putSerializable(gradeRequestListKey, gradeListBean)
            val fragment = TeacherGradeRequestDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
