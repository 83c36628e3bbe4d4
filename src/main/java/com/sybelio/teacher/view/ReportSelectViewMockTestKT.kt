/*
 * Provides a two-button filter header (class and state) whose single drop-down list slides in from
 * above, showing whichever list matches the tapped button. The header click handlers set up in
 * onFinishInflate call toggleRecycler to slide the list and switchData to pick its data. An item
 * tap records the new index, tells mStateSelectListener and calls hide. While the list is open,
 * toggleShadow dims part of the window. It does this only when mActivity is a TeacherMainActivity
 * and TAB_LAYOUT_POINTF has been set. isAniming, driven by this view's own animator callbacks,
 * makes header taps do nothing during a slide.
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

import com.sybelio.teacher.R
import com.sybelio.teacher.adapter.ReportSelectAdapterKT
import com.sybelio.teacher.bean.NameAndId
import com.sybelio.teacher.main.TeacherMainActivity
import com.sybelio.teacher.utils.ListUtilKT
import com.sybelio.utils.Utils

import kotlinx.android.synthetic.main.teacher_homework_select_header_mock_test_layout.view.*

import java.util.ArrayList

class ReportSelectViewMockTestKT : LinearLayout, Animator.AnimatorListener {

    private lateinit var mAdapter: ReportSelectAdapterKT
    /**
     * Index of the chosen class. Besides marking the selected item, index 0 makes hide and
     * switchData turn the class label grey instead of leaving it blue.
     */
    private var lastClassIndex = 0
    private var lastStateIndex = 0
    /**
     * True from onAnimationStart to onAnimationEnd of the list slide, so header taps cannot start
     * a second slide.
     */
    private var isAniming: Boolean = false
    private val STATE_DEFAULT = 0 //收起状态
    private val STATE_CLASS = 1  //点击班级时的状态
    private val STATE_STATE = 2  //点击状态时的状态
    /**
     * Decides which list an item tap indexes into and which header button toggles the list closed.
     */
    private var currentState = STATE_DEFAULT
    private var mStateSelectListener: JuniorHomeworkStateSelectListener? = null
    var mActivity: Activity? = null
    private var shadowView: View? = null
    private var shadowContainer: LinearLayout? = null
    private var selectText: String? = null
    private var selectTextView: TextView? = null
    /**
     * The list is open when its translationY is 0 and hidden when it is at minus this distance;
     * the header click handlers test for 0 to tell which.
     */
    private val slideDistance = Utils.dip2px(300f).toFloat()
    private val animDuration = 200L
    /**
     * The same list object is handed to the adapter, so the isSelected flags changed here are the
     * ones the adapter sees.
     */
    private var mClassNameAndIdList: List<NameAndId> = ArrayList()
    private var mStateNameAndIdList: List<NameAndId> = ArrayList()

    constructor(mContext: Context, attr: AttributeSet) : super(mContext, attr) {
        LayoutInflater.from(mContext).inflate(R.layout.teacher_homework_select_header_mock_test_layout, this, true)
    }

    fun getmClassNameAndIdList(): List<NameAndId> {
        return mClassNameAndIdList
    }

    /**
     * Only swaps the reference; the adapter and lastClassIndex are untouched until the next
     * switchData or item tap.
     */
    fun setmClassNameAndIdList(mClassNameAndIdList: List<NameAndId>) {
        this.mClassNameAndIdList = mClassNameAndIdList
    }

    fun getmStateNameAndIdList(): List<NameAndId> {
        return mStateNameAndIdList
    }

    fun setmStateNameAndIdList(mStateNameAndIdList: List<NameAndId>) {
        this.mStateNameAndIdList = mStateNameAndIdList
    }

    fun getmStateSelectListener(): JuniorHomeworkStateSelectListener? {
        return mStateSelectListener
    }

    fun setmStateSelectListener(mStateSelectListener: JuniorHomeworkStateSelectListener) {
        this.mStateSelectListener = mStateSelectListener
    }

    /**
     * Slides the list and adds or removes the window shadow together, so both always change at
     * once.
     */
    private fun toggleRecycler(show: Boolean, isAnim: Boolean) {

        if (show) {
            v_shadow.visibility = View.VISIBLE
            toggleShadow(true)
            if (isAnim) {
                // Start from the hidden offset so the list visibly drops down; the listener set
                // here drives isAniming.
                recycler.translationY = -slideDistance
                recycler.run {
                    animate().translationY(0f).setDuration(animDuration).setListener(this@ReportSelectViewMockTestKT).start()
                }
            } else {
                recycler.translationY = 0f
            }
        } else {
            v_shadow.visibility = View.GONE
            toggleShadow(false)
            if (isAnim) {
                recycler.translationY = 0f
                recycler.run {
                    animate().translationY(-slideDistance).setDuration(animDuration).setListener(this@ReportSelectViewMockTestKT).start()
                }
            } else {
                // Without animation the list jumps straight to the hidden offset, which the header
                // handlers read as closed.
                recycler.translationY = -slideDistance
            }
        }

    }

    /**
     * 隐藏的动画
     */
    fun hide(isAnim: Boolean) {
        // Closes the list and resets currentState, so a later item tap with the list hidden is
        // ignored.
        toggleRecycler(false, isAnim)
        currentState = STATE_DEFAULT
        junior_class_select_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_select_state_closed, 0)
        junior_state_select_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_select_state_closed, 0)
        // A non-zero selection keeps the blue color set by switchData; only index 0 goes back to
        // grey.
        if (lastClassIndex == 0) {
            junior_class_select_text.setTextColor(context.resources.getColor(R.color.color_58595e))
        }
        if (lastStateIndex == 0) {
            junior_state_select_text.setTextColor(context.resources.getColor(R.color.color_58595e))
        }
    }

    /**
     * Shows the first class name as the label; call after setmClassNameAndIdList, since with an
     * empty list the text stays unchanged.
     */
    fun initMockClassState() {

        junior_class_select_text.setTextColor(context.resources.getColor(R.color.color_58595e))
        if (mClassNameAndIdList.isNotEmpty()) {
            junior_class_select_text.text = mClassNameAndIdList[0].name

        }

    }

    override fun onAnimationEnd(animation: Animator?) {
        isAniming = false
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
        isAniming = true
    }

    /**
     * The synthetic view fields resolve here because the constructor already inflated the layout
     * into this view.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        recycler.layoutManager = LinearLayoutManager(context)
        mAdapter = ReportSelectAdapterKT()
        recycler.adapter = mAdapter
        // Which list the position indexes into depends on currentState. STATE_STATE uses the
        // state list, and taps in STATE_DEFAULT are ignored.
        mAdapter.setOnItemClickListener { adapter, view, position ->

            if (currentState == STATE_CLASS) {
                if (null != mStateSelectListener) {
                    // The listener gets TYPE_CLASS and the raw position before the label and flags
                    // change.
                    mStateSelectListener!!.selectInfo(TYPE_CLASS, position)
                }
                junior_class_select_text.text = mClassNameAndIdList[position].name.toString()
                // Clear the old flag before moving the index, e.g. lastClassIndex 2 and a tap on 4
                // leaves item 2 false and item 4 true.
                mClassNameAndIdList[lastClassIndex].isSelected = false
                lastClassIndex = position
                mClassNameAndIdList[lastClassIndex].isSelected = true
                mAdapter.setNewData(mClassNameAndIdList)
                hide(true)
            } else if (currentState == STATE_STATE) {
                if (null != mStateSelectListener) {
                    mStateSelectListener!!.selectInfo(TYPE_STATE, position)
                }
                junior_state_select_text.text = mStateNameAndIdList[position].name.toString()
                mStateNameAndIdList[lastStateIndex].isSelected = false
                lastStateIndex = position
                mStateNameAndIdList[lastStateIndex].isSelected = true
                mAdapter.setNewData(mStateNameAndIdList)
                hide(true)
            }

        }

        junior_class_select_layout.setOnClickListener {
            if (!isAniming) {
                // A translationY of 0 means the list is fully open; partial offsets cannot reach
                // here because isAniming blocks taps mid-slide.
                if (recycler.translationY == 0f) {
                    if (currentState == STATE_CLASS) {
                        //点击班级时弹窗已经展开的状态再点击班级收起弹窗
                        hide(true)
                    } else if (currentState == STATE_STATE) {
                        //点击状态时候弹窗已经展开的状态再点击班级切换为班级数据
                        switchData(STATE_CLASS)
                    }
                } else {
                    //弹窗未展开的状态点击班级展开弹窗且显示班级数据
                    toggleRecycler(true, true)
                    // Opening with the class list; the animation runs while switchData sets the
                    // data, arrows and colors.
                    switchData(STATE_CLASS)
                }
            }
        }

        junior_state_select_layout.setOnClickListener {
            if (!isAniming) {
                if (recycler.translationY == 0f) {
                    if (currentState == STATE_CLASS) {
                        //点击班级时弹窗已经展开的状态再点击状态切换为状态数据
                        switchData(STATE_STATE)
                    } else if (currentState == STATE_STATE) {
                        //点击状态时候弹窗已经展开的状态再点击状态收起弹窗
                        hide(true)
                    }
                } else {
                    //弹窗未展开的状态点击状态展开弹窗且显示状态数据
                    toggleRecycler(true, true)
                    switchData(STATE_STATE)
                }
            }
        }
        // Tapping the header's own shadow view closes the list the same way as the window shadow.
        v_shadow.setOnClickListener {
            hide(true)
        }
    }

    /**
     * Sets currentState first, so item taps immediately index into the list now shown.
     */
    fun switchData(state: Int) {
        currentState = state
        junior_class_select_text.setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            if (state == STATE_CLASS) R.drawable.icon_select_state_open else R.drawable.icon_select_state_closed, 0
        )
        junior_state_select_text.setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            if (state == STATE_STATE) R.drawable.icon_select_state_open else R.drawable.icon_select_state_closed, 0
        )
        //将数据的isSelected重置一下 防止来回切换 之前选中的又是选中状态
        for (i: Int in 0 until ListUtilKT.getSize(mClassNameAndIdList)) {
            // Rebuilds every flag from the stored index, e.g. lastClassIndex 1 leaves only element
            // 1 marked.
            mClassNameAndIdList[i].isSelected = i == lastClassIndex
        }

        for (i: Int in 0 until ListUtilKT.getSize(mStateNameAndIdList)) {
            mStateNameAndIdList[i].isSelected = i == lastStateIndex
        }

        val dataList: List<NameAndId> = if (state == STATE_CLASS) {
            mClassNameAndIdList
        } else {
            mStateNameAndIdList
        }
        mAdapter.setNewData(dataList)
        // More than six rows enables scrolling cues: seven items get a scrollbar and overscroll,
        // six get neither.
        recycler.isVerticalScrollBarEnabled = ListUtilKT.getSize(dataList) > 6
        recycler.overScrollMode = if (ListUtilKT.getSize(dataList) <= 6) View.OVER_SCROLL_NEVER else View.OVER_SCROLL_ALWAYS
        if (state == STATE_CLASS) {
            junior_class_select_text.setTextColor(context.resources.getColor(R.color.color_007aff))
            // The listener receives the label's current text, i.e. the current selection, at the
            // moment the list opens.
            mStateSelectListener?.clickOpenPopUp(junior_class_select_text.text.toString())
            if (lastStateIndex == 0) {
                junior_state_select_text.setTextColor(context.resources.getColor(R.color.color_58595e))
            }
        } else {
            junior_state_select_text.setTextColor(context.resources.getColor(R.color.color_007aff))
            mStateSelectListener?.clickOpenPopUp(junior_state_select_text.text.toString())
            if (lastClassIndex == 0) {
                junior_class_select_text.setTextColor(context.resources.getColor(R.color.color_58595e))
            }
        }

    }

    /**
     * Adds the dimming overlay on open and removes it on close; nothing happens unless mActivity
     * is a TeacherMainActivity and TAB_LAYOUT_POINTF is set.
     */
    private fun toggleShadow(isAdd: Boolean) {
        if (mActivity is TeacherMainActivity && null != TAB_LAYOUT_POINTF) {
            if (isAdd){
                val highRecattr =
                    LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT
                    )
                // A full-window container on the activity's decor view sits above the whole
                // screen, so the dim view can be placed by absolute margins.
                shadowContainer = LinearLayout(mActivity as TeacherMainActivity)
                shadowContainer!!.setBackgroundColor(resources.getColor(R.color.base_background_transparent))
                shadowContainer!!.layoutParams = highRecattr
                (mActivity as TeacherMainActivity).window.decorView.run {
                    (this as ViewGroup).addView(shadowContainer)
                }
                //添加透明度的背景
                val recattr =
                    LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        TAB_LAYOUT_HEIGHT
                    )
                val tabLayoutPF = TAB_LAYOUT_POINTF!!
                //将悬浮的控件放置于头部筛选条件下面
                recattr.leftMargin = tabLayoutPF.x.toInt()
                // The point's coordinates become margins inside the full-window container, placing
                // the dim area at TAB_LAYOUT_POINTF with TAB_LAYOUT_HEIGHT as its height.
                recattr.topMargin = tabLayoutPF.y.toInt()
                shadowView = View(mActivity as TeacherMainActivity)
                shadowView!!.setBackgroundColor(resources.getColor(R.color.color_b3171717))
                shadowView!!.layoutParams = recattr
                // Tapping the dimmed area closes the list like the header's own shadow does.
                shadowView!!.setOnClickListener {
                    hide(true)
                }
                shadowContainer!!.addView(shadowView)
            }else {
                // Drops the close handler first, so a tap that lands while the view is being
                // removed does nothing.
                shadowView?.setOnClickListener { }
                // Removal only happens while the container is attached; calling hide again with no
                // overlay present is a no-op.
                if (shadowContainer != null && shadowContainer!!.parent is ViewGroup) {
                    val viewGroup:ViewGroup = shadowContainer!!.parent as ViewGroup
                    shadowContainer!!.removeView(shadowView)
                    viewGroup.removeView(shadowContainer)
                    shadowView = null
                    shadowContainer = null
                }
            }

        }
    }

    /**
     * Callback for the host: selectInfo gets TYPE_CLASS or TYPE_STATE with the tapped position,
     * and clickOpenPopUp gets the label text each time a list is shown.
     */
    interface JuniorHomeworkStateSelectListener {

        fun selectInfo(state: String, pos: Int)

        fun clickOpenPopUp(buttonName: String)

    }


    companion object {
        @JvmStatic
        val TYPE_CLASS = "type_class" //班级
        @JvmStatic
        val TYPE_STATE = "type_state" //状态
        /**
         * The tab point and height live in the companion, so one value is shared by every instance
         * and must be set before the first open to get the overlay.
         */
        @JvmStatic
        var TAB_LAYOUT_POINTF: PointF? = null
        @JvmStatic
        var TAB_LAYOUT_HEIGHT = 0


    }
}
