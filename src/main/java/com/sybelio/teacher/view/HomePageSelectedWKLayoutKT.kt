/*
 * Shows a titled row of TeacherSelectedDubItemBean items in a horizontal list driven by
 * KTSelectedWKRecycleAdapter, plus a "more" view. Taps are passed to one OnViewItemClickListener.
 * Setup in init inflates home_page_selected_wk_layout, looks up its views, attaches the adapter
 * and then replays the stored title, subtitle and list. After that, refreshSelectedWKView and the
 * two title setters each save their argument in a field and update the matching view. Until a
 * listener is registered, taps are dropped.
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
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.teacher.R
import com.sybelio.teacher.adapter.KTSelectedWKRecycleAdapter
import com.sybelio.teacher.bean.TeacherSelectedDubItemBean
import com.sybelio.utils.Utils

/**
 * 功能描述：首页精选 WK 列表
 */
class HomePageSelectedWKLayoutKT @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var tvMore: TextView? = null
    private var tvColumnTitle: TextView? = null
    private var tvColumnSubtitle: TextView? = null
    private var recycleView: RecyclerView? = null
    private var adapter: KTSelectedWKRecycleAdapter? = null
    private var listener: OnViewItemClickListener? = null
    private var columnTitle: String? = null
    private var columnSubtitle: String? = null
    private var listBean: List<TeacherSelectedDubItemBean>? = null

    init {
        // Using this as root places the inflated views inside this LinearLayout, which the
        // following findViewById calls need.
        LayoutInflater.from(context).inflate(R.layout.home_page_selected_wk_layout, this)
        tvMore = findViewById(R.id.tv_selected_wk_more)
        tvColumnTitle = findViewById(R.id.tv_column_title)
        tvColumnSubtitle = findViewById(R.id.tv_column_subtitle)
        recycleView = findViewById(R.id.recycler_view_select_wk)
        adapter = KTSelectedWKRecycleAdapter()
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recycleView!!.run {
            setLayoutManager(layoutManager)
            // Within run, adapter alone would name the RecyclerView's property, so the outer field
            // is reached through the qualified this.
            adapter = this@HomePageSelectedWKLayoutKT.adapter
        }
        adapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // Data entries that are not TeacherSelectedDubItemBean are passed over, and only
                // matching entries reach the listener.
                if (adapter.data[position] is TeacherSelectedDubItemBean) {
                    listener?.onItemSelectedTopicsClick(
                        position,
                        adapter.data[position] as TeacherSelectedDubItemBean
                    )
                }
            }
        })

        tvMore!!.setOnClickListener {
            listener?.onSelectedTopicsMoreHwClick()
        }
        // 重置
        setTvColumnTitle(columnTitle)
        // The fields still hold null during init, so the subtitle ends up GONE and the adapter is
        // given a null list.
        setTvColumnSubtitle(columnSubtitle)
        refreshSelectedWKView(listBean)
    }

    private fun getFooterView(): View {
        val view = LayoutInflater.from(context)
            .inflate(
                R.layout.topics_recycle_home_page_item_layout_no_more_data,
                recycleView,
                false
            )
        return view
    }

    /**
     * Stores the list and passes the same reference to the adapter, which swaps in the whole set.
     */
    fun refreshSelectedWKView(listBean: List<TeacherSelectedDubItemBean>?) {
        this.listBean = listBean
        adapter?.setNewData(listBean)
    }

    fun setOnItemClickListener(mListener: OnViewItemClickListener) {
        this.listener = mListener
    }

    /**
     * If Utils.isStringEmpty says the title is empty, the text view is not touched and keeps its
     * last text.
     */
    fun setTvColumnTitle(columnTitle: String?) {
        this.columnTitle = columnTitle
        if (tvColumnTitle != null) {
            if (!Utils.isStringEmpty(columnTitle)) {
                tvColumnTitle!!.text = columnTitle
            }
        }
    }

    /**
     * For example, null or "" sets GONE, while "Grade 1" sets VISIBLE and shows that string.
     */
    fun setTvColumnSubtitle(columnSubtitle: String?) {
        this.columnSubtitle = columnSubtitle
        if (tvColumnSubtitle != null) {
            if (Utils.isStringEmpty(columnSubtitle)) {
                tvColumnSubtitle!!.visibility = GONE
            } else {
                tvColumnSubtitle!!.visibility = VISIBLE
                tvColumnSubtitle!!.text = columnSubtitle
            }
        }
    }

    interface OnViewItemClickListener {
        fun onItemSelectedTopicsClick(position: Int, itemBean: TeacherSelectedDubItemBean);

        /**
         * 点击更多跳转
         */
        fun onSelectedTopicsMoreHwClick();
    }
}
