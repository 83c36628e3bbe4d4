/*
 * Binds each StudentNumberPlan to a card showing its title, its button label and a nested vertical
 * list of its content, built with PlanContentAdapter. The close icon and the jump button are
 * registered as child views, so taps on them reach the adapter's item-child-click listener. A
 * single CardAdapterHelper sees every holder twice: once when the holder is created, with the
 * parent, and again on each bind, with the position and the total item count.
 */
package com.galvevio.master.module.main.screen.main.arrange.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvevio.master.module.main.screen.main.arrange.bean.StudentNumberPlan
import com.galvevio.master.module.main.screen.main.arrange.util.CardAdapterHelper
import com.galvevio.teacher.R

class StudentNumberPlanAdapter(data: List<StudentNumberPlan>?) :
    BaseQuickAdapter<StudentNumberPlan, BaseViewHolder>(R.layout.item_student_number_plan, data) {

    private val cardAdapterHelper: CardAdapterHelper = CardAdapterHelper()

    override fun convert(helper: BaseViewHolder, plan: StudentNumberPlan?) {
        // This runs before the null check, so the card helper receives the position and itemCount
        // even when the plan is null.
        cardAdapterHelper.onBindViewHolder(helper.itemView, helper.position, itemCount)
        plan?.let {
            helper.setText(R.id.tv_stu_number_title, plan.title)
            helper.setText(R.id.tv_stu_number_jump, plan.btnName)
            val rvContent = helper.getView<RecyclerView>(R.id.rv_stu_number_content)
            // A new layout manager and PlanContentAdapter are created on every bind, so a recycled
            // card never keeps the previous plan's inner list.
            rvContent.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            rvContent.adapter = PlanContentAdapter(plan.content)
            helper.addOnClickListener(R.id.iv_stu_number_close)
            helper.addOnClickListener(R.id.tv_stu_number_jump)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        // This runs after the base class has inflated item_student_number_plan, so the helper
        // works on the real item view and its parent.
        cardAdapterHelper.onCreateViewHolder(mContext, parent, viewHolder.itemView)
        return viewHolder
    }

}
