/*
 * Shows a titled row of TeacherSelectedDubItemBean items that scrolls sideways, plus a "more"
 * view, and passes taps to one OnViewItemClickListener. The init block inflates the layout, finds
 * the child views and puts a KTSelectedDubRecycleAdapter on the RecyclerView. It then applies the
 * stored title, subtitle and list. Callers later push data through setTvColumnTitle,
 * setTvColumnSubtitle and refreshSelectedDubView, and each of these saves its value in a field
 * before it updates the view. Until setOnItemClickListener is called, taps are ignored.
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
import com.sybelio.teacher.adapter.KTSelectedDubRecycleAdapter
import com.sybelio.teacher.bean.TeacherSelectedDubItemBean
import com.sybelio.utils.Utils

/**
 * 功能描述：精选配音
 */
class HomePageSelectedDubLayoutKT @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var tvMore: TextView? = null
    private var tvColumnTitle: TextView? = null
    private var tvColumnSubtitle: TextView? = null
    private var recycleView: RecyclerView? = null
    private var adapter: KTSelectedDubRecycleAdapter? = null
    private var listener: OnViewItemClickListener? = null
    private var columnTitle: String? = null
    private var columnSubtitle: String? = null
    private var listBean: List<TeacherSelectedDubItemBean>? = null

    init {
        // Passing this as root attaches the inflated children to this LinearLayout, and the
        // findViewById calls below rely on that.
        LayoutInflater.from(context).inflate(R.layout.home_page_selected_dub_layout, this)
        tvMore = findViewById(R.id.tv_selected_dub_more)
        tvColumnTitle = findViewById(R.id.tv_column_title)
        tvColumnSubtitle = findViewById(R.id.tv_column_subtitle)
        recycleView = findViewById(R.id.recycler_view_select_dub)
        adapter = KTSelectedDubRecycleAdapter()
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recycleView!!.run {
            setLayoutManager(layoutManager)
            // Inside run, the bare name adapter means the RecyclerView's own property, so the
            // qualified this is needed to read this class's field.
            adapter = this@HomePageSelectedDubLayoutKT.adapter
        }
        adapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // An item of another type is skipped, so the cast below only runs on a matching
                // item.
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
        // When init runs, the fields above are still null. So this hides the subtitle, gives the
        // adapter a null list, and leaves the title text as the layout defines it.
        setTvColumnSubtitle(columnSubtitle)
        refreshSelectedDubView(listBean)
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
     * Keeps the reference and gives it to the adapter, which replaces its whole data set.
     */
    fun refreshSelectedDubView(listBean: List<TeacherSelectedDubItemBean>?) {
        this.listBean = listBean
        adapter?.setNewData(listBean)
    }

    fun setOnItemClickListener(mListener: OnViewItemClickListener) {
        this.listener = mListener
    }

    /**
     * A title that Utils.isStringEmpty treats as empty, including null, leaves the current text in
     * place, so an earlier title stays on screen.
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
     * An empty subtitle hides the view with GONE, so it takes no space. For example, "" hides it
     * and "Unit 2" shows it with that text.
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
