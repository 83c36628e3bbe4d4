/*
 * Shows a dubbing detail's speaking-speed options as equal-width tabs, and the tab whose bean has
 * isSelected set is drawn activated. Selection lives in each bean's isSelected flag. Both
 * selectSpeed overloads rewrite that flag for every item and then redraw the whole list.
 */
package com.sybelio.teacher_dubbing.adapter

import android.view.View
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.middle.student.dubbing.core.utils.ScreenUtil
import com.sybelio.teacher_dubbing.R
import com.sybelio.teacher_dubbing.bean.TeacherDubbingDetailBean
import com.sybelio.utils.Utils

class SpeedListAdapter(data: List<TeacherDubbingDetailBean.DataBean.VideosBean>) :
    BaseQuickAdapter<TeacherDubbingDetailBean.DataBean.VideosBean, BaseViewHolder>(
        R.layout.item_dub_preview_speed, data
    ) {

    override fun convert(viewHolder: BaseViewHolder, bean: TeacherDubbingDetailBean.DataBean.VideosBean) {
        (if (data.indexOf(bean) != data.size - 1) {
            // Items other than the last keep their right divider visible. The last one, where
            // indexOf returns size - 1, has it gone.
            viewHolder.setText(R.id.tv_speed, bean.video_speak_tempo_type_text).setGone(R.id.line_right, true)
        } else {
            viewHolder.setText(R.id.tv_speed, bean.video_speak_tempo_type_text).setGone(R.id.line_right, false)
        }).getView<View>(R.id.tv_speed).isActivated = bean.isSelected
        val relativeLayout = viewHolder.getView<RelativeLayout>(R.id.layout)
        val layoutParams = relativeLayout.layoutParams
        // Splits the screen width minus 40dp evenly with integer division. For example, a 1080 px
        // screen at density 3 with three speeds gives (1080 - 120) / 3 = 320 px per tab. Null
        // layout params skip the width change.
        layoutParams?.width = (ScreenUtil.getScreenW(mContext) - Utils.dip2px(40f)) / data.size
        relativeLayout.layoutParams = layoutParams
    }

    /**
     * A position outside the list leaves every item unselected.
     */
    fun selectSpeed(pos: Int) {
        data.forEachIndexed { index, bean ->
            bean.isSelected = pos == index
        }
        notifyDataSetChanged()
    }

    /**
     * Matches on the speed code video_speak_tempo_type, not the displayed text. If nothing
     * matches, all items are unselected.
     */
    fun selectSpeed(speed: String) {
        data.forEach {
            it.isSelected = it.video_speak_tempo_type == speed
        }
        notifyDataSetChanged()
    }

}
