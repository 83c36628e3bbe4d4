package com.sybelio.expandhomework.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sybelio.expandhomework.bean.MediaItem
import com.sybelio.utils.Utils
import java.util.Collections

/**
 * The pictures (mediaType 0) or videos (mediaType 1) chosen on the homework input page, as a grid
 * of thumbnails (a video shows its cover), each with a delete button that reports its position.
 */
class EPHMediaAdapter(private val context: Context, private val list: ArrayList<MediaItem>) :
    RecyclerView.Adapter<EPHMediaAdapter.MediaHolder>() {

    interface RemovePictureCallBack {
        fun onPictureRemove(position: Int)
        fun onVideoRemove(position: Int)
    }

    private var listener: RemovePictureCallBack? = null

    fun setListener(listener: RemovePictureCallBack?) {
        this.listener = listener
    }

    /** Moves a dragged item to the target position. */
    fun onItemMove(from: Int, to: Int): Boolean {
        if (from < 0 || to < 0 || from >= list.size || to >= list.size) {
            return false
        }
        list.add(to, list.removeAt(from))
        notifyItemMoved(from, to)
        return true
    }

    class MediaHolder(view: FrameLayout, val image: ImageView, val delete: TextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaHolder {
        val size = Utils.dip2px(context, 70f)
        val frame = FrameLayout(context)
        frame.layoutParams = RecyclerView.LayoutParams(size, size).apply {
            val margin = Utils.dip2px(context, 3.5f)
            setMargins(margin, margin, margin, margin)
        }
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        frame.addView(image, FrameLayout.LayoutParams(size, size))
        val delete = TextView(context)
        delete.text = "×"
        delete.setTextColor(Color.WHITE)
        delete.setBackgroundColor(0x99000000.toInt())
        delete.gravity = Gravity.CENTER
        val deleteSize = Utils.dip2px(context, 20f)
        frame.addView(delete, FrameLayout.LayoutParams(deleteSize, deleteSize, Gravity.END or Gravity.TOP))
        return MediaHolder(frame, image, delete)
    }

    override fun onBindViewHolder(holder: MediaHolder, position: Int) {
        val item = list[position]
        val source = if (item.mediaType == 1 && !item.conver.isNullOrEmpty()) item.conver else item.localPath
        Glide.with(context).load(source).into(holder.image)
        holder.delete.setOnClickListener {
            val current = holder.adapterPosition
            if (current == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            if (list[current].mediaType == 1) {
                listener?.onVideoRemove(current)
            } else {
                listener?.onPictureRemove(current)
            }
        }
    }

    override fun getItemCount(): Int = list.size
}
