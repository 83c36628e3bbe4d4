/*
 * Shows grade options as a single-choice list of radio buttons and passes button taps on to a
 * listener. selectedPosition holds the chosen row, starting at defPos, where -1 means nothing is
 * chosen. Binding checks only the selected row's button. The checked-change listener then unchecks
 * the button held in lastRadioButton, so at most one bound button stays checked.
 */
package com.sybelio.teacher.homework.normal.set.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.sybelio.teacher.R
import com.sybelio.teacher.bean.GradeInfo
import com.sybelio.teacher.personal.student.group.adapter.OnItemClickLitener

class TeacherGradeRequestAdapter(
        options: List<GradeInfo>,
        context: Context,
        defPos: Int = -1
) : RecyclerView.Adapter<TeacherGradeRequestAdapter.MyViewHolder>() {

    /**
     * This changes only when some button becomes checked. Unchecking never resets it to -1.
     */
    var selectedPosition: Int = -1

    /**
     * This is the button view that currently shows the check. It is compared by each button's tag,
     * which is the row position set at bind time.
     */
    var lastRadioButton: RadioButton? = null

    lateinit var mOptions: List<GradeInfo>

    lateinit var mContext: Context

    init {
        mOptions = options
        mContext = context
        selectedPosition = defPos
    }


    override fun getItemCount(): Int {
        return mOptions.size
    }

    private var onItemClickLitener: OnItemClickLitener? = null

    fun getMOnItemClickLitener(): OnItemClickLitener? {
        return onItemClickLitener
    }

    /**
     * This setter and setOnItemClickLitener both write the same field.
     */
    fun setMOnItemClickLitener(listener: OnItemClickLitener?) {
        onItemClickLitener = listener
    }

    fun setOnItemClickLitener(mOnItemClickLitener: OnItemClickLitener?) {
        this.onItemClickLitener = mOnItemClickLitener
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val rBC: RadioButton = holder.itemView.findViewById(R.id.middle_rbtn_grade_request_item)
        rBC.text = mOptions[position].text
        holder.rbtn.tag = position
        // The listener is removed before isChecked is set. Otherwise setting the bind-time state
        // would fire the previous row's listener and change selectedPosition or lastRadioButton.
        holder.rbtn.setOnCheckedChangeListener(null)
        holder.rbtn.isChecked = position == selectedPosition
        if (position == selectedPosition) {
            lastRadioButton = holder.rbtn
        } else if (lastRadioButton == holder.rbtn) {
            lastRadioButton = null
        }
        holder.rbtn.setOnCheckedChangeListener { view, isChecked ->
            val index = view.tag
            if (isChecked) selectedPosition = index as Int
            if (lastRadioButton == null) {
                lastRadioButton = view as RadioButton
            } else {
                // Trace: the user checks row 2 while lastRadioButton has tag 0. The tags differ,
                // so row 0 is unchecked. Its own listener then runs with isChecked false, finds
                // its tag equal to lastRadioButton's tag and does nothing. After that,
                // lastRadioButton becomes row 2.
                if (index != lastRadioButton!!.tag) {  //不是第一次点击，且与上一次点击的不同，要把上一次的取消选中
                    lastRadioButton!!.isChecked = false
                    lastRadioButton = view as RadioButton
                }
            }
        }
        holder.rbtn.setOnClickListener() {
            // adapterPosition is read when the tap happens, so it reflects the row's current
            // position and not the one at bind time.
            onItemClickLitener?.onItemClick(holder.itemView, holder.adapterPosition)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_grade_request_grade_dialog_layout, parent, false)

        return MyViewHolder(itemView)
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var rbtn: RadioButton = view.findViewById(R.id.middle_rbtn_grade_request_item)
    }

}
