/*
 * Shows a bottom dialog where a teacher picks a grade level and then a count option, and reports
 * the choice back to the hosting activity. Arguments built by newInstance are read in
 * onCreateView. Once the view exists, onActivityCreated fills it in initView and then binds
 * listeners in bindClickListeners. Tapping a row opens a child picker that calls back into
 * onSelect, with type 0 for the grade and any other value for the count, which updates the stored
 * GradeInfo fields and labels. The confirm button hands both stored values to the activity, while
 * the clear button asks it to drop the setting.
 */
package com.sybelio.teacher.homework.normal.set

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybelio.teacher.R
import com.sybelio.teacher.bean.GradeInfo
import com.sybelio.teacher.bean.GradeListBean
import com.sybelio.teacher.bean.GradeRequestBean
import com.sybelio.teacher.homework.normal.set.bridge.OnGradeRequestInterface
import com.sybelio.teacher.homework.normal.set.bridge.OnGradeSelectInterface

/**
 *  description : 设置学段弹窗
 */
class TeacherGradeDialogFragment : BaseBottomDialogFragment(), OnGradeSelectInterface {

    /**
     * Set in onAttach by casting the host context, so the host must be a
     * TeacherPublishHomeworkActivity or attaching throws a ClassCastException.
     */
    private lateinit var gradeRequestInterface: OnGradeRequestInterface
    private var gradeRequest: GradeRequestBean? = null

    /**
     * Current grade and count choices: seeded from arguments in onCreateView, replaced in onSelect
     * and sent unchanged on confirm.
     */
    private var mGradeRequestBean: GradeInfo? = null
    private var mCountRequestBean: GradeInfo? = null
    private var selectedGradeId: Int = -1
    private var selectedCountId: Int = -1

    companion object {

        private const val GRADE_REQUEST_KEY = "GRADE_REQUEST"
        private const val GRADE_REQUEST_SELECT_KEY = "GRADE_REQUEST_SELECT"
        private const val COUNT_REQUEST_SELECT_KEY = "COUNT_REQUEST_SELECT"

        /**
         * Packs the options and any earlier choices into the fragment arguments; a null choice is
         * stored as null and leaves its row unselected.
         */
        fun newInstance(
            gradeRequestBean: GradeRequestBean,
            gradeInfo: GradeInfo?,
            countInfo: GradeInfo?,
        ): TeacherGradeDialogFragment {
            return TeacherGradeDialogFragment().apply {
                this.arguments = Bundle().apply {
                    putSerializable(GRADE_REQUEST_KEY, gradeRequestBean)
                    putSerializable(GRADE_REQUEST_SELECT_KEY, gradeInfo)
                    putSerializable(COUNT_REQUEST_SELECT_KEY, countInfo)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initView must run first, because it can default the count choice and it returns the
        // level and time groups that the listeners need.
        val (gradeBean, countBean) = initView()
        bindClickListeners(gradeBean, countBean)
    }

    private fun bindClickListeners(gradeBean: GradeListBean?, countBean: GradeListBean?) {
        // Both the grade arrow and the grade option text open the grade picker, passing the
        // current choice so it can be marked; nothing opens if no level group was found.
        bindClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (gradeBean != null) {
                    TeacherGradeRequestDialogFragment.newInstance(gradeBean).setTeacherOnGradeSelectInterface(this@TeacherGradeDialogFragment)
                        .setCurrentITem(mGradeRequestBean).show(childFragmentManager)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }, requireView().findViewById(R.id.middle_back_grade_grade_dialog), requireView().findViewById(R.id.middle_options_grade_grade_dialog))
        bindClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (countBean != null) {
                    // The count selector only opens once a grade has been chosen
                    if (requireView().findViewById<ImageView>(R.id.middle_back_count_grade_dialog).isEnabled) {
                        TeacherCountRequestDialogFragment.newInstance(countBean).setTeacherOnGradeSelectInterface(this@TeacherGradeDialogFragment)
                            .setCurrentITem(mCountRequestBean).show(childFragmentManager)
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }, requireView().findViewById(R.id.middle_back_count_grade_dialog), requireView().findViewById(R.id.middle_options_count_grade_dialog))

        // Clearing resets both labels to the not-set text, tells the activity to remove the
        // setting and closes the dialog.
        requireView().findViewById<TextView>(R.id.middle_clear_dialog_grade).setOnClickListener {
            requireView().findViewById<TextView>(R.id.middle_options_grade_grade_dialog).text = "不设定"
            requireView().findViewById<TextView>(R.id.middle_options_count_grade_dialog).text = "不设定"
            gradeRequestInterface.removeGradeSetting()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Confirm sends the stored pair even if the user never touched it, so the count may be the
        // default chosen in initView while the grade is still null.
        requireView().findViewById<TextView>(R.id.middle_sure_dialog_gradle).setOnClickListener {
            gradeRequestInterface.onGradeParams(mGradeRequestBean, mCountRequestBean)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun initView(): Pair<GradeListBean?, GradeListBean?> {
        // first throws when data is non-null but has no entry of the given type, so a request with
        // data must carry both a level and a time group; a null request or null data just yields
        // null.
        val levels = gradeRequest?.data?.first { it.type == "level" }
        val times = gradeRequest?.data?.first { it.type == "time" }
        requireView().findViewById<TextView>(R.id.middle_tip_gradle_dialog).text = levels?.text
        requireView().findViewById<TextView>(R.id.middle_tip_count_grade_dialog).text = times?.text

        // The count row starts locked; only a preset or newly picked grade unlocks it.
        requireView().findViewById<ImageView>(R.id.middle_back_count_grade_dialog).isEnabled = false

        mGradeRequestBean?.let {
            requireView().findViewById<TextView>(R.id.middle_options_grade_grade_dialog).text = it.text
            setSelectorEnabled(true, 1)
        }
        mCountRequestBean?.let {
            requireView().findViewById<TextView>(R.id.middle_options_count_grade_dialog).text = it.text
        }

        // An empty level list greys out the grade row; a null list leaves the row as laid out.
        if (levels?.list != null) {
            setSelectorEnabled(levels.list.isNotEmpty(), 0)
        }

        // With no earlier count choice, the first time option becomes the default, e.g. options A
        // and B preselect A; an empty list leaves it null. This default label is shown only after
        // a grade is picked in onSelect.
        if (mCountRequestBean == null && times != null) {
            mCountRequestBean = times.list?.firstOrNull()
        }

        return Pair(levels, times)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        gradeRequestInterface = context as TeacherPublishHomeworkActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Arguments are read here, before onActivityCreated uses them in initView.
        gradeRequest = arguments?.get(GRADE_REQUEST_KEY) as GradeRequestBean?
        mGradeRequestBean = arguments?.get(GRADE_REQUEST_SELECT_KEY) as GradeInfo?
        mCountRequestBean = arguments?.get(COUNT_REQUEST_SELECT_KEY) as GradeInfo?
        return inflater.inflate(R.layout.fragment_dialog_grade_setting, container, false)
    }

    override fun onSelect(gradeInfo: GradeInfo?, type: Int) {
        if (gradeInfo == null) return
        // Type 0 comes from the grade picker: storing it unlocks the count row and shows the
        // current count, which may be the default set in initView.
        if (type == 0) {
            mGradeRequestBean = gradeInfo
            selectedGradeId = gradeInfo.level_id
            requireView().findViewById<TextView>(R.id.middle_options_grade_grade_dialog).text = gradeInfo.text
            setSelectorEnabled(true, 1)
            mCountRequestBean?.let {
                selectedCountId = it.time_id
                requireView().findViewById<TextView>(R.id.middle_options_count_grade_dialog).text = it.text
            }
        } else {
            // Any other type is treated as a count choice from the count picker.
            mCountRequestBean = gradeInfo
            selectedCountId = gradeInfo.time_id
            requireView().findViewById<TextView>(R.id.middle_options_count_grade_dialog).text = gradeInfo.text
        }
    }

    /**
     * Gives several views one shared listener, so tapping any of them does the same thing.
     */
    private fun bindClickListener(listener: View.OnClickListener, vararg views: View) {
        views.forEach {
            it.setOnClickListener(listener)
        }
    }

    /**
     * Position 0 toggles the grade row's tip, arrow and option views; any other value toggles the
     * count row. The count arrow's enabled state is also what the count click listener checks
     * before opening its picker.
     */
    private fun setSelectorEnabled(boolean: Boolean, position: Int) {
        if (position == 0) {
            requireView().findViewById<TextView>(R.id.middle_tip_gradle_dialog).isEnabled = boolean
            requireView().findViewById<ImageView>(R.id.middle_back_grade_grade_dialog).isEnabled = boolean
            requireView().findViewById<TextView>(R.id.middle_options_grade_grade_dialog).isEnabled = boolean
        } else {
            requireView().findViewById<ImageView>(R.id.middle_back_count_grade_dialog).isEnabled = boolean
            requireView().findViewById<TextView>(R.id.middle_tip_count_grade_dialog).isEnabled = boolean
            requireView().findViewById<TextView>(R.id.middle_options_count_grade_dialog).isEnabled = boolean
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
