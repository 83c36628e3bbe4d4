/*
 * Shows a column with a title, an optional subtitle and a horizontal list of homework entries, and
 * hides the subtitle and list whenever there is nothing to show. The constructor inflates the
 * layout, wires the list to its adapter and forwards taps on homework items to the registered
 * OnViewItemClickListener. Callers then push text through the two setters and data through
 * refreshCheckHWView. Both the subtitle setter and refreshCheckHWView change the subtitle's
 * visibility, so the call made last decides it.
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
import com.sybelio.teacher.adapter.KTCheckHwRecycleAdapter
import com.sybelio.teacher.bean.TeacherJuniorHomeworkInfo
import com.sybelio.utils.Utils

class SynPracticeExpandAscensionLayoutKT @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Callback for the host; taps on list items arrive through onItemCheckHwClick together with
     * their adapter position.
     */
    interface OnViewItemClickListener {

        fun onItemCheckHwClick(position: Int, itemBean: TeacherJuniorHomeworkInfo)

        fun onCheckMoreHwClick()
    }


    private var tvColumnTitle: TextView? = null
    private var tvColumnSubtitle: TextView? = null
    private var recyclerCheckHw: RecyclerView? = null
    private var listener: OnViewItemClickListener? = null
    private var columnTitle: String? = null
    private var columnSubtitle: String? = null
    private var checkHwAdapter: KTCheckHwRecycleAdapter? = null
    private var datas: List<TeacherJuniorHomeworkInfo>? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.syn_expand_ascension_layout, this)
        tvColumnTitle = findViewById(R.id.tv_column_title)
        tvColumnSubtitle = findViewById(R.id.tv_column_subtitle)
        recyclerCheckHw = findViewById(R.id.recycler_view_check_homework)

        checkHwAdapter = KTCheckHwRecycleAdapter()
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerCheckHw!!.layoutManager = manager
        recyclerCheckHw!!.adapter = checkHwAdapter
        checkHwAdapter!!.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                // The type check skips adapter entries of any other type, and a tap does nothing
                // when no listener has been set.
                if (adapter.data[position] is TeacherJuniorHomeworkInfo) {
                    val info = adapter.data[position] as TeacherJuniorHomeworkInfo
                    listener?.onItemCheckHwClick(position, info)
                }
            }

        }

        // These fields are still null at this point, so the view starts with its subtitle and list
        // hidden and the layout's own title text left in place.
        setTvColumnTitle(columnTitle)
        setTvColumnSubtitle(columnSubtitle)
        refreshCheckHWView(datas)

    }


    /**
     * Inflated against the list as parent but not attached, so the adapter can attach it as a
     * footer using the list's layout params.
     */
    private fun getFooterView(): View {
        return LayoutInflater.from(context)
                .inflate(R.layout.check_home_work_home_page_item_layout_no_more_data, recyclerCheckHw, false)
    }

    /**
     * Null or empty input hides both the subtitle and the list; the reference is stored in either
     * case.
     */
    fun refreshCheckHWView(listBean: List<TeacherJuniorHomeworkInfo>?) {
        this.datas = listBean
        if (listBean == null || listBean.isEmpty()) {
            tvColumnSubtitle?.visibility = View.GONE
            recyclerCheckHw?.visibility = View.GONE
        } else {
            // Old footers are cleared first so that repeated refreshes do not stack them.
            checkHwAdapter?.removeAllFooterView()
            // The subtitle is revealed only if it already holds text, so an empty subtitle stays
            // hidden.
            if (!Utils.isStringEmpty(tvColumnSubtitle?.text.toString())) {
                tvColumnSubtitle?.visibility = View.VISIBLE
            }
            recyclerCheckHw?.visibility = View.VISIBLE
            checkHwAdapter?.setNewData(listBean)
            // With exactly one entry, a no-more-data footer follows it; two or more entries get no
            // footer.
            if (listBean.size == 1) {
                checkHwAdapter?.addFooterView(getFooterView())
            }
        }
    }

    fun setOnItemClickListener(mListener: OnViewItemClickListener) {
        this.listener = mListener
    }

    fun setTvColumnSubtitle(columnSubtitle: String?) {
        this.columnSubtitle = columnSubtitle
        if (tvColumnSubtitle != null) {
            // Null or empty hides the view and keeps its old text; otherwise the view is shown
            // with the new text.
            if (Utils.isStringEmpty(columnSubtitle)) {
                tvColumnSubtitle?.visibility = View.GONE
            } else {
                tvColumnSubtitle?.visibility = View.VISIBLE
                tvColumnSubtitle?.text = columnSubtitle
            }
        }
    }

    fun setTvColumnTitle(columnTitle: String?) {
        this.columnTitle = columnTitle
        // A null or empty title leaves the current text unchanged instead of clearing it.
        if (tvColumnTitle != null && !Utils.isStringEmpty(columnTitle)) {
            tvColumnTitle?.text = columnTitle
        }
    }
}
