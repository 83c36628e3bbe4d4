/*
 * One banner page: inflates a layout that holds an AutoDownloadImgView and loads a URL into it,
 * stretched to fill, with a default banner drawable as the placeholder.
 */
package com.sybelio.library.teacher_base_library.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.utils.Utils;

public class TeachrBannerLayoutView extends RelativeLayout implements View.OnClickListener {
    private String imageUrl;
    private View rootView;
    private AutoDownloadImgView bannerImage;
    private Context context;
    public TeachrBannerLayoutView(Context context) {
        this(context,null);
    }

    public TeachrBannerLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.teacher_banner_view_layout, this,true);
        initBannerImage();
    }

    /**
     * 初始化banner图片
     */
    private void initBannerImage(){
        bannerImage = (AutoDownloadImgView)rootView.findViewById(R.id.banner_image);
        // The constructor calls this before any URL can be set, so the image is normally loaded
        // through setBannerImage.
        if (!Utils.isStringEmpty(imageUrl)){
            bannerImage.setUrl(imageUrl,R.drawable.bg_default_banner);
            bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);

        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        v.getId();
        // Reports the click to the Sensors Data analytics SDK; no other action is taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 设置图片链接
     */
    public void setBannerImage(String url) {
        // An empty URL leaves the previously loaded image in place, but it is still stored in
        // imageUrl below.
        if (bannerImage != null && !Utils.isStringEmpty(url)) {
            bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
            bannerImage.setUrl(url, R.drawable.bg_default_banner);

        }
        imageUrl = url;
    }

    public void setImageRoundSize(int size){
        if (bannerImage != null) {
            bannerImage.setImageRoundSize(size);
        }
    }
}
