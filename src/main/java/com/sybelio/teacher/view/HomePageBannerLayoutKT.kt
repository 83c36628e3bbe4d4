/*
 * Shows a carousel of rounded images that is sized from the screen width. After inflation,
 * onFinishInflate binds the XBanner child. initBannerLayout then sets the banner's size, and
 * setBannerUrlsView loads a list of URL strings into it, with looping chosen by how many there
 * are. A tap on an image reaches the OnViewClickListener as a position. Every public method uses
 * the bound banner, so none may run before inflation finishes.
 */
package com.sybelio.teacher.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sybelio.library.teacher_base_library.view.xbanner.XBanner
import com.sybelio.teacher.R
import com.sybelio.utils.DeviceInfo
import com.sybelio.utils.Utils

class HomePageBannerLayoutKT : RelativeLayout, View.OnClickListener {

    /**
     * Stays null until setOnViewClickListener is called, and banner taps are ignored while it is
     * unset.
     */
    private var listener: OnViewClickListener? = null
    /**
     * Assigned only in onFinishInflate; reading it before then throws, because it is lateinit.
     */
    private lateinit var bannerView: XBanner

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun initBannerLayout() {
        val params = bannerView.layoutParams as LayoutParams
        // The width leaves dip2px(32f) of margin in total. For example, if that call returns 96 on
        // a 1080-px screen, the width is 984.
        val bannerWidth: Int = (DeviceInfo.getScreenWidth() - Utils.dip2px(32f))
        //按343:130比例设置高度
        val bannerHeight: Int = bannerWidth * 130 / 343
        params.width = bannerWidth
        params.height = bannerHeight
        bannerView.layoutParams = params
        // Also sets this layout's own height to the banner's, which requires the layout to already
        // have layout params.
        layoutParams.height = bannerHeight
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Only reports the click to analytics; no other action is taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        bannerView = findViewById<View>(R.id.xbanner) as XBanner
    }

    /**
     * 设置banner view显示图片
     */
    fun setBannerUrlsView(urls: ArrayList<String>?) {
        if (bannerView != null) {
            if (urls != null && urls.size >= 2) {
                //两张及以上时循环并自动播放
                bannerView.setHandLoop(true)
                bannerView.setAutoPlayAble(true)
            } else {
                // With fewer than two images, hand looping is turned off, but autoplay is not
                // switched off here and keeps its earlier setting.
                bannerView.setHandLoop(false)
            }

            // Passes on only the tapped position; taps made before a listener is set are lost.
            bannerView.setOnItemClickListener(XBanner.OnItemClickListener { banner, model, view, position ->
                if (listener != null) {
                    listener!!.onBannerClick(position)
                }
            })

            val dynamicGo = R.layout.middle_teacher_banner_item_layout
            // A null list becomes an empty one. Each entry becomes an item model, which loadImage
            // later casts to String.
            bannerView.setData(dynamicGo, urls ?: ArrayList<String>(), null);
            //图片铺满banner
            bannerView.loadImage { banner, model, view, position ->
                val view = view!!.findViewById<SimpleDraweeView>(R.id.banner_item_image)
                // A fresh hierarchy is built each time an item is bound. The colour placeholder,
                // the image and the failure drawable are all stretched with FIT_XY, and corners
                // are rounded by 10 dp.
                val hierarchy = GenericDraweeHierarchyBuilder(resources)
                        .setPlaceholderImage(R.color.bg_page_main_tone_color,
                                ScalingUtils.ScaleType.FIT_XY)
                        .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                        .setRoundingParams(RoundingParams.fromCornersRadius(Utils.dip2px(10f).toFloat()))
                        .setFailureImage(R.drawable.bg_failure_banner, ScalingUtils.ScaleType.FIT_XY)
                        .build()
                // Makes the image fill its item, so the picture covers the whole banner page.
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                view.hierarchy = hierarchy
                view.setImageURI(model as String)
            }
        }
    }

    fun setOnViewClickListener(mListener: OnViewClickListener) {
        listener = mListener
    }


    interface OnViewClickListener {
        fun onBannerClick(position: Int)
        fun onMsgClick()
    }

    fun startAutoPlay() {
        bannerView?.startAutoPlay()
    }

    fun stopAutoPlay() {
        bannerView?.stopAutoPlay()
    }
}
