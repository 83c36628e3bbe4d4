/*
 * A plain ListView adapter for saved test pages that owns its own list. setData replaces that list
 * and notifies the view. getView follows the holder pattern: it inflates a row once, caches its
 * three TextViews in an ItemHolder stored in the view tag, and rebinds recycled rows from that
 * tag. Each row shows the title, the createTime formatted by TimeUtil, and a share label only when
 * sharePaper is present.
 */
package com.galvevio.master.module.main.screen.main.arrange.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.galvevio.master.module.main.screen.main.arrange.bean.SaveTestPage
import com.galvevio.master.utils.TimeUtil
import com.galvevio.teacher.R
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils

class SaveTestPageMoreAdapter(context:Context):BaseAdapter() {

    /**
     * Caches the row's TextViews so recycled rows skip findViewById.
     */
    class ItemHolder {
        var mTitle: TextView? = null
        var mContent: TextView? = null
        var mShare: TextView? = null
    }

    var mContext: Context = context
    private var itemClickListener: View.OnClickListener? = null
    /**
     * Screen width minus 90dp; for example, a 1080px screen at density 3 gives 810px.
     */
    private val titleMaxWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 90f)

    val data: MutableList<SaveTestPage> = mutableListOf()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        // With no data the method returns convertView as given, which may be null; getCount
        // reports 0 in that case.
        if (data.isEmpty() || data.size == 0) {
            return convertView
        } else {
            val holder: ItemHolder
            var view: View? = null
            if (convertView == null) {
                holder = ItemHolder()
                view = LayoutInflater.from(mContext).inflate(R.layout.item_teacher_save_test_paper_more, null)
                holder.mTitle = view!!.findViewById(R.id.iv_teacher_save_test_paper_more_title) as TextView?
                holder.mTitle!!.setMaxWidth(titleMaxWidth)
                holder.mContent = view.findViewById(R.id.iv_teacher_save_test_paper_more_save_time) as TextView?
                holder.mShare = view.findViewById(R.id.iv_teacher_save_test_paper_more_share) as TextView?
                view.tag = holder
            } else {
                // A recycled view carries the ItemHolder that was stored in its tag when it was
                // inflated.
                holder = convertView.tag as ItemHolder
                view = convertView
            }

            val page = data[position]
            holder.mTitle!!.text = page.title
            holder.mContent!!.text = TimeUtil.getMM_DD_HH_MM_FORMAT_CHINA(page.createTime)

            // The share label is removed from the layout with GONE whenever sharePaper is null.
            holder.mShare!!.visibility = if (page.sharePaper == null) View.GONE else View.VISIBLE

        return view
        }
    }

    /**
     * The list is cleared first, so null or empty input leaves it empty. Both paths notify the
     * view so stale rows disappear.
     */
    fun setData(messages: List<SaveTestPage>?) {
        data.clear()
        if (messages == null || messages.isEmpty()) {
            notifyDataSetChanged()
            return
        }

        data.addAll(messages)
        notifyDataSetChanged()
    }
    fun setOnItemClickListener(onItemClickListener: View.OnClickListener) {
        this.itemClickListener = onItemClickListener
    }


    /**
     * Indexes the list directly, so an out-of-range position throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): SaveTestPage? = data[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Both branches yield data.size; an empty list gives 0.
     */
    override fun getCount(): Int = if (data.isEmpty()) 0 else data.size


}
