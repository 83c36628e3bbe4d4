/*
 * Binds a list of personal question bank entries to Android list rows. Each row is inflated once
 * and its child views are cached in an ItemHolder kept in the view's tag. setData replaces the
 * whole list and asks the list to redraw. getView then fills each row from the entry's title,
 * question count, creation time and task status. The status decides the label text, its color and
 * whether the delete text shows, and a tap on delete reports that row's entry to the registered
 * OnChildClickListener.
 */
package com.galvevio.master.module.main.screen.main.questionbank.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.galvevio.master.service.net.bean.questionBank.PersonalQuestion
import com.galvevio.master.utils.TimeUtil
import com.galvevio.teacher.R

class QuestionBankListAdapter(context: Context) : BaseAdapter() {
    var mContext: Context = context
    /**
     * Owned by the adapter: setData copies the caller's items into it, so later changes to the
     * caller's list only reach the rows when setData runs again.
     */
    val data: MutableList<PersonalQuestion> = ArrayList()
    private var onChildClickListener: OnChildClickListener? = null

    override fun getCount(): Int {
        return if (data.isEmpty()) {
            0
        } else {
            data.size
        }
    }

    /**
     * Indexes straight into data, so any position outside 0 until getCount() throws; the list
     * holds non-null items, so this never returns null.
     */
    override fun getItem(position: Int): PersonalQuestion? {
        return data[position]
    }

    /**
     * Ids are just positions, so an entry's id changes whenever setData reorders or shortens the
     * list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        if (data.isEmpty()) {
            return convertView
        }
        var holder: ItemHolder?
        var contentView: View? = null
        // A null convertView means no row is available for reuse, so a fresh row is inflated and
        // its five child views are cached in a holder stored as the tag, letting later binds skip
        // findViewById.
        if (convertView == null) {
            holder = ItemHolder()
            contentView = LayoutInflater.from(mContext).inflate(R.layout.item_personal_question_bank_layout, null)
            if (contentView != null) {
                holder.tvTitle = contentView.findViewById(R.id.tv_personal_question_bank_title)
                holder.tvCount = contentView.findViewById(R.id.tv_personal_question_bank_count)
                holder.tvTime = contentView.findViewById(R.id.tv_personal_question_bank_time)
                holder.tvBankTask = contentView.findViewById(R.id.tv_personal_question_bank_status)
                holder.tvDelete = contentView.findViewById(R.id.tv_personal_question_bank_delete)
                contentView.tag = holder
            }
        } else {
            // A reused row brings back the holder stored when it was inflated.
            holder = convertView.tag as ItemHolder
            contentView = convertView
        }

        val questionBank = data[position]
        holder.tvTitle!!.text = questionBank.title
        // A count of 0 hides the count line; a count of 12 shows "题量：12".
        if (questionBank.questionCount != 0) {
            holder.tvCount!!.text = "题量：" + questionBank.questionCount
            holder.tvCount!!.visibility = View.VISIBLE
        } else {
            holder.tvCount!!.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(questionBank.createTime)) {
            holder.tvTime!!.text = "时间：" + TimeUtil.getYYYY_MM_DD_CHINA(questionBank.createTime)
            holder.tvTime!!.visibility = View.VISIBLE
        } else {
            holder.tvTime!!.visibility = View.GONE
        }

        // This runs after count and time visibility were set, so statuses 2, 3 and 4 override both
        // and hide them. Every bind sets them again first, so a reused row shows them again for
        // other statuses.
        when (questionBank.taskStatus) {
            0 -> {
                holder.tvBankTask!!.text = "审核不通过"
                holder.tvBankTask!!.setTextColor(mContext.resources.getColor(R.color.color_value_ffff5d5d))
                holder.tvDelete!!.visibility = View.VISIBLE
            }
            1 -> {
                holder.tvBankTask!!.text = "审核中"
                holder.tvBankTask!!.setTextColor(mContext.resources.getColor(R.color.color_ff007aff))
                holder.tvDelete!!.visibility = View.VISIBLE
            }
            2, 3, 4 -> {
                holder.tvBankTask!!.text = "录入中"
                holder.tvBankTask!!.setTextColor(mContext.resources.getColor(R.color.color_ff007aff))
                holder.tvDelete!!.visibility = View.GONE
                holder.tvCount!!.visibility = View.GONE
                holder.tvTime!!.visibility = View.GONE
            }
            5 -> {
                holder.tvBankTask!!.text = "录入完成"
                holder.tvBankTask!!.setTextColor(mContext.resources.getColor(R.color.color_00c482))
                holder.tvDelete!!.visibility = View.GONE
            }
            else -> {
                // Any status outside 0 to 5 clears the label and keeps delete visible.
                holder.tvBankTask!!.text = ""
                holder.tvDelete!!.visibility = View.VISIBLE
            }
        }

        // The click lambda captures this row's questionBank, so a reused view reports the entry it
        // currently shows. The listener is read at bind time, so setting one later only reaches
        // rows bound after that.
        val listener = onChildClickListener
        if (null != listener) {
            holder.tvDelete!!.setOnClickListener { v ->
                listener.onClick(questionBank)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

        return contentView
    }

    /**
     * A null or empty list leaves the adapter empty; notifyDataSetChanged runs in every case so
     * the list redraws.
     */
    fun setData(data: List<PersonalQuestion>?) {
        this.data.clear()

        if (null != data && !data.isEmpty()) {
            this.data.addAll(data)
        }

        notifyDataSetChanged()
    }

    fun setOnChildClickListener(onChildClickListener: OnChildClickListener) {
        this.onChildClickListener = onChildClickListener
    }

    interface OnChildClickListener {
        fun onClick(item: PersonalQuestion)
    }

    class ItemHolder {
        var tvTitle: TextView? = null
        var tvCount: TextView? = null
        var tvTime: TextView? = null
        var tvBankTask: TextView? = null
        var tvDelete: TextView? = null
    }
}
