/*
 * Lists teams, each with a radio button, and keeps exactly one team selected by storing its
 * position in selectPosition. Checking a button redraws the whole list, so every other button is
 * unchecked on rebind.
 */
package com.galvevio.master.module.main.screen.main.arrange.adapter

import android.widget.RadioButton

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvevio.master.module.main.screen.main.arrange.bean.CheckHomework
import com.galvevio.teacher.R

class TeamAdapter(data: List<CheckHomework.TeamInfo>?) :
    BaseQuickAdapter<CheckHomework.TeamInfo, BaseViewHolder>(R.layout.item_team, data) {

    /**
     * -1 means no team is selected, so every button starts unchecked.
     */
    var selectPosition = -1

    override fun convert(helper: BaseViewHolder, team: CheckHomework.TeamInfo?) {
        team?.let {
            helper.setText(R.id.tv_team_title, team.teamName)
            val rb = helper.getView<RadioButton>(R.id.rb_select)
            // The old listener is cleared before restoring isChecked, so rebinding a recycled
            // holder cannot fire it and move the selection.
            rb.setOnCheckedChangeListener(null)
            rb.isChecked = selectPosition == helper.position
            rb.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    selectPosition = helper.position
                    // notifyDataSetChanged throws if it is called while RecyclerView computes
                    // layout, so in that case it is posted to run afterwards.
                    if (recyclerView.isComputingLayout) {
                        recyclerView.post { notifyDataSetChanged() }
                    } else {
                        notifyDataSetChanged()
                    }
                }

            }
        }


    }
}
