/*
 * Shows uploaded pictures, given as a list of strings, as square thumbnails with rounded corners
 * in a RecyclerView, each with a delete button. Callers replace the data through
 * refreshPicShowData, which swaps the list and the correction value and rebinds every row. Taps on
 * a thumbnail or its delete button are passed back by position through OnItemClickListener.
 * Deleting or previewing is left to that listener.
 */
package com.sybelio.library.check.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sybelio.library.check.R
import com.sybelio.library.check.utils.RoundedCornersTransform
import com.sybelio.library.check.utils.dp2px
import com.sybelio.library.check.utils.getScreenWidth

/**
 * 已上传图片显示 适配器
 */
class PicShowListAdapter(
    //上下文
    var mContext: Context,
    //已上传图片列表
    var mPicList: List<String>
) : RecyclerView.Adapter<PicShowListAdapter.ViewHolder>() {
    private var onItemClickListener: PicShowListAdapter.OnItemClickListener? = null
    /**
     * When this is non-empty, the delete button is hidden on every row, so pictures can't be
     * removed once a correction is present.
     */
    var mCorrection: String? = null

    override fun getItemCount(): Int {
        return mPicList.size
    }

    fun refreshPicShowData(picList: List<String>, correction: String?) {
        this.mPicList = picList
        this.mCorrection = correction
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Receives the adapter position of the tapped row: picDelete for the delete button,
     * onItemClick for the picture.
     */
    interface OnItemClickListener {
        fun picDelete(position: Int)

        fun onItemClick(position: Int)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var delBtn: ImageView =  view.findViewById(R.id.checked_del)
        var checkedPic: ImageView = view.findViewById(R.id.checked_pic)
        var picShowLayout: RelativeLayout = view.findViewById(R.id.pic_show_layout)
    }


    override fun onBindViewHolder(holder: PicShowListAdapter.ViewHolder, position: Int) {
        holder.delBtn.visibility = if (mCorrection.isNullOrEmpty()) View.VISIBLE else View.GONE
        // Glide loads each entry into the thumbnail with 5dp rounded corners.
        Glide.with(mContext).load(mPicList[position])
            .transform(RoundedCornersTransform(dp2px(mContext, 5), true, true, true, true))
            .into(holder.checkedPic)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PicShowListAdapter.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.checked_pics_show_item, parent, false)
        val holder: PicShowListAdapter.ViewHolder = PicShowListAdapter.ViewHolder(view)
        val linearLayoutParam = holder.picShowLayout.layoutParams
        // The width is 60/375 of the screen width in integer math. For example, 1080 px gives
        // 64800/375 = 172 px. The height copies it to keep the cell square.
        linearLayoutParam.width = getScreenWidth(mContext) * 60 / 375
        linearLayoutParam.height = linearLayoutParam.width
        holder.picShowLayout.layoutParams = linearLayoutParam
        holder.delBtn.setOnClickListener(
            object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    // The position is read at click time rather than captured at creation, so it
                    // stays right after rows are moved or removed.
                    val position: Int = holder.adapterPosition
                    onItemClickListener?.picDelete(position)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        holder.checkedPic.setOnClickListener(
            object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    val position: Int = holder.adapterPosition
                    onItemClickListener?.onItemClick(position)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        return holder
    }

}
