package com.sybelio.teacher.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybelio.teacher.R
import com.sybelio.teacher.adapter.KTToolsRecycleAdapter
import com.sybelio.teacher.bean.TeacherFirstPageIndexInfo
import kotlin.jvm.JvmOverloads

/**
 * Four-column grid of teaching tools. Unlike the homework grids, it is never hidden.
 */
class HomePagetoolsLayoutKT @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var recycleViceView: RecyclerView
    private lateinit var toolsAdapter: KTToolsRecycleAdapter

    private var itemClickListener: OnViewItemClickListener? = null

    /**
     * Views are bound here, so refreshSetView must not run before inflation finishes.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        recycleViceView = findViewById(R.id.recycler_view_tools)
        toolsAdapter = KTToolsRecycleAdapter()

        recycleViceView.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        recycleViceView.adapter = toolsAdapter
        recycleViceView.itemAnimator = DefaultItemAnimator() // 设置默认动画

        toolsAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            val itemBean = baseQuickAdapter.data[position]
            if (itemBean is TeacherFirstPageIndexInfo.TeachingToolsBean) {
                itemClickListener?.onItemCheckHwClick(position, itemBean)
            }

        }

    }

    /**
     * The list goes to the adapter as given, even when null or empty. Visibility is not changed.
     */
    fun refreshSetView(listBean: MutableList<out TeacherFirstPageIndexInfo.TeachingToolsBean>?) {
        toolsAdapter.setNewData(listBean);
    }

    interface OnViewItemClickListener {
        fun onItemCheckHwClick(position: Int, itemBean: TeacherFirstPageIndexInfo.TeachingToolsBean)
    }

    fun setOnItemClickListener(mListener: OnViewItemClickListener) {
        itemClickListener = mListener
    }


}
