/*
 * Shows one home page section: a title, a two-column grid of child items and a learn-more link,
 * inflated from a shared section layout. Callers fill it through refrushView, setLoadMoreTitle and
 * setTvColumnTitle. The click listeners read dataList and action only when a click happens, so
 * later setter calls change where clicks lead. Each click routes the target through
 * ToolUtil.linkUrlHostIsRouter and then reports the current title text to SensorsDataAPIManager.
 */
package com.sybelio.teacher.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.library.teacher_base_library.util.ToolUtil
import com.sybelio.teacher.R
import com.sybelio.teacher.adapter.HStyleThreeRecycleAdapter
import com.sybelio.teacher.bean.HomeSectionBean
import com.sybelio.teacher.view.decoration.GridLayoutItemDecoration
import com.sybelio.utils.Utils

import kotlin.jvm.JvmOverloads

class HomePageSectionThreeLayoutKT @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var learnMoreView: TextView? = null
    private var titleView: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: HStyleThreeRecycleAdapter? = null
    private var dataList: List<HomeSectionBean.ModelBean.ModelChildBean?>? = null
    private var action: HomeSectionBean.ModelBean.ActionBean? = null

    /**
     * initViews must run first because setListeners dereferences adapter and learnMoreView with
     * !!. refrushView(null) then starts with the grid and the link hidden.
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
        titleView = findViewById(R.id.tv_title_home_frg_common)
        recyclerView = findViewById(R.id.rw_section_layout)
        learnMoreView = findViewById(R.id.tv_learnMore_mineFrg)
        adapter = HStyleThreeRecycleAdapter()
        // This is a 2-span GridLayoutManager held as its LinearLayoutManager supertype, so that
        // orientation can be set to vertical.
        val linearLayoutManager: LinearLayoutManager = GridLayoutManager(context, 2)
        linearLayoutManager.orientation = RecyclerView.VERTICAL

        recyclerView!!.layoutManager = linearLayoutManager
        recyclerView!!.addItemDecoration(GridLayoutItemDecoration(2, Utils.dip2px(context, 6.5f), Utils.dip2px(16.0f)))
        recyclerView!!.adapter = adapter
    }

    fun refrushView(listBean: List<HomeSectionBean.ModelBean.ModelChildBean?>?) {
        dataList = listBean
        // An empty list also hides the link, but a non-empty list never shows it again. Only
        // setLoadMoreTitle shows it, so calling setLoadMoreTitle before an empty refrushView
        // leaves the link hidden.
        if (listBean == null || listBean.isEmpty()) {
            recyclerView?.visibility = GONE
            learnMoreView?.visibility = GONE
        } else {
            recyclerView?.visibility = VISIBLE
            adapter!!.setNewData(listBean)
        }
    }

    fun setLoadMoreTitle(action: HomeSectionBean.ModelBean.ActionBean?) {
        this.action = action;
        learnMoreView?.let {
            // An action made only of spaces still shows the link, since isNullOrEmpty is used
            // here. The label below uses isNullOrBlank and falls back to the fixed text for such a
            // button.
            learnMoreView?.visibility = if (action?.buttonAction.isNullOrEmpty()) GONE else VISIBLE;
        }

        learnMoreView?.let {
            learnMoreView?.text = if (action?.button.isNullOrBlank()) "查看更多" else action?.button.toString();
        }
    }

    fun setTvColumnTitle(columnTitle: String?) {
        titleView?.let {
            // toString on a null title sets the literal text "null".
            titleView?.text = columnTitle.toString();
        }
    }
}
