/*
 * Shows a titled column of homework to check: a vertical list, an empty-state view and a row with
 * the pending count. The constructor inflates the layout, binds its views and wires up clicks. It
 * then applies the stored title, subtitle and list, which are still null at that point, so the
 * view starts in the empty state. Callers push data later with refreshCheckHWView, setwaitFinish
 * and the title setters. List taps are logged to analytics and, like taps on the "more" link, are
 * passed on to the OnViewItemClickListener.
 */
package com.sybelio.teacher.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.teacher.R
import com.sybelio.teacher.adapter.KTCheckHwRecycleAdapter
import com.sybelio.teacher.bean.TeacherJuniorHomeworkInfo
import com.sybelio.utils.Utils

class HomePageCheckHomeLayoutKT : LinearLayout {

    private var columnTitle: String? = null
    private var columnSubtitle: String? = null
    /**
     * Holds the last list given to refreshCheckHWView; the constructor also reads it, before any
     * list has been given.
     */
    private var homeworkList: List<TeacherJuniorHomeworkInfo>? = null
    private var itemClickListener: OnViewItemClickListener? = null
    private var tvWaitCount: TextView? = null
    private var tvMore: TextView? = null
    private var tvColumnTitle: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var emptyContainer: ConstraintLayout? = null
    private var includeEmpty: View? = null
    private var includeTitle: View? = null
    private var tvColumnSubtitle: TextView? = null
    private var waitFinishLayout: RelativeLayout? = null
    /**
     * Readable from outside so a caller can handle this view itself, but only this class may
     * replace it.
     */
    var wakeView: TextView? = null
        private set
    private var adapter: KTCheckHwRecycleAdapter? = null

    constructor(context: Context)
            : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.home_page_check_homework_layout, this)
        tvWaitCount = findViewById<View>(R.id.tv_count_wait_force_home_frg) as TextView?
        tvMore = findViewById<View>(R.id.tv_learnMore_mineFrg) as TextView?
        tvColumnTitle = findViewById<View>(R.id.tv_title_home_frg_common) as TextView?
        tvColumnSubtitle = findViewById<View>(R.id.tv_column_subtitle) as TextView?
        recyclerView = findViewById<View>(R.id.recycler_view_check_homework) as RecyclerView?
        emptyContainer = findViewById<View>(R.id.empty_container_homeFrg) as ConstraintLayout?
        includeEmpty = findViewById(R.id.include_empty_homeFrg)
        includeTitle = findViewById(R.id.include_title_common)
        waitFinishLayout = findViewById<View>(R.id.rt_wait_finish_homeFrg) as RelativeLayout?
        wakeView = findViewById<View>(R.id.tv_wake_homeFrg) as TextView?
        adapter = KTCheckHwRecycleAdapter()
        var layoutManager: RecyclerView.LayoutManager? = null
        layoutManager = LinearLayoutManager(context)
        (layoutManager as LinearLayoutManager).orientation = LinearLayoutManager.VERTICAL
        // Vertical LinearLayoutManager, so homework items stack one per row.
        recyclerView!!.layoutManager = layoutManager
        recyclerView!!.adapter = adapter
        adapter!!.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, pos: Int) {
                // The tapped position indexes the adapter's data. Items that are not
                // TeacherJuniorHomeworkInfo are ignored, so they are neither logged nor forwarded.
                if (adapter.data[pos] is TeacherJuniorHomeworkInfo) {
                    val homeworkInfo = adapter.data[pos] as TeacherJuniorHomeworkInfo
                    // Logs the title text currently on screen, not the stored columnTitle field,
                    // together with the class name of the tapped homework.
                    SensorsDataAPIManager.onlineEn_Homepage_Click(tvColumnTitle?.text.toString(), homeworkInfo.clazz_name, "")
                    itemClickListener?.onItemCheckHwClick(pos, homeworkInfo)
                }
            }
        }
        tvMore!!.setOnClickListener(object : OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                // The listener is called before the click is tracked; with no listener set, only
                // the tracking runs.
                itemClickListener?.onCheckMoreHwClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        setTvColumnTitle(columnTitle)
        setTvColumnSubtitle(columnSubtitle)
        // columnTitle, columnSubtitle and homeworkList are still null here, so this call shows the
        // empty view and hides the list and the pending row.
        refreshCheckHWView(homeworkList)
    }

    /**
     * 刷新检查作业列表
     */
    fun refreshCheckHWView(listBean: List<TeacherJuniorHomeworkInfo>?) {
        homeworkList = listBean
        // Null and an empty list are handled the same way: the empty view is shown, and the list
        // and pending row are hidden.
        if (listBean == null || listBean.isEmpty() || listBean.size == 0) {
            recyclerView?.visibility = View.GONE
            includeEmpty?.visibility = View.VISIBLE
            waitFinishLayout?.visibility = View.GONE
        } else {
            // Clears adapter footers before new data goes in.
            adapter?.removeAllFooterView()
            recyclerView?.visibility = View.VISIBLE
            includeEmpty?.visibility = View.GONE
            // Shows the pending row whenever the list has items, whatever count setwaitFinish set
            // last. The pending row's visibility follows whichever of this method and
            // setwaitFinish ran most recently.
            waitFinishLayout?.visibility = View.VISIBLE
            adapter?.setNewData(listBean)
        }
    }

    fun setOnItemClickListener(mListener: OnViewItemClickListener) {
        itemClickListener = mListener
    }

    fun setTvColumnSubtitle(columnSubtitle: String?) {
        this.columnSubtitle = columnSubtitle
        if (null != tvColumnSubtitle) {
            // An empty subtitle hides its view rather than showing blank space. The text is set
            // only when the subtitle is non-empty, so it replaces the old text.
            if (Utils.isStringEmpty(columnSubtitle)) {
                tvColumnSubtitle!!.visibility = View.GONE
            } else {
                tvColumnSubtitle!!.visibility = View.VISIBLE
                tvColumnSubtitle!!.text = columnSubtitle
            }
        }
    }

    fun setTvColumnTitle(columnTitle: String?) {
        this.columnTitle = columnTitle
        if (null != tvColumnTitle) {
            // An empty title leaves the earlier text in place. Because the analytics click handler
            // reads the on-screen text, it keeps logging that old title.
            if (!Utils.isStringEmpty(columnTitle)) tvColumnTitle!!.text = columnTitle
        }
    }

    fun setTvMoreVisible(visible: Boolean) {
        tvMore?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setwaitFinish(waitCount: Int) {
        // For example, setwaitFinish(3) shows "3份练习".
        tvWaitCount?.text = waitCount.toString() + "份练习"
        // A count of zero hides the whole pending row. Any other value, including a negative one,
        // shows it.
        waitFinishLayout?.visibility = if (waitCount != 0) VISIBLE else GONE
    }

    /**
     * onItemCheckHwClick receives the adapter position and its homework; onCheckMoreHwClick fires
     * when the "more" link is tapped.
     */
    interface OnViewItemClickListener {
        fun onItemCheckHwClick(position: Int, itemBean: TeacherJuniorHomeworkInfo)
        fun onCheckMoreHwClick()
    }
}
