package com.sybelio.teacher.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvevio.base.ui.helper.ResourcesManager
import com.galvevio.master.module.main.screen.main.arrange.adapter.GridSpacingItemDecoration
import com.sybelio.teacher.R
import com.sybelio.teacher.adapter.KTSetHwRecycleAdapter
import com.sybelio.teacher.adapter.KTViceSetHwRecycleAdapter
import com.sybelio.teacher.bean.TeacherSetHWTabInfoBean
import kotlin.jvm.JvmOverloads

/**
 * Hosts two grids: a two-column main list and a five-column vice list. Each grid is hidden when
 * its list is null or empty.
 */
class HomePageSetHomeLayoutKT @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var recycleMainView: RecyclerView
    private lateinit var recycleViceView: RecyclerView
    private lateinit var mainSetHwAdapter: KTSetHwRecycleAdapter
    private lateinit var viceSetHwAdapter: KTViceSetHwRecycleAdapter
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    private var itemClickListener: OnViewItemClickListener? = null

    /**
     * The views are bound here. Calling either refresh method before inflation finishes throws,
     * because the lateinit fields are still unset.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        recycleMainView = findViewById(R.id.recycle_view_set_home_work)
        recycleViceView = findViewById(R.id.recycle_view_set_home_work_vice)
        viceSetHwAdapter = KTViceSetHwRecycleAdapter()

        recycleViceView.layoutManager = GridLayoutManager(context, 5, RecyclerView.VERTICAL, false)
        recycleViceView.adapter = viceSetHwAdapter
        recycleViceView.itemAnimator = DefaultItemAnimator() // 设置默认动画

        // Items that are not TeacherSetHWTabInfoBean are ignored. Clicks are dropped until a
        // listener is set.
        viceSetHwAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            val itemBean = baseQuickAdapter.data[position]
            if (itemBean is TeacherSetHWTabInfoBean) {
                itemClickListener?.onViceSetHwItemClick(position, itemBean)
            }
        }

    }

    fun refreshSetHWMainView(listBean: List<TeacherSetHWTabInfoBean>?) {
        // Null and empty only hide the grid. The adapter keeps its old rows.
        if (listBean.isNullOrEmpty()) {
            recycleMainView.visibility = GONE
        } else {
            // Each refresh builds a new decoration, so the old one is removed first. Otherwise the
            // spacing offsets would stack up on every refresh.
            itemDecoration?.let {
                recycleMainView.removeItemDecoration(it)
            }

            recycleMainView.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            // Must match the two columns of the layout manager above, or the spacing is computed
            // for the wrong column count.
            val spanCount = 2
            val spacing = ResourcesManager.instance().dipToPx(20f) // 间隔值以dp给出
            val includeEdge = false
            itemDecoration = GridSpacingItemDecoration(spanCount, spacing, includeEdge)
            // The main adapter exists only after the first non-empty refresh. The listener is
            // attached before the adapter is assigned.
            mainSetHwAdapter = KTSetHwRecycleAdapter(R.layout.home_hw_layout)
            recycleMainView.addItemDecoration(itemDecoration!!) // 增加间隔
            recycleMainView.itemAnimator = DefaultItemAnimator() // 设置默认动画
            mainSetHwAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
                val itemBean = baseQuickAdapter.data[position]
                if (itemBean is TeacherSetHWTabInfoBean) {
                    itemClickListener?.onMainSetHwItemClick(position, itemBean)
                }
            }
            recycleMainView.adapter = mainSetHwAdapter
            recycleMainView.visibility = VISIBLE
            mainSetHwAdapter.setNewData(listBean)

        }

    }

    fun refreshSetHWViceView(listBean: List<TeacherSetHWTabInfoBean>?) {
        if (listBean.isNullOrEmpty()) {
            recycleViceView.visibility = GONE
        } else {
            recycleViceView.visibility = VISIBLE
            viceSetHwAdapter.setNewData(listBean)
        }

    }

    interface OnViewItemClickListener {
        fun onViceSetHwItemClick(position: Int, itemBean: TeacherSetHWTabInfoBean)
        fun onMainSetHwItemClick(position: Int, itemBean: TeacherSetHWTabInfoBean)
    }

    fun setOnItemClickListener(mListener: OnViewItemClickListener) {
        itemClickListener = mListener
    }
}
