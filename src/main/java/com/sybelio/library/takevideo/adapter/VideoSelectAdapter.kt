package com.sybelio.library.takevideo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.sybelio.library.takevideo.R
import com.sybelio.library.takevideo.bean.VideoBean
import java.io.File
import java.util.Locale

/**
 * The gallery videos of the choosing page: each cell shows the video's cover and its length
 * (mm:ss); pages of videos are appended as they load.
 */
class VideoSelectAdapter(private val context: Context) : BaseAdapter() {

    private val videos = ArrayList<VideoBean>()

    fun addVideoList(list: List<VideoBean>) {
        videos.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = videos.size

    override fun getItem(position: Int): VideoBean? = videos.getOrNull(position)

    override fun getItemId(position: Int): Long = videos.getOrNull(position)?.id ?: position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.take_video_select_item, parent, false)
        val video = videos[position]
        val seconds = video.duration / 1000
        view.findViewById<TextView>(R.id.takeVideoItemDuration).text =
            String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        Glide.with(context).load(File(video.image)).into(view.findViewById<ImageView>(R.id.takeVideoItemCover))
        return view
    }
}
