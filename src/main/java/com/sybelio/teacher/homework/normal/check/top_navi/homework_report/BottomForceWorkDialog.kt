/*
 * Shows a bottom-anchored dialog that lists the homework items of an UrgeHomeworkEntity passed in
 * through fragment arguments, lets the teacher tick items, and sends an urge request for the
 * ticked ones. newInstance stores the entity in a Bundle, onCreate reads it back, and
 * onViewCreated builds the list adapter before wiring the listeners. The field forceCount tracks
 * the number of ticked items and drives refreshButtons, which sets the labels, enabled state and
 * styling of both buttons. The host registers a click handler through urgeOnclick and then calls
 * submitCall. submitCall joins the ticked ids and posts them through netUrgeHomeWork, which
 * reports back through OnSubmitCallBack.
 */
package com.sybelio.teacher.homework.normal.check.top_navi.homework_report

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybelio.library.net.interceptor.Transformer
import com.sybelio.library.net.observer.CommonObserver
import com.sybelio.teacher.R
import com.sybelio.teacher.api.request.MainApiHelper
import com.sybelio.teacher.bean.UrgeHomeworkEntity
import com.sybelio.teacher.homework.normal.check.adapter.BottomForceWorkAdapter
import com.sybelio.teacher.homework.normal.set.BaseBottomDialogFragment
import com.sybelio.teacher.personal.student.group.view.YQToast
import com.sybelio.teacher.utils.ScreenUtils

/**
 * Bundle key written by newInstance and read by onCreate; both must use this same key or the
 * entity is never found.
 */
private const val forceWorkDataKey = "force_work_data"

class BottomForceWorkDialog : BaseBottomDialogFragment() {
    /**
     * Set in onCreate from the arguments; stays null when no entity was passed, and then the
     * select-all and submit paths do nothing.
     */
    private var urgeEntity: UrgeHomeworkEntity? = null
    lateinit var adapter: BottomForceWorkAdapter
    /**
     * Running count of ticked items: seeded from can_urge_num in initView, moved by one per row
     * callback, and set to 0 or the list size by the select-all button.
     */
    var forceCount: Int = 0
    var onItemClickInterface: OnItemClickInterface? = null
    var all_click: Boolean = false

    interface OnSubmitCallBack {
        fun onCallBack(waitForceCount: Int)
    }

    companion object {
        @JvmStatic
        fun newInstance(urgeHomeworkEntity: UrgeHomeworkEntity?) =
            BottomForceWorkDialog().apply {
                arguments = Bundle().apply {
                    // putSerializable accepts only Serializable values, so the entity travels
                    // through the Bundle in that form.
                    putSerializable(forceWorkDataKey, urgeHomeworkEntity)
                }
            }
    }

    /**
     * 一键提醒点击事件回调接口
     */
    interface OnItemClickInterface {
        fun onClick(view: View)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast to a nullable type turns a missing value into null instead of throwing.
            urgeEntity = it.getSerializable(forceWorkDataKey) as UrgeHomeworkEntity?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bottom_force_work_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val params = it.attributes
            // Bottom gravity with full screen width makes the dialog sit as a sheet along the
            // bottom edge; the params only take effect once they are assigned back to the window.
            params.gravity = Gravity.BOTTOM
            params.width = ScreenUtils.getScreenWidth(context)
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.setWindowAnimations(R.style.BottomAnimation)
            it.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, because bindListeners calls setOnCheckedInterface on the
        // lateinit adapter, which would throw if it were not yet assigned.
        initView()
        bindListeners()
    }

    //绑定
    private fun bindListeners() {
        requireView().findViewById<TextView>(R.id.btn_all_force_work_dialog)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    urgeEntity?.let {
                        val checkedItems = mutableListOf<UrgeHomeworkEntity.HwListBean>()
                        it.hw_list.forEach {
                            if (it.isChcked()) {
                                checkedItems.add(it)
                            }
                        }
                        // any item already checked: clear all, otherwise check all
                        val anyChecked = checkedItems.isNotEmpty()
                        // Example: with 3 items and 1 ticked, all become unticked and forceCount
                        // is 0; with none ticked, all 3 become ticked and forceCount is 3.
                        forceCount = if (anyChecked) {
                            0
                        } else {
                            it.hw_list.size
                        }

                        it.hw_list.forEach {
                            it.setChcked(!anyChecked)
                        }
                        refreshButtons()
                        // Passing the updated list back to the adapter redraws every row with its
                        // new check state.
                        adapter.setNewData(it.hw_list)
                    }
                    refreshButtons()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

            })
        requireView().findViewById<ImageView>(R.id.iv_close_force_work_dialog)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    dismissAllowingStateLoss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

            })
        // Keeps forceCount in step with single-row ticks and writes the state into hw_list at pos,
        // which is the list that submitCall later reads.
        adapter.setOnCheckedInterface(object : BottomForceWorkAdapter.OnCheckInterface {
            override fun onChecked(isChecked: Boolean, pos: Int) {
                forceCount = if (isChecked) {
                    ++forceCount
                } else {
                    --forceCount
                }
                refreshButtons()
                urgeEntity?.let {
                    it.hw_list[pos].setChcked(isChecked)
                }
            }

        })
        //一键催作业
        requireView().findViewById<Button>(R.id.btn_to_force_force_home_dialog)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Only forwards the click to the handler set through urgeOnclick; that handler
                    // decides when submitCall runs.
                    onItemClickInterface?.onClick(view!!)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            })
    }

    /**
     * For a positive count, the urge button shows the count, for example "(2)", and is enabled,
     * while the select-all button switches to its remove-all text and style. For zero or less, the
     * urge button is disabled and the select-all button shows its add-all text and style.
     */
    private fun refreshButtons() {
        if (forceCount > 0) {
            requireView().findViewById<Button>(R.id.btn_to_force_force_home_dialog)
                .setText("一键提醒(" + forceCount + ")")
            requireView().findViewById<Button>(R.id.btn_to_force_force_home_dialog).isEnabled = true
            requireView().findViewById<TextView>(R.id.btn_all_force_work_dialog)
                .setText("全部移除")
            requireView().findViewById<TextView>(R.id.btn_all_force_work_dialog)
                .setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.btn_all_force_work_dialog)
                .setBackground(resources.getDrawable(R.drawable.bg_shape_all_force_clear_work_dialog))
        } else {
            requireView().findViewById<Button>(R.id.btn_to_force_force_home_dialog)
                .setText("一键提醒")
            requireView().findViewById<Button>(R.id.btn_to_force_force_home_dialog).isEnabled = false
            requireView().findViewById<TextView>(R.id.btn_all_force_work_dialog)
                .setText("全部选入")
            requireView().findViewById<TextView>(R.id.btn_all_force_work_dialog)
                .setTextColor(resources.getColor(R.color.color_ff007aff))
            requireView().findViewById<TextView>(R.id.btn_all_force_work_dialog)
                .setBackground(resources.getDrawable(R.drawable.bg_shape_all_force_work_dialog))

        }
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rw_force_work_dialog).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The adapter receives the whole entity, which may be null.
        adapter =
            BottomForceWorkAdapter(
                R.layout.item_force_home_work_rw_layout,
                urgeEntity
            )
        adapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rw_force_work_dialog))
        adapter.notifyDataSetChanged()
        urgeEntity?.let {
            // The !! throws if the entity exists but can_urge_num is null.
            forceCount = it.can_urge_num!!
        }
        // Only the urge button is set up here; the select-all button keeps its layout look until
        // refreshButtons first runs.
        requireView().findViewById<Button>(R.id.btn_to_force_force_home_dialog)
            .setText("一键提醒(" + forceCount + ")")
        requireView().findViewById<Button>(R.id.btn_to_force_force_home_dialog).isEnabled =
            forceCount > 0

    }

    /**
     * 催作业接口
     */
    fun netUrgeHomeWork(homeworkIds: String, submitCallBack: OnSubmitCallBack) {
        // On success it shows a toast, closes the dialog and reports the items still waiting; on
        // failure it shows the error text and leaves the dialog open.
        MainApiHelper.getGradeRequest()
            .urgeHomeWork(homeworkIds)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<String?>() {
                override fun onFailure(error: String?) {
                    YQToast.showShort(error)
                }

                override fun onSuccess(bean: String?) {
                    YQToast.showShort("作业已催")
                    dismissAllowingStateLoss()
                    // Example: can_urge_num 5 with 2 items ticked reports 3.
                    submitCallBack.onCallBack(urgeEntity?.can_urge_num!! - forceCount)

                }
            })
    }

    /**
     * Returns this so it can be chained directly after newInstance.
     */
    fun urgeOnclick(mOnItemClickInterface: OnItemClickInterface): BottomForceWorkDialog {
        onItemClickInterface = mOnItemClickInterface
        return this
    }

    fun submitCall(submitCallBack: OnSubmitCallBack) {
        // Builds a comma-separated id list without a leading comma; ticked ids 7 and 9 give "7,9".
        val idBuilder = StringBuffer()
        urgeEntity?.let {
            val list = it.hw_list
            // A null list skips the request entirely, so the callback never fires.
            if (list != null) {
                for (i in list.indices) {
                    if (list[i].isChcked()) {
                        if (idBuilder.isNotEmpty()) {
                            idBuilder.append("," + list[i]._id.toString());
                        } else {
                            idBuilder.append(list[i]._id.toString());
                        }
                    }
                }
                val homeworkIds = idBuilder.toString()
                netUrgeHomeWork(homeworkIds, submitCallBack)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
