/*
 * Fills each row of a force-work dialog list with one entry from the entity's hw_list: class name,
 * chapter name, formatted deadline, unfinished-student count, a checkbox and a status label.
 * Checkbox changes go out through OnCheckInterface, which the host sets with
 * setOnCheckedInterface; convert only reads the item's checked state and never writes it back.
 */
package com.sybelio.teacher.homework.normal.check.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.teacher.R
import com.sybelio.teacher.bean.UrgeHomeworkEntity
import com.sybelio.teacher.utils.DateUtil

class BottomForceWorkAdapter(layoutRes: Int, dataBean: UrgeHomeworkEntity?) :
    BaseQuickAdapter<UrgeHomeworkEntity.HwListBean, BaseViewHolder>(layoutRes, dataBean?.hw_list) {

    /**
     * Receives each user change of a row's checkbox, with the new state and the row's adapter
     * position.
     */
    interface OnCheckInterface {
        fun onChecked(isChecked: Boolean, pos: Int)
    }

    var mOnCheckInterface: OnCheckInterface? = null

    fun setOnCheckedInterface(oncheckedInterface: OnCheckInterface) {
        this.mOnCheckInterface = oncheckedInterface
    }

    override fun convert(helper: BaseViewHolder, item: UrgeHomeworkEntity.HwListBean) {
        helper.setText(R.id.tv_clazzName_item_force_work_dialog, item.clazz_name)
        helper.setText(R.id.tv_chapter_item_force_work_dialog, item.name)
        helper.setText(
            R.id.tv_deadline_item_force_work_dialog,
            "截止:" + DateUtil.longTimetoString(item.close_time, "M月d日 HH:mm")
        )
        // The unfinished count is student_count minus finished_count, so with 30 students and 26
        // finished the label reads "4人".
        helper.setText(
            R.id.tv_count_item_force_work_dialog,
            "${(item.student_count - item.finished_count)}人"
        )

        // 先移除监听，避免复用时设置选中状态触发回调
        helper.itemView.findViewById<CheckBox>(R.id.cbox_item_force_work_dialog).setOnCheckedChangeListener(null);
        // The box is restored from item.isChcked on every bind, so a tick survives recycling only
        // if the onChecked receiver stores it in the item.
        helper.itemView.findViewById<CheckBox>(R.id.cbox_item_force_work_dialog).isChecked=item.isChcked

        helper.itemView.findViewById<CheckBox>(R.id.cbox_item_force_work_dialog)
            .setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                    if (mOnCheckInterface != null) {
                        // adapterPosition is read when the box changes, not at bind time, so it
                        // gives the row's position at the moment of the tap.
                        mOnCheckInterface!!.onChecked(isChecked, helper.adapterPosition)
                    }
            }
        // Only is_overtime equal to 1 counts as ended, shown as white text on a grey shape; every
        // other value gets the in-progress style in blue.
        if (item.is_overtime == 1) {
            helper.setText(R.id.tv_work_state_item_force_work_dialog, "已结束")
            (helper.getView<View>(R.id.tv_work_state_item_force_work_dialog) as TextView).setTextColor(
                mContext.resources.getColor(R.color.white)
            )
            (helper.getView<View>(R.id.tv_work_state_item_force_work_dialog) as TextView).background =
                mContext.resources.getDrawable(R.drawable.shape_corners_2_9d9fa1)
        } else {
            helper.setText(R.id.tv_work_state_item_force_work_dialog, "进行中")
            (helper.getView<View>(R.id.tv_work_state_item_force_work_dialog) as TextView).setTextColor(
                mContext.resources.getColor(R.color.color_value_007AFF)
            )
            (helper.getView<View>(R.id.tv_work_state_item_force_work_dialog) as TextView).background =
                mContext.resources.getDrawable(R.drawable.bg_shape_state_force_work)
        }
    }
}
