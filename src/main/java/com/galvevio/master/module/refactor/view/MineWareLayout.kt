/*
 * A horizontal-layout widget that inflates a title, a "learn more" link and an image carousel,
 * then sends taps on the link or on a carousel item to ToolUtil.linkUrlHostIsRouter. After
 * construction the host fills it through setTitle, setSubject, setLearnMore and setBannerUrlsView.
 * A link tap reads mAction and a carousel tap reads subject for its analytics event, so until
 * those setters run both pass null.
 */
package com.galvevio.master.module.refactor.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.galvevio.master.module.refactor.bean.PersonEntity.DataBean.ActionBean
import com.galvevio.master.module.refactor.bean.PersonEntity.DataBean.ListBean
import com.galvevio.teacher.R
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.library.teacher_base_library.util.ToolUtil
import com.sybelio.library.teacher_base_library.view.xbanner.XBanner
import com.sybelio.utils.DeviceInfo
import com.sybelio.utils.Utils

class MineWareLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var rootView: View
    private lateinit var mBannerView: XBanner
    private lateinit var tvTitle: TextView
    private lateinit var tvLearnMore: TextView
    private var bannerUrls: MutableList<ListBean>? = null

    var mAction: ActionBean? = null
    private var subject : String? = null

    init {
        // Inflating with attachToRoot true makes the layout's views children of this view, so the
        // findViewById calls below can find them.
        rootView = LayoutInflater.from(context).inflate(R.layout.more_func_ware_layout, this, true)
        mBannerView = findViewById<XBanner>(R.id.xbanner_ware)
        tvTitle = findViewById<TextView>(R.id.tv_title_mine_common)
        tvLearnMore = findViewById<TextView>(R.id.tv_learnMore_mineFrg)

        // This must run after mBannerView is assigned, because initBannerLayout reads its
        // layoutParams.
        initBannerLayout()
        initListeners()
    }

    private fun initListeners() {
        tvLearnMore.setOnClickListener {
            ToolUtil.linkUrlHostIsRouter(context, mAction?.buttonAction)
        }

        mBannerView.setOnItemClickListener(object :XBanner.OnItemClickListener{
            override fun onItemClick(banner: XBanner?, model: Any?, view: View?, position: Int) {
                SensorsDataAPIManager.online_PersonalCenter_Click(subject, "福利任务", "banner")
                // The model is the ListBean item given to setData, so the cast holds for data set
                // through setBannerUrlsView.
                ToolUtil.linkUrlHostIsRouter(context, (model as ListBean).action?.buttonAction)
            }
        })
    }

    fun initBannerLayout() {
        val layoutParams = mBannerView.layoutParams
        // banner spans the screen minus 32dp margins and keeps a 343:100 aspect ratio
        val width = DeviceInfo.getScreenWidth() - Utils.dip2px(32f)
        // Integer division truncates: a 1080px screen at density 3 gives width 1080 - 96 = 984 and
        // height 98400 / 343 = 286.
        val height = width * 100 / 343
        layoutParams.width = width
        layoutParams.height = height
        mBannerView.layoutParams = layoutParams
    }

    fun setBannerUrlsView(urls: List<ListBean>?) {
        mBannerView?.let {
            // With fewer than two items, manual looping is turned off and autoplay is not changed
            // here, so it keeps whatever setting it had before.
            if (urls == null || urls.size < 2) {
                it.setHandLoop(false)
            } else {
                it.setHandLoop(true)
                it.setAutoPlayAble(true)
            }
            // A null list becomes an empty one, so the banner is cleared instead of keeping old
            // items.
            it.setData(R.layout.item_ware_mine_layout, urls ?: emptyList<ListBean>(), null)
            it.loadImage { _, model, view, _ ->
                val sdv = view.findViewById<View>(R.id.iv_ware_item_mineFrg) as SimpleDraweeView
                // The hierarchy is rebuilt on each bind: a page-colour placeholder, stretch-to-fit
                // scaling and 10dp rounded corners.
                sdv.hierarchy = GenericDraweeHierarchyBuilder(resources)
                        .setPlaceholderImage(R.color.bg_page_main_tone_color, ScalingUtils.ScaleType.FIT_XY)
                        .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                        .setRoundingParams(RoundingParams.fromCornersRadius(Utils.dip2px(10f).toFloat()))
                        .build()

                sdv.setImageURI((model as ListBean).thumbUrl)
            }
        }
    }

    fun setLearnMore(action: ActionBean?) {
        // A null action changes nothing, so the previous link text and mAction stay in place.
        action?.let {

            tvLearnMore.text = if (it.button.isNullOrBlank()) "" else it.button
            // INVISIBLE rather than GONE keeps the link's space in the layout when the button text
            // is blank.
            tvLearnMore.visibility = if (!it.button.isNullOrBlank()) View.VISIBLE else View.INVISIBLE
            this.mAction = it
        }

    }

    fun setSubject(subjectStr: String?) {
        subject = subjectStr
    }

    fun setTitle(title: String?) {
        tvTitle.text = title
    }

}
