/*
 * Shows one titled section as a four-column grid of items with an optional learn-more link. The
 * owner fills it through setTitle, setSubject, setLearnMore and refrushData. A tapped item or the
 * learn-more link passes its buttonAction to ToolUtil.linkUrlHostIsRouter, and an item tap also
 * logs an event.
 */
package com.galvevio.master.module.refactor.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvevio.master.module.refactor.adapter.MineMoreFuncAdapter
import com.galvevio.master.module.refactor.bean.PersonEntity
import com.galvevio.teacher.R
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.library.teacher_base_library.util.ToolUtil
import com.sybelio.utils.Utils

class MineMoreLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var recyclerView: RecyclerView

    private var tvTitle: TextView

    private var tvLearnMore: TextView

    private var rootView: View
    /**
     * This is the list the adapter shows. The click handler looks items up here by position, and
     * refrushData keeps the two in step by setting both.
     */
    private var list: List<PersonEntity.DataBean.ListBean>? = null

    private var adapter: MineMoreFuncAdapter

    var mAction: PersonEntity.DataBean.ActionBean? = null
    private var subject: String? = null

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.more_func_mine_layout, this, true)
        recyclerView = findViewById(R.id.rw_more_mineFrg)
        tvTitle = findViewById(R.id.tv_title_mine_common)
        tvLearnMore = findViewById(R.id.tv_learnMore_mineFrg)
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        recyclerView.addItemDecoration(GridLayoutItemDecoration(4,Utils.dip2px(context, 15f),Utils.dip2px(15f)))
        adapter = MineMoreFuncAdapter(R.layout.item_mine_learn_more_layout)
        adapter.bindToRecyclerView(recyclerView)
        // list is still null here, so the grid starts empty until refrushData runs.
        adapter.setNewData(list)

        bindListeners()
    }

    private fun bindListeners() {
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = list?.get(position)
            ToolUtil.linkUrlHostIsRouter(context, bean?.action?.buttonAction)
            // subject stays null unless setSubject ran first, and the section name is read from
            // the title currently shown.
            SensorsDataAPIManager.online_PersonalCenter_Click(subject, tvTitle.text.toString(), bean?.title)
        }

        tvLearnMore.setOnClickListener {
            ToolUtil.linkUrlHostIsRouter(context, mAction?.buttonAction)
        }
    }

    fun refrushData(datas: List<PersonEntity.DataBean.ListBean>?) {
        list = datas
        adapter.setNewData(list)
    }

    /**
     * A null action changes nothing, so the earlier text, visibility and mAction stay as they
     * were.
     */
    fun setLearnMore(action: PersonEntity.DataBean.ActionBean?) {
        action?.let { act ->
            tvLearnMore.text = if (act.button.isNullOrBlank()) "" else act.button
            // A blank button becomes INVISIBLE rather than GONE, so the link still takes up its
            // space.
            tvLearnMore.visibility =
                if (act.button.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
            this.mAction = act
        }
    }

    fun setSubject(subjectStr: String?) {
        subject = subjectStr
    }

    fun setTitle(title: String?) {
        tvTitle.text = title
    }

}
