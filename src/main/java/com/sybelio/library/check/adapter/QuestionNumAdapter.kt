/*
 * Lists question numbers in a RecyclerView. The row at mCurrentSelectIndex gets the selected text
 * color and background, and every other row gets the normal pair. refreshQuestionData swaps the
 * list and moves the highlight back to the first row. A tap only reports the number's TextView and
 * position to OnItemClickListener. The adapter never moves the highlight itself, so a caller that
 * wants that must set mCurrentSelectIndex and rebind.
 */
package com.sybelio.library.check.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sybelio.library.check.R
import com.sybelio.library.check.bean.QuestionResultBean

/**
 * 题号 适配器
 */
class QuestionNumAdapter(
    //上下文
    var mContext: Context,
    //习惯作业获取到的解构数据
    var mQuestionList: List<QuestionResultBean>
) : RecyclerView.Adapter<QuestionNumAdapter.ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Index of the row to highlight. It returns to 0 after each refresh, which highlights nothing
     * when the list is empty.
     */
    var mCurrentSelectIndex = 0

    override fun getItemCount(): Int {
        return mQuestionList.size
    }

    fun refreshQuestionData(questionList: List<QuestionResultBean>) {
        this.mQuestionList = questionList
        mCurrentSelectIndex = 0
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(v: TextView?, position: Int)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var questionNum: TextView = view.findViewById(R.id.question_num)
    }


    /**
     * Both branches set color and background, because recycled holders keep whatever the previous
     * row left.
     */
    override fun onBindViewHolder(holder: QuestionNumAdapter.ViewHolder, position: Int) {
        val questionResultBean: QuestionResultBean = mQuestionList[position]
        // Shows questionNum exactly as given in the bean, with no formatting.
        holder.questionNum.text = questionResultBean.questionNum
        if (mCurrentSelectIndex == position) {
            holder.questionNum.setTextColor(mContext.resources.getColor(R.color.check_question_num_text_selected))
            holder.questionNum.setBackgroundResource(R.drawable.check_question_num_bg_selected)
        } else {
            holder.questionNum.setTextColor(mContext.resources.getColor(R.color.check_question_num_text))
            holder.questionNum.setBackgroundResource(R.drawable.check_question_num_bg)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionNumAdapter.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.check_question_num_item, parent, false)
        val holder: QuestionNumAdapter.ViewHolder = QuestionNumAdapter.ViewHolder(view)
        holder.questionNum.setOnClickListener(
            object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    // Read at click time, so the reported position follows moves and removals.
                    val position: Int = holder.adapterPosition
                    onItemClickListener?.onItemClick(holder.questionNum, position)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        return holder
    }

}
