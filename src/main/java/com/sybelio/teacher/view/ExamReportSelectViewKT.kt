/*
 * Provides a drop-down class picker: tapping the header row slides a RecyclerView of classes down
 * from above, and tapping it again slides the list back up. The fields expandState, selectedIndex
 * and animating hold the shared state, and the animator callbacks on this view set animating so
 * that taps arriving mid-slide are ignored. Picking a row moves the selected flag, shows the class
 * name in the header, notifies the listener and closes the list. While the list is open, a shadow
 * view closes it when tapped, and so does a dark strip laid over the activity window when the host
 * is a TeacherMainActivity. Hosts supply the list with setmClassNameAndIdList and set mActivity
 * before the list is opened.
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
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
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

/**
 * The constructor takes a non-null AttributeSet, so the view is built only from XML layouts.
 */
class ExamReportSelectViewKT(mContext: Context, attr: AttributeSet) : LinearLayout(mContext, attr),
    Animator.AnimatorListener {

    /**
     * This is the distance the list sits above its shown position while closed, converted from
     * 300dp through Utils.dip2px.
     */
    private val translationDistance: Float;
    private val animDuration: Long
    private var animating: Boolean = false
    // 0: list closed, 1: class list open
    private var expandState: Int = 0
    private lateinit var adapter: ReportSelectAdapterKT
    private var stateSelectListener: JuniorHomeworkStateSelectListener? = null
    /**
     * This must be a TeacherMainActivity for updateOverlay to add the window overlay; when it is
     * null or another activity, no overlay is drawn.
     */
    var mActivity: Activity? = null
    private var overlayView: View? = null
    private var overlayLayout: LinearLayout? = null
    /**
     * This is the index of the highlighted class. It must stay within classNameAndIdList, because
     * the item click handler reads the entry at the old index before moving the flag.
     */
    private var selectedIndex = 0
    /**
     * The adapter receives this same list object through setNewData, so the selected flags set
     * here are what the rows display.
     */
    private var classNameAndIdList: List<NameAndId> = ArrayList()

    companion object {
        @JvmStatic
        var TYPE_CLASS: String = "type_class"
            private set

        @JvmStatic
        var TYPE_STATE: String = "type_state"
            private set
    }


    /**
     * selectInfo receives the chosen class position, and clickOpenPopUp fires each time the class
     * list is opened.
     */
    interface JuniorHomeworkStateSelectListener {
        fun selectInfo(state: String, pos: Int)
        fun clickOpenPopUp(buttonName: String)
    }


    init {
        // With attachToRoot true, the header children become direct children of this view, so
        // findViewById in later methods reaches them.
        LayoutInflater.from(mContext).inflate(R.layout.teacher_homework_select_header_layout, this, true)
        translationDistance = Utils.dip2px(300f).toFloat()
        animDuration = 200;

    }

    fun getmClassNameAndIdList(): List<NameAndId> {
        return classNameAndIdList
    }

    fun setmClassNameAndIdList(mClassNameAndIdList: List<NameAndId>) {
        // Only the reference is replaced; the rows and flags refresh on the next open through
        // updateExpandState.
        classNameAndIdList = mClassNameAndIdList
    }

    fun getmStateSelectListener(): JuniorHomeworkStateSelectListener? {
        return stateSelectListener
    }

    fun setmStateSelectListener(mStateSelectListener: JuniorHomeworkStateSelectListener) {
        stateSelectListener = mStateSelectListener
    }

    fun resetData() {
        // The flags are not cleared here; updateExpandState re-syncs them on the next open. For
        // example, three classes with index 2 become [true, false, false] after resetData and an
        // open.
        selectedIndex=0
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val mRecycler: RecyclerView = findViewById(R.id.recycler)
        mRecycler.setLayoutManager(LinearLayoutManager(getContext()))
        adapter = ReportSelectAdapterKT()
        mRecycler.setAdapter(adapter)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // Clicks count only while the list is open, which guards against taps on rows that
                // are still sliding away.
                if (expandState == 1) {
                    if (stateSelectListener != null) {
                        stateSelectListener?.selectInfo(TYPE_CLASS, position)
                    }
                    val textView: TextView = findViewById(R.id.junior_class_select_text)
                    textView.text = "${classNameAndIdList.get(position).getName()}"
                    classNameAndIdList.get(selectedIndex).setSelected(false)
                    selectedIndex = position
                    classNameAndIdList.get(selectedIndex).setSelected(true)
                    // Resubmitting the list redraws the rows so that the moved highlight shows
                    // before the list closes.
                    this@ExamReportSelectViewKT.adapter.setNewData(classNameAndIdList)
                    hide(true)
                }
            }
        });

        val classSc: RelativeLayout = findViewById(R.id.junior_class_select_layout)     //班级筛选RelativeLayout
        classSc.setOnClickListener { v: View? ->
            if (!animating) {
                val recycler: RecyclerView = findViewById(R.id.recycler)
                // A translationY of 0 means the list is fully shown, so this tap closes it; any
                // other value opens it.
                if (recycler.translationY == 0f) {
                    setListVisible(false, true)
                    expandState = 0
                    val textView: TextView = findViewById(R.id.junior_class_select_text)
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.icon_select_state_closed,
                        0
                    )
                } else {
                    setListVisible(true, true)
                    // This is called after the slide starts and refreshes the flags, rows, arrow
                    // icon and text colour for the open state.
                    updateExpandState(1)
                    if (stateSelectListener != null) {
                        stateSelectListener?.clickOpenPopUp("选择班级");
                    }
                }
            }

        };


        val stateSc: RelativeLayout = findViewById(R.id.junior_state_select_layout)    //当前状态RelativeLayout
        // The state selector is always hidden, so this view shows only the class picker.
        stateSc.setVisibility(View.GONE)

        val vShadow: View = findViewById(R.id.v_shadow)
        vShadow.setOnClickListener { v: View? ->
            hide(true)
        }

    }

    /**
     * flag chooses whether to show or hide the list and anim chooses between a slide and a jump.
     * The start position is set before each slide, so every slide covers the full
     * translationDistance.
     */
    private fun setListVisible(flag: Boolean, anim: Boolean) {
        if (flag) {
            val vShadow: View = findViewById(R.id.v_shadow)
            vShadow.setVisibility(View.VISIBLE)
            updateOverlay(flag)
            if (anim) {
                val mRecycler: RecyclerView = findViewById(R.id.recycler);
                mRecycler.translationY = -translationDistance
                mRecycler.animate().translationY(0f).setDuration(animDuration)
                    .setListener(this)
                    .start()


            } else {
                val mRecycler: RecyclerView = findViewById(R.id.recycler);
                mRecycler.translationY = 0f
            }
        } else {
            val vShadow: View = findViewById(R.id.v_shadow)
            vShadow.setVisibility(View.GONE)
            updateOverlay(flag)
            if (anim) {
                val mRecycler: RecyclerView = findViewById(R.id.recycler);
                mRecycler.translationY = 0f
                mRecycler.animate().translationY(-translationDistance)
                    .setDuration(animDuration)
                    .setListener(this)
                    .start()
            } else {
                val mRecycler: RecyclerView = findViewById(R.id.recycler);
                mRecycler.translationY = -translationDistance

            }
        }
    }

    /**
     * With withAnim set to false, the list jumps to its closed position with no animation, so
     * animating is not touched.
     */
    fun hide(withAnim: Boolean) {
        setListVisible(
            false, withAnim
        )
        expandState = 0
        val textView: TextView = findViewById(R.id.junior_class_select_text)
        textView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.icon_select_state_closed,
            0
        )
    }

    override fun onAnimationStart(animation: Animator?) {
        animating = true;
    }

    /**
     * Clearing this flag lets the header toggle the list again.
     */
    override fun onAnimationEnd(animation: Animator?) {
        animating = false;
    }


    override fun onAnimationCancel(animation: Animator?) {

    }

    override fun onAnimationRepeat(animation: Animator?) {

    }

    fun setTitleText(text: String) {
        // The result is nullable, so calling this before the header is inflated has no effect.
        val textView: TextView? = findViewById(R.id.junior_class_select_text)
        textView?.setText(text)
    }

    private fun updateExpandState(expandState: Int) {
        this.expandState = expandState
        val textView: TextView = findViewById(R.id.junior_class_select_text)
        textView.setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            if (expandState == 1) R.drawable.icon_select_state_open else R.drawable.icon_select_state_closed,
            0
        )
        // Every flag is rewritten so that only the row at selectedIndex is marked as selected.
        for (i in 0 until ListUtilKT.getSize(classNameAndIdList)) {
            classNameAndIdList[i].setSelected(i == selectedIndex)
        }
        val mList: List<NameAndId> = classNameAndIdList
        adapter.setNewData(mList);
        val recycler: RecyclerView = findViewById(R.id.recycler)
        // The scrollbar and overscroll effect appear only past six rows; for example, 7 classes
        // enable both, while 6 or fewer disable them.
        recycler.isVerticalScrollBarEnabled = ListUtilKT.getSize(mList) > 6
        recycler.overScrollMode =
            if (ListUtilKT.getSize(mList) <= 6) View.OVER_SCROLL_NEVER else View.OVER_SCROLL_ALWAYS
        if (expandState == 1) {
            val textView: TextView = findViewById(R.id.junior_class_select_text)
            // The header text turns blue on open; the text colour is not reset anywhere on close.
            textView.setTextColor(context.resources.getColor(R.color.color_007aff))
        }
    }

    private fun updateOverlay(visibility: Boolean) {
        if (mActivity == null || !(mActivity is TeacherMainActivity)) return
        // The tab position is read from static fields on ReportSelectViewKT. If it has not been
        // recorded yet, no overlay is added.
        val tabPointF: PointF? = ReportSelectViewKT.TAB_LAYOUT_POINTF
        if (tabPointF == null) {
            return;
        }
        if (visibility) {
            val overLayout = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // A full-window transparent container is added to the decor view so that its content
            // draws above the activity's own views.
            overlayLayout = LinearLayout(mActivity)
            overlayLayout!!.setBackgroundColor(resources.getColor(R.color.base_background_transparent))
            overlayLayout!!.setLayoutParams(overLayout)
            val activityWindow: Window = mActivity?.getWindow()!!
            val activityDecorView: View? = activityWindow.getDecorView()
            val mParentView: ViewGroup = activityDecorView as ViewGroup
            mParentView.addView(overlayLayout)
            val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ReportSelectViewKT.TAB_LAYOUT_HEIGHT
            )
            // The margins place the dark strip at the recorded tab position, and its height is
            // TAB_LAYOUT_HEIGHT.
            params.leftMargin = tabPointF.x.toInt()
            params.topMargin = tabPointF.y.toInt()
            overlayView = View(mActivity)
            overlayView!!.setBackgroundColor(resources.getColor(R.color.color_b3171717));
            overlayView!!.setLayoutParams(params)
            // Tapping the dark strip closes the list, in the same way as tapping the shadow view.
            overlayView!!.setOnClickListener { v: View? ->
                hide(true);
            }
            overlayLayout!!.addView(overlayView)
        } else {
            // The strip's click listener is replaced with an empty one before removal, so a tap on
            // the strip no longer closes the list.
            overlayView?.setOnClickListener{}
            val parent = overlayLayout?.parent
            // Removal happens only while the container is attached, so a close without a prior
            // overlay leaves the window unchanged.
            if (parent is ViewGroup) {
                overlayLayout?.removeView(overlayView)
                parent.removeView(overlayLayout)
                overlayView = null
                overlayLayout = null
            }
        }
    }
}
