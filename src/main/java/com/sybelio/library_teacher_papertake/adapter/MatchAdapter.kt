/*
 * Binds an expandable list of class header rows and student rows, with radio buttons that keep one
 * student checked at a time. Header rows are AdmissionInfoEntity items whose expand icon toggles
 * the base adapter's expand or collapse for that row. Because rows are recycled, selection is held
 * in two places: selectedPosition, which each rebind reads, and lastRadioButton, the checked view,
 * which the change listener unchecks when another button is picked. Student clicks are sent to the
 * listener given through setOnMatchClickListener.
 */
package com.sybelio.library_teacher_papertake.adapter

import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sybelio.library_teacher_papertake.R
import com.sybelio.library_teacher_papertake.bean.AdmissionInfoEntity
import com.sybelio.library_teacher_papertake.callback.OnMatchClickInterface

class MatchAdapter(datas: List<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>(datas){

    var mOnMatchClickInterface : OnMatchClickInterface?=null

    /**
     * Points at a view, not a row, so it can be recycled onto another row; convert clears it when
     * its view is rebound to an unselected row.
     */
    var lastRadioButton: RadioButton? = null

    /**
     * -1 means no student is picked; no adapter position is -1, so every row binds unchecked.
     */
    var selectedPosition = -1

    init {
        addItemType(typeHeader, R.layout.item_match_layout)
        addItemType(typeStudent, R.layout.item_match_name_layout)
    }
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when(helper.itemViewType){
            typeHeader ->{
                // The cast throws if an item of the header type is not an AdmissionInfoEntity.
                val typeClassBean: AdmissionInfoEntity = item as AdmissionInfoEntity
                helper.getView<TextView>(R.id.tvClassName_Item).text = typeClassBean.data.clazz_display_name
                helper.getView<ImageView>(R.id.ivExpand_item).setOnClickListener {
                    // isExpanded chooses the action, so the icon toggles the students under this
                    // class in and out of the list.
                    if (typeClassBean.isExpanded){
                        collapse(helper.adapterPosition)
                    }else{
                        expand(helper.adapterPosition)
                    }
                }
            }
            typeStudent ->{
                helper.getView<RadioButton>(R.id.rbtn_item).tag = helper.position
                // Removing the listener first keeps the programmatic isChecked below from running
                // the previous row's listener and changing the selection.
                helper.getView<RadioButton>(R.id.rbtn_item).setOnCheckedChangeListener(null)
                if (helper.adapterPosition == selectedPosition) {
                    helper.getView<RadioButton>(R.id.rbtn_item).isChecked = true
                    lastRadioButton = helper.getView(R.id.rbtn_item)
                } else {
                    helper.getView<RadioButton>(R.id.rbtn_item).isChecked = false
                    // If this recycled view was the remembered checked button but now shows an
                    // unselected row, forgetting it keeps the listener from later unchecking a row
                    // it no longer belongs to.
                    if (lastRadioButton === helper.getView<RadioButton>(R.id.rbtn_item)) {
                        lastRadioButton = null
                    }
                }
                // Trace: picking row 3 with nothing remembered stores its button. Picking row 5
                // then unchecks row 3's button, whose own listener sees isChecked false and a tag
                // equal to the remembered one and does nothing. Row 5's button is then remembered.
                helper.getView<RadioButton>(R.id.rbtn_item).setOnCheckedChangeListener { buttonView, isChecked ->
                    val pos = buttonView.tag
                    // Remembered so a rebind after scrolling shows the pick on the right row.
                    if (isChecked) selectedPosition = pos as Int

                    //默认情况下第一次点击条目布局会执行这块
                    if (lastRadioButton == null) {
                        lastRadioButton = buttonView as RadioButton
                    } else {
                        if (pos != (lastRadioButton as RadioButton).tag) {
                            lastRadioButton!!.isChecked = false
                            lastRadioButton = buttonView as RadioButton
                        }
                    }
                }
                val student: AdmissionInfoEntity.DataBean.Student = item as AdmissionInfoEntity.DataBean.Student
                helper.getView<TextView>(R.id.tvStudentName_Item).text = student.name
                helper.getView<TextView>(R.id.tvNoMatch).text = student.idClazz.toString()
                // Reports the Student found at this row's position in data; the cast throws if
                // that item is not a Student.
                helper.getView<RadioButton>(R.id.rbtn_item).setOnClickListener {
                    mOnMatchClickInterface?.onMatchClick(data[helper.position] as AdmissionInfoEntity.DataBean.Student)
                }
            }
        }
    }

    fun setOnMatchClickListener(listener: OnMatchClickInterface){
        this.mOnMatchClickInterface = listener
    }

    companion object {
        @JvmField
        var typeHeader = 0
        @JvmField
        var typeStudent = 1
    }

}
