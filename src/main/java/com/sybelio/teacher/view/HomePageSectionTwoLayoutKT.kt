/*
 * Renders a home page section with a title, a two-column grid of child items and a learn-more
 * link, inflated from a shared section layout, and keeps its children centred. Data arrives
 * through refrushView, setLoadMoreTitle and setTvColumnTitle. The click handlers look up dataList
 * and action at click time. They open the item's or section's buttonAction via
 * ToolUtil.linkUrlHostIsRouter and log the click, with the title text, to SensorsDataAPIManager.
 */
package com.sybelio.teacher.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.library.teacher_base_library.util.ToolUtil
import com.sybelio.teacher.R
import com.sybelio.teacher.adapter.HStyleTwoRecycleAdapter
import com.sybelio.teacher.bean.HomeSectionBean
import com.sybelio.teacher.view.decoration.GridLayoutItemDecoration
import com.sybelio.utils.Utils

import kotlin.jvm.JvmOverloads

class HomePageSectionTwoLayoutKT @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var learnMoreView: TextView? = null
    private var titleView: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: HStyleTwoRecycleAdapter? = null
    private var dataList: List<HomeSectionBean.ModelBean.ModelChildBean?>? = null
    private var action: HomeSectionBean.ModelBean.ActionBean? = null

    /**
     * The order matters: setListeners uses adapter and learnMoreView with !!, so initViews has to
     * create them first. refrushView(null) hides the grid and the link until data arrives.
     */
    init {
        initViews()
        setListeners()
        refrushView(dataList)
    }

    private fun setListeners() {
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = dataList?.get(position)
            ToolUtil.linkUrlHostIsRouter(getContext(), bean?.action?.buttonAction)

            SensorsDataAPIManager.onlineEn_Homepage_Click(titleView?.text.toString(), bean?.title, bean?.title)

        }
        learnMoreView!!.setOnClickListener {
            ToolUtil.linkUrlHostIsRouter(getContext(), action?.buttonAction)

            SensorsDataAPIManager.onlineEn_Homepage_Click(titleView?.text.toString(), "查看全部", "")

        }
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.common_home_frg_section_layout, this)
        learnMoreView = findViewById(R.id.tv_learnMore_mineFrg)
        titleView = findViewById(R.id.tv_title_home_frg_common)
        recyclerView = findViewById(R.id.rw_section_layout)
        adapter = HStyleTwoRecycleAdapter()
        // GridLayoutManager lays out vertically by default, so two columns fill row by row.
        val gridLayoutManager = GridLayoutManager(context, 2)
        recyclerView!!.layoutManager = gridLayoutManager
        recyclerView!!.addItemDecoration(GridLayoutItemDecoration(2, Utils.dip2px(context, 15.0f), Utils.dip2px(13.0f)))
        recyclerView!!.adapter = adapter
    }

    fun refrushView(listBean: List<HomeSectionBean.ModelBean.ModelChildBean?>?) {
        dataList = listBean
        // An empty list hides the link too, and nothing here re-shows it for a non-empty list. The
        // link comes back only through setLoadMoreTitle.
        if (listBean == null || listBean.isEmpty()) {
            recyclerView?.visibility = GONE
            learnMoreView?.visibility = GONE
        } else {
            recyclerView?.visibility = VISIBLE
            adapter!!.setNewData(dataList)
        }
    }

    override fun setGravity(gravity: Int) {
        // The requested gravity is ignored, so any caller's setGravity still ends with centred
        // children.
        super.setGravity(Gravity.CENTER)
    }

    fun setLoadMoreTitle(action: HomeSectionBean.ModelBean.ActionBean?) {
        this.action = action;
        learnMoreView?.let {
            // Visibility tests isNullOrEmpty while the label tests isNullOrBlank. A whitespace
            // buttonAction therefore shows the link, and a whitespace button gets the fixed label.
            learnMoreView?.visibility = if (action?.buttonAction.isNullOrEmpty()) GONE else VISIBLE;
        }

        learnMoreView?.let {
            learnMoreView?.text = if (action?.button.isNullOrBlank()) "查看更多" else action?.button.toString();
        }
    }

    fun setTvColumnTitle(columnTitle: String?) {
        titleView?.let {
            // A null columnTitle becomes the text "null" through toString.
            titleView?.text = columnTitle.toString();
        }
    }


}
