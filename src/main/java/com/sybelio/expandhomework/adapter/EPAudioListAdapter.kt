package com.sybelio.expandhomework.adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sybelio.expandhomework.bean.TaskDataBean
import com.sybelio.library.audioplayer1.AudioPlayManager
import com.sybelio.utils.Utils

/**
 * The recorded voices of the homework input page: each row plays its recording when clicked and
 * has a delete button; clicks are reported with the row's position. showConfirmReject shows the
 * confirm/reject marks of a checked voice beside each row.
 */
class EPAudioListAdapter(
    private val context: Context,
    private val list: ArrayList<TaskDataBean.VoiceFileBean>
) : RecyclerView.Adapter<EPAudioListAdapter.AudioHolder>() {

    interface AudioClick {
        fun onItemClick(position: Int)
        fun onDeleteClick(position: Int)
    }

    var showConfirmReject: Boolean = true
    private var audioClick: AudioClick? = null

    fun setAudioClickListener(listener: AudioClick?) {
        audioClick = listener
    }

    class AudioHolder(view: LinearLayout, val length: TextView, val marks: TextView, val delete: TextView) :
        RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioHolder {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        val padding = Utils.dip2px(context, 8f)
        row.setPadding(padding, padding, padding, padding)
        row.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        val length = TextView(context)
        row.addView(length, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        val marks = TextView(context)
        marks.text = "✓  ✗"
        row.addView(marks)
        val delete = TextView(context)
        delete.text = "删除"
        delete.setPadding(padding, 0, 0, 0)
        row.addView(delete)
        return AudioHolder(row, length, marks, delete)
    }

    override fun onBindViewHolder(holder: AudioHolder, position: Int) {
        val item = list[position]
        holder.length.text = "语音 ${item.duration}″"
        holder.marks.visibility = if (showConfirmReject) android.view.View.VISIBLE else android.view.View.GONE
        holder.itemView.setOnClickListener {
            val current = holder.adapterPosition
            if (current == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            AudioPlayManager.getInstance().playAndStopPre(list[current].url)
            audioClick?.onItemClick(current)
        }
        holder.delete.setOnClickListener {
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) {
                audioClick?.onDeleteClick(current)
            }
        }
    }

    override fun getItemCount(): Int = list.size
}
