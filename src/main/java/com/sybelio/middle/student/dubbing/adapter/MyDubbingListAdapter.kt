/*
 * Binds MyDubbingInfo records to list rows for a ListView. It keeps its own list in data, which
 * setData clears and refills before notifying the list view. The activity reads the same list to
 * merge extra pages. getView inflates a row once and caches its child views in an ItemHolder
 * stored as the row's tag. Reused rows skip the findViewById lookups and only rebind the text
 * fields, cover image and score image.
 */
package com.sybelio.middle.student.dubbing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.sybelio.library.imageloader.ImageLoader
import com.sybelio.middle.student.dubbing.R
import com.sybelio.middle.student.dubbing.bean.MyDubbingInfo
import com.sybelio.middle.student.dubbing.utils.ScoreImgHelper
import com.sybelio.utils.DateUtil

class MyDubbingListAdapter(context: Context) : BaseAdapter() {

    var mContext = context
    /**
     * The reference never changes, because setData only clears and refills it. The activity relies
     * on this when it reads adapter.data.
     */
    val data = mutableListOf<MyDubbingInfo>()

    override fun getCount(): Int {
        return if (data.isNullOrEmpty()) 0 else data.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {

        // With no data this returns convertView unchanged, which may be null.
        if (data.isNullOrEmpty() || data.size == 0) return convertView

        var view = convertView
        val holder: ItemHolder

        if (view == null) {
            holder = ItemHolder()
            // Inflating with a null parent means the root's layout parameters from the item layout
            // are not applied.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_my_dubbing_list, null)
            view?.run {
                holder.tvDubbingTitle = view.findViewById(R.id.tvDubbingTitle)
                holder.tvDubbingTag = view.findViewById(R.id.tvDubbingTag)
                holder.tvDubbingCompleteTime = view.findViewById(R.id.tvDubbingCompleteTime)
                holder.rivDubbingPreview = view.findViewById(R.id.rivDubbingPreview)
                holder.ivDubbingScore = view.findViewById(R.id.ivDubbingScore)
                holder.tvDubbingDes = view.findViewById(R.id.tvDubbingDes)
                tag = holder
            }
        } else {
            // A recycled row carries the holder that was set as its tag when it was first
            // inflated.
            holder = view.tag as ItemHolder
        }

        val info = data[position]
        holder.tvDubbingTitle!!.text = info.videoName
        holder.tvDubbingTag!!.text = info.categoryParentName
        // finishedAt is formatted with DateUtil.DATE_FORMAT, followed by a fixed suffix.
        holder.tvDubbingCompleteTime!!.text = DateUtil.longTimetoString(info.finishedAt, DateUtil.DATE_FORMAT) + " 完成"
        ImageLoader.with(mContext).
                url(info.coverThumbnailUrl).
                rectRoundCorner(4).
                placeHolder(R.drawable.dubbing_shape_default_img).
                error(R.drawable.dubbing_shape_default_img).
                into(holder.rivDubbingPreview)
        ScoreImgHelper.showImgByLevel(info.scoreLevel, holder.ivDubbingScore)
        // The text combines the sentence count with videoSeconds formatted by
        // DateUtil.showRecordTime.
        holder.tvDubbingDes!!.text = "共${info.sentencesCount}句 " + DateUtil.showRecordTime(info.videoSeconds)
        return view
    }

    /**
     * A null or empty argument leaves the list empty. Otherwise its elements are copied into data,
     * and the argument list itself is not kept.
     */
    fun setData(messages: List<MyDubbingInfo>?) {
        data.clear()
        if (messages != null && messages.isNotEmpty()) {
            data.addAll(messages)
        }
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): MyDubbingInfo? {
        // A position outside data throws IndexOutOfBoundsException.
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        // The row position is used as the id, so ids shift when setData reorders the items.
        return position.toLong()
    }

    /**
     * Holds the six child views found once per inflated row.
     */
    class ItemHolder {
        var tvDubbingTitle: TextView? = null
        var tvDubbingTag: TextView? = null
        var tvDubbingCompleteTime: TextView? = null
        var rivDubbingPreview: ImageView? = null
        var ivDubbingScore: ImageView? = null
        var tvDubbingDes: TextView? = null
    }
}
