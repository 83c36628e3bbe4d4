/*
 * Binds topic cards from TeacherSelectedTopicsItemBean: it sets margins by position, then the
 * title, description, question count and a background image. A null item is skipped entirely, so
 * its row keeps whatever was bound before.
 */
package com.sybelio.teacher.adapter

import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.sybelio.teacher.R
import com.sybelio.teacher.bean.TeacherSelectedTopicsItemBean
import com.sybelio.utils.Utils

class KTSelectedTopicsRecycleAdapter :
    BaseQuickAdapter<TeacherSelectedTopicsItemBean, BaseViewHolder>(R.layout.topics_recycle_home_page_item_layout) {
    override fun convert(helper: BaseViewHolder, bean: TeacherSelectedTopicsItemBean?) {
        if (bean != null) {

        // The first card gets 15dp left and 6dp right, the last 6dp and 15dp, and middle cards 6dp
        // on both sides. A single card takes this first branch.
        if(helper?.layoutPosition == 0){
            val bottomSecond = helper.itemView
            val layoutParams =
                RelativeLayout.LayoutParams(bottomSecond.layoutParams)
            layoutParams.setMargins(Utils.dip2px(15f),0,Utils.dip2px(6f),0)
            bottomSecond.layoutParams = layoutParams
        }else if(itemCount -1 == helper?.layoutPosition){

            val bottomSecond = helper.itemView
            val layoutParams =
                RelativeLayout.LayoutParams(bottomSecond.layoutParams)
            layoutParams.setMargins(Utils.dip2px(6f),0,Utils.dip2px(15f),0)
            bottomSecond.layoutParams = layoutParams
        }else{
            val bottomSecond = helper?.itemView
            val layoutParams =
                RelativeLayout.LayoutParams(bottomSecond?.layoutParams)
            layoutParams.setMargins(Utils.dip2px(6f), 0, Utils.dip2px(6f), 0)
            bottomSecond?.layoutParams = layoutParams
        }
            // question_count is placed in a string template, so a count of 8 is shown as the text
            // "8". bg_img goes to the SimpleDraweeView via setImageURI.
            helper?.setText(R.id.tv_title, bean?.title)
                ?.setText(R.id.tv_task_desc, bean?.desc)
                ?.setText(R.id.tv_progress_num, "${bean?.question_count}")
            helper?.getView<SimpleDraweeView>(R.id.image_icon)
                ?.setImageURI(bean?.bg_img)
        }

    }

}
