package com.sybelio.expandhomework.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sybelio.expandhomework.bean.EPTagBean
import com.sybelio.utils.Utils

/**
 * One column of knowledge tags: the selected row is shown in red; a click reports the tag, whether
 * it was the selected (red) one, and its position.
 */
class EPSelectTagAdapter(private val context: Context?) : RecyclerView.Adapter<EPSelectTagAdapter.TagHolder>() {

    interface OnTagClickListener {
        fun onTagClick(tag: EPTagBean, isRed: Boolean, position: Int)
    }

    private var list: List<EPTagBean> = ArrayList()
    private var selected = -1
    private var clickListener: OnTagClickListener? = null

    fun setClickListener(listener: OnTagClickListener?) {
        clickListener = listener
    }

    /** Shows list (none when null) with the row at selected marked (-1: none). */
    fun setData(list: List<EPTagBean>?, selected: Int) {
        this.list = list ?: ArrayList()
        this.selected = selected
        notifyDataSetChanged()
    }

    class TagHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder {
        val text = TextView(parent.context)
        val padding = Utils.dip2px(parent.context, 10f)
        text.setPadding(padding, padding, padding, padding)
        text.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return TagHolder(text)
    }

    override fun onBindViewHolder(holder: TagHolder, position: Int) {
        val tag = list[position]
        val isRed = position == selected
        holder.text.text = if (tag.hasChildren) "${tag.name} ›" else tag.name
        holder.text.setTextColor(if (isRed) Color.RED else Color.DKGRAY)
        holder.text.setOnClickListener {
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) {
                clickListener?.onTagClick(list[current], current == selected, current)
            }
        }
    }

    override fun getItemCount(): Int = list.size
}
