/*
 * Shows a titled, horizontally scrolling list of task-area items with an optional subtitle and a
 * "more" button, and passes both kinds of click to one registered OnViewItemClickListener. Each
 * setter first stores its value in a field and then pushes it to the view. The init block calls
 * those setters with the stored fields, which are still null at that point because they are
 * declared before it. Clicks that arrive before setOnItemClickListener has been called are
 * dropped.
 */
package com.sybelio.teacher.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sybelio.teacher.R
import com.sybelio.teacher.adapter.KTMissionAreaRecycleAdapter
import com.sybelio.teacher.bean.TeacherTaskAreaItemBean
import com.sybelio.utils.Utils

/**
 * 任务中心 抽离出来的view
 */
class HomePageMissionAreaLayoutKT @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * title
     */
    private var columnTitle: String? = null

    /**
     * subTitle
     */
    private var columnSubtitle: String? = null

    /**
     * Holds the list last passed to refreshMissionAreaView, which is the same list the adapter
     * shows.
     */
    private var missionAreaBeans: List<TeacherTaskAreaItemBean>? = null

    /**
     * "更多作业"
     */
    private var moreButton: TextView? = null
    /**
     * title
     */
    private var titleView: TextView? = null


    /**
     * subTitle
     */
    private var subtitleView: TextView? = null

    private var recyclerView: RecyclerView? = null

    /**
     * Holds at most one listener; each call to setOnItemClickListener replaces the previous one.
     */
    private var listener: OnViewItemClickListener? = null

    private var adapter: KTMissionAreaRecycleAdapter? = null

    /**
     * The views can only be looked up after inflate has attached the layout to this view. The
     * adapter must be created before the click listener is assigned to it.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.home_page_mission_area_layout, this)
        moreButton = findViewById(R.id.tv_mission_area_more)
        titleView = findViewById(R.id.tv_column_title)
        subtitleView = findViewById(R.id.tv_column_subtitle)
        recyclerView = findViewById(R.id.recycler_view_mission_area)
        adapter = KTMissionAreaRecycleAdapter()
        var manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.HORIZONTAL
        recyclerView!!.layoutManager = manager
        recyclerView!!.adapter = adapter
        // The lambda's adapter parameter hides the field of the same name. Items that are not
        // TeacherTaskAreaItemBean are ignored, so the cast below cannot fail.
        adapter!!.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            if (adapter.data[position] is TeacherTaskAreaItemBean) {
                val data = adapter.data[position]
                data as TeacherTaskAreaItemBean
                if (listener != null) {
                    listener!!.onItemMissionAreaClick(position, data)
                }
            }
        }
        // If no listener is set, the tap does nothing.
        moreButton!!.setOnClickListener {
            if (listener != null) {
                listener!!.onMissionAreaMoreHwClick()
            }
        }
        // All three calls receive null here, so the title keeps its text from the layout, and the
        // subtitle and list take their empty state.
        setTvColumnTitle(columnTitle)
        setTvColumnSubtitle(columnSubtitle)
        refreshMissionAreaView(missionAreaBeans)
    }

    /**
     * 没有更多数据Item 的footerView
     */
    private fun getFooterView(): View {
        return LayoutInflater.from(context).inflate(R.layout.mission_area_home_page_item_layout_no_more_data, this.recyclerView, false)!!
    }


    /**
     * 刷新 任务中心 view
     * @param listBean
     */
    fun refreshMissionAreaView(listBean: List<TeacherTaskAreaItemBean>?) {
        // The list is stored before the adapter check, so the field stays current even when no
        // adapter exists.
        missionAreaBeans = listBean
        if (adapter != null) {
            adapter!!.setNewData(listBean)
        }

    }

    /**
     * item 点击listener
     * @param mListener OnViewItemClickListener
     */
    fun setOnItemClickListener(mListener: OnViewItemClickListener) {
        listener = mListener
    }


    fun setTvColumnTitle(columnTitle: String?) {
        this.columnTitle = columnTitle
        if (titleView != null) {
            // The text is replaced only for a non-empty title, so an empty value keeps the
            // previous text rather than clearing it.
            if (!Utils.isStringEmpty(columnTitle)) {
                titleView!!.text = columnTitle
            }
        }
    }

    fun setTvColumnSubtitle(columnSubtitle: String?) {
        this.columnSubtitle = columnSubtitle
        if (subtitleView != null) {
            // An empty subtitle removes the view from the layout with GONE; a non-empty one makes
            // it visible again and sets the text.
            if (Utils.isStringEmpty(columnSubtitle)) {
                subtitleView!!.visibility = GONE
            } else {
                subtitleView!!.visibility = VISIBLE
                subtitleView!!.text = columnSubtitle
            }
        }
    }

    /**
     * 任务中心View 点击回调
     */
    interface OnViewItemClickListener {
        /**
         * 点击更多
         */
        fun onMissionAreaMoreHwClick()

        /**
         * item点击跳转
         */
        fun onItemMissionAreaClick(position: Int, itemBean: TeacherTaskAreaItemBean)
    }
}
