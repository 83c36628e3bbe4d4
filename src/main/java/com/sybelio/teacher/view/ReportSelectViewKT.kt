/*
 * A header with a class tab and a state tab that share one dropdown RecyclerView, which slides
 * down from above the header to show the list for the tapped tab. currentState holds 0 when
 * closed, 1 for the class list and 2 for the state list. It decides which list the adapter holds
 * and how an item tap is read. Tapping an item moves that list's selected flag, updates the tab
 * text, notifies the listener and slides the list away. When the stored activity is a
 * TeacherMainActivity and TAB_LAYOUT_POINTF is set, showing the list also adds a dimming strip to
 * the window, and hiding removes it.
 */
package com.sybelio.teacher.view

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.teacher.R
import com.sybelio.teacher.adapter.ReportSelectAdapterKT
import com.sybelio.teacher.bean.NameAndId
import com.sybelio.teacher.main.TeacherMainActivity
import com.sybelio.teacher.utils.ListUtilKT
import com.sybelio.utils.Utils

import kotlinx.android.synthetic.main.teacher_homework_select_header_layout.view.*

class ReportSelectViewKT(mContext: Context, attr: AttributeSet) : LinearLayout(mContext, attr),
    Animator.AnimatorListener {

    // Hidden offset of the list: translationY is -dropdownHeight when hidden and 0 when fully
    // shown, and the tab click handlers test for 0 to tell whether the list is showing.
    private val dropdownHeight = Utils.dip2px(300f).toFloat()
    private val animDuration = 200L

    // Set by onAnimationStart and cleared by onAnimationEnd; tab clicks are ignored while it is
    // true, so a second toggle cannot start during a slide.
    private var animating = false

    private var currentState: Int = 0

    private lateinit var adapter: ReportSelectAdapterKT

    private var classNameAndIdList: List<NameAndId> = mutableListOf()
    private var stateNameAndIdList: List<NameAndId> = mutableListOf()
    // Index 0 doubles as the "no choice yet" case: hide and switchData turn a tab's text grey only
    // when its index is 0.
    private var selectedClassIndex: Int = 0
    private var selectedStateIndex: Int = 0

    private var stateSelectListener: JuniorHomeworkStateSelectListener? = null

    private var activity: Activity? = null
    private var shadowView: View? = null
    private var overlayLayout: LinearLayout? = null

    // TYPE_CLASS and TYPE_STATE are the strings passed to selectInfo. TAB_LAYOUT_HEIGHT and
    // TAB_LAYOUT_POINTF are shared static values set from outside, and updateOverlay uses them to
    // size and place its strip.
    companion object {
        @JvmStatic
        val TYPE_CLASS = "type_class"
        @JvmStatic
        val TYPE_STATE = "type_state"
        @JvmStatic
        var TAB_LAYOUT_HEIGHT = 0
        @JvmStatic
        var TAB_LAYOUT_POINTF: PointF? = null
    }

    init {
        // Attached to this view, so the synthetic ids (recycler, v_shadow, the tab layouts and
        // texts) resolve as children of this header.
        LayoutInflater.from(mContext).inflate(R.layout.teacher_homework_select_header_layout, this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        recycler.layoutManager = LinearLayoutManager(context)
        adapter = ReportSelectAdapterKT()
        recycler.adapter = adapter
        // Example: the class list is open with selectedClassIndex 0, and item 3 is tapped. The
        // listener first gets (TYPE_CLASS, 3). Then the tab shows item 3's name, item 0 is
        // unflagged and item 3 flagged, the adapter is refreshed and the list hides.
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                if (currentState == 1) {
                    stateSelectListener?.selectInfo(TYPE_CLASS,i)
                    junior_class_select_text.text = classNameAndIdList[i].name.toString()
                    classNameAndIdList[selectedClassIndex].setSelected(false)
                    selectedClassIndex = i
                    classNameAndIdList[selectedClassIndex].setSelected(true)
                    // The qualifier is needed because the lambda parameter named adapter shadows
                    // the field.
                    this@ReportSelectViewKT.adapter.setNewData(classNameAndIdList)
                    hide(true)
                } else if (currentState == 2) {
                    stateSelectListener?.selectInfo(TYPE_STATE,i)
                    junior_state_select_text.text = stateNameAndIdList[i].name.toString()
                    stateNameAndIdList[selectedStateIndex].setSelected(false)
                    selectedStateIndex = i
                    stateNameAndIdList[selectedStateIndex].setSelected(true)
                    this@ReportSelectViewKT.adapter.setNewData(stateNameAndIdList)
                    hide(true)
                }
            }
        }
        // If the list is showing, tapping this tab closes it when it already shows classes, or
        // only swaps in the class data without a slide when it shows states. If the list is
        // hidden, it slides in and loads the class list.
        junior_class_select_layout.setOnClickListener {
            if (!animating) {
                if (recycler.translationY == 0f) {
                    when (currentState) {
                        1 -> hide(true)
                        2 -> switchData(1)
                    }
                } else {
                    animateList(true, true)
                    switchData(1)
                }
            }
        }
        // Mirror of the class tab: swap to states if the class list is showing, close if the state
        // list is showing, otherwise slide in with the state list.
        junior_state_select_layout.setOnClickListener {
            if (!animating) {
                if (recycler.translationY == 0f) {
                    when (currentState) {
                        1 -> switchData(2)
                        2 -> hide(true)
                    }
                } else {
                    animateList(true, true)
                    switchData(2)
                }
            }
        }
        v_shadow.setOnClickListener { hide(true) }
    }

    // Arrows and selected flags are re-derived from state and the stored indexes. This keeps the
    // flags right even after a list was replaced through its setter.
    fun switchData(state: Int) {
        currentState = state
        junior_class_select_text.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (state == 1) R.drawable.icon_select_state_open else R.drawable.icon_select_state_closed,
            0
        )
        junior_state_select_text.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (state == 2) R.drawable.icon_select_state_open else R.drawable.icon_select_state_closed,
            0
        )
        for (i in 0 until ListUtilKT.getSize(classNameAndIdList)) {
            classNameAndIdList[i].setSelected(i == selectedClassIndex)
        }
        for (i in 0 until ListUtilKT.getSize(stateNameAndIdList)) {
            stateNameAndIdList[i].setSelected(i == selectedStateIndex)
        }
        val list =
            (if (state == 1) classNameAndIdList else stateNameAndIdList)
        adapter.setNewData(list)
        // Lists of more than 6 items get a scrollbar and overscroll. For example, 5 items give no
        // scrollbar and OVER_SCROLL_NEVER, while 8 items give both.
        recycler.isVerticalScrollBarEnabled = ListUtilKT.getSize(list) > 6
        recycler.overScrollMode = if (ListUtilKT.getSize(list) <= 6) View.OVER_SCROLL_NEVER else RecyclerView.OVER_SCROLL_ALWAYS
        // The opened tab turns blue and its current text goes to clickOpenPopUp. The other tab
        // turns grey only if its selection is still index 0, so a tab with a real choice keeps its
        // colour.
        if(state == 1 ){
            junior_class_select_text.setTextColor(context.resources.getColor(R.color.color_007aff))
            stateSelectListener?.clickOpenPopUp(junior_class_select_text.text.toString())
            if(selectedStateIndex == 0){
                junior_state_select_text.setTextColor(context.resources.getColor(R.color.color_58595e))
            }
        }else{
            junior_state_select_text.setTextColor(context.resources.getColor(R.color.color_007aff))
            stateSelectListener?.clickOpenPopUp(junior_state_select_text.text.toString())
            if(selectedClassIndex == 0){
                junior_class_select_text.setTextColor(context.resources.getColor(R.color.color_58595e))
            }
        }
    }

    // Closes the list, sets currentState to 0 and shows both arrows as closed. Tab colours change
    // only for tabs still at index 0.
    fun hide(withAnim: Boolean) {
        animateList(false, withAnim)
        currentState = 0
        junior_class_select_text.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.icon_select_state_closed,
            0
        )
        junior_state_select_text.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.icon_select_state_closed,
            0
        )
        if(selectedClassIndex == 0){
            junior_class_select_text.setTextColor(context.resources.getColor(R.color.color_58595e))
        }
        if(selectedStateIndex == 0){
            junior_state_select_text.setTextColor(context.resources.getColor(R.color.color_58595e))
        }
    }

    // The start position is set before animate() so each slide runs the full distance from the
    // correct edge. Without animation the translation jumps directly, and no listener callback
    // touches animating.
    private fun animateList(show: Boolean, anim: Boolean) {
        if (show) {
            v_shadow.visibility = View.VISIBLE
            updateOverlay(true)
            if (anim) {
                recycler.translationY = -dropdownHeight
                recycler.animate().translationY(0f).setDuration(animDuration).setListener(this)
                    .start()
            } else {
                recycler.translationY = 0f
            }
        } else {
            v_shadow.visibility = View.GONE
            updateOverlay(false)
            if (anim) {
                recycler.translationY = 0f
                recycler.animate().translationY(-dropdownHeight).setDuration(animDuration)
                    .setListener(this).start()
            } else {
                recycler.translationY = -dropdownHeight
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

    // Only start and end change animating.
    override fun onAnimationEnd(animation: Animator?) {
        animating = false
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
        animating = true
    }

    // clickOpenPopUp receives the opened tab's text; selectInfo receives TYPE_CLASS or TYPE_STATE
    // and the tapped position in that list.
    interface JuniorHomeworkStateSelectListener {
        fun clickOpenPopUp(buttonName: String)
        fun selectInfo(state: String, pos: Int)
    }

    // == get set ==
    fun getmStateSelectListener(): JuniorHomeworkStateSelectListener? {
        return stateSelectListener
    }

    fun setmStateSelectListener(mStateSelectListener: JuniorHomeworkStateSelectListener) {
        this.stateSelectListener = mStateSelectListener
    }

    fun getmClassNameAndIdList(): List<NameAndId> {
        return classNameAndIdList
    }

    // Replaces the list reference only. Selected flags and adapter contents catch up on the next
    // switchData, so set the lists before a tab is opened.
    fun setmClassNameAndIdList(mClassNameAndIdList: List<NameAndId>) {
        this.classNameAndIdList = mClassNameAndIdList
    }

    fun getmStateNameAndIdList(): List<NameAndId> {
        return stateNameAndIdList
    }

    fun setmStateNameAndIdList(mStateNameAndIdList: List<NameAndId>) {
        this.stateNameAndIdList = mStateNameAndIdList
    }

    fun getMActivity(): Activity? {
        return activity
    }

    // Read only by updateOverlay; any activity that is not a TeacherMainActivity means no overlay.
    fun setMActivity(activity: Activity?) {
        this.activity = activity
    }

    // Adding puts a full-window transparent LinearLayout on the decor view, holding a dark view
    // MATCH_PARENT wide and TAB_LAYOUT_HEIGHT tall, offset by TAB_LAYOUT_POINTF as margins. For
    // example, a point (0, 1700) with height 150 darkens the strip from y 1700 to 1850, and
    // tapping it hides the list. Each add builds new views.
    private fun updateOverlay(isAdd: Boolean){
        var mActivity = getMActivity()
        if (mActivity != null && mActivity is TeacherMainActivity) {
            if (TAB_LAYOUT_POINTF != null) {
                if(isAdd){
                    var layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    overlayLayout = LinearLayout(mActivity!!)
                    overlayLayout!!.setBackgroundColor(resources.getColor(R.color.base_background_transparent))
                    overlayLayout!!.setLayoutParams(layoutParams)
                    val windowAddView = mActivity.window.decorView as ViewGroup
                    windowAddView.addView(overlayLayout)
                    //通过layoutParams重新设置大小
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,TAB_LAYOUT_HEIGHT)
                    // The margins place the strip at the point's coordinates inside the
                    // full-window layout.
                    layoutParams.leftMargin=TAB_LAYOUT_POINTF!!.x.toInt()
                    layoutParams.topMargin=TAB_LAYOUT_POINTF!!.y.toInt()
                    shadowView = View(mActivity)
                    shadowView!!.setBackgroundColor(resources.getColor(R.color.color_b3171717))
                    shadowView!!.setLayoutParams(layoutParams)
                    shadowView!!.setOnClickListener {
                        hide(true)
                    }
                    overlayLayout!!.addView(shadowView)
                }else{
                    // keep the shadow clickable but stop it from hiding the list
                    shadowView?.setOnClickListener { }
                    // Removal happens only while the overlay is attached. Both references are then
                    // nulled, so the next add starts fresh.
                    if(overlayLayout?.parent != null){
                        if (overlayLayout?.parent is ViewGroup) {
                            var windowRemoveView = overlayLayout?.parent as ViewGroup
                            overlayLayout?.removeView(shadowView)
                            windowRemoveView.removeView(overlayLayout)
                            shadowView = null
                            overlayLayout = null
                        }
                    }
                }
            }
        }
    }
}
