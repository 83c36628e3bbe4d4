/*
 * Shows one home-page section: a title, a three-column grid of child items and a "view more" link.
 * Tapping an item or the link routes that entry's buttonAction through
 * ToolUtil.linkUrlHostIsRouter and reports the tap together with the section title. The init block
 * must run initViews before initListeners, because the listeners dereference the adapter and the
 * link view. It then calls refrushView(null), which hides the grid and the link until data
 * arrives.
 */
package com.sybelio.teacher.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.library.teacher_base_library.util.ToolUtil
import com.sybelio.teacher.R
import com.sybelio.teacher.adapter.HStyleOneRecycleAdapter
import com.sybelio.teacher.bean.HomeSectionBean
import com.sybelio.teacher.view.decoration.GridLayoutItemDecoration
import com.sybelio.utils.Utils

/**
 * 首页分区View，三列网格展示
 */

class HomePageSectionOneLayoutKT @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * title
     */
    private var titleView: TextView? = null

    private var recyclerView: RecyclerView? = null
    private var learnMoreView: TextView? = null
    private var adapter: HStyleOneRecycleAdapter? = null
    /**
     * Item clicks look up entries in this list by position, so it must stay the same list that the
     * adapter shows.
     */
    private var sectionItems: List<HomeSectionBean.ModelBean.ModelChildBean>? = null
    /**
     * Stores the action used by the "view more" link; only setLoadMoreTitle sets it.
     */
    private var moreAction: HomeSectionBean.ModelBean.ActionBean? = null


    init {
        initViews()
        initListeners()
        refrushView(sectionItems)
    }

    private fun initListeners() {
        adapter!!.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val bean = sectionItems?.get(position)
            ToolUtil.linkUrlHostIsRouter(context, bean?.action?.buttonAction)
            // The item title is passed both as the second and as the third argument.
            SensorsDataAPIManager.onlineEn_Homepage_Click(titleView?.text.toString(), bean?.title, bean?.title)
        }

        learnMoreView!!.setOnClickListener {
            ToolUtil.linkUrlHostIsRouter(context, moreAction?.buttonAction)
            SensorsDataAPIManager.onlineEn_Homepage_Click(titleView?.text.toString(), "查看全部", "")
        }
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.common_home_frg_section_layout, this)
        titleView = findViewById(R.id.tv_title_home_frg_common)
        recyclerView = findViewById(R.id.rw_section_layout)
        learnMoreView = findViewById(R.id.tv_learnMore_mineFrg)
        adapter = HStyleOneRecycleAdapter()
        // The grid's span count of 3 matches the column count given to the decoration below.
        var manager = GridLayoutManager(context, 3)
        recyclerView!!.layoutManager = manager
        recyclerView!!.addItemDecoration(GridLayoutItemDecoration(3, (Utils.dip2px(context, 15f)).toInt(), (Utils.dip2px(17f)).toInt()))
        recyclerView!!.adapter = adapter
    }

    fun refrushView(listBean: List<HomeSectionBean.ModelBean.ModelChildBean>?) {
        this.sectionItems = listBean
        // A null or empty list hides the grid and the link. A non-empty list shows the grid but
        // leaves the link alone, so a link hidden by an empty refresh comes back only through
        // setLoadMoreTitle.
        if (listBean.isNullOrEmpty()) {
            recyclerView?.visibility = GONE
            learnMoreView?.visibility = GONE
        } else {
            recyclerView?.visibility = VISIBLE
            adapter!!.setNewData(listBean)
        }
    }

    fun setTvColumnTitle(columnTitle: String?) {
        titleView?.text = columnTitle.toString()
    }

    fun setLoadMoreTitle(action: HomeSectionBean.ModelBean.ActionBean?) {
        moreAction = action
        // Visibility depends on buttonAction, while the label depends on button. For example,
        // buttonAction "x" with button " " shows the link labelled "查看更多".
        learnMoreView?.visibility = if (action?.buttonAction.isNullOrEmpty()) GONE else VISIBLE
        learnMoreView?.text = if (action?.button.isNullOrBlank()) "查看更多" else action?.button.toString()
    }
}
