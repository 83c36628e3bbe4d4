/*
 * Adapts a TeachrBannerLayoutView to the banner's Holder contract for String image URLs.
 * createView builds the view, and the later calls style it and load a URL into it.
 */
package com.sybelio.library.teacher_base_library.view.banner;

import android.content.Context;
import android.view.View;

import com.sybelio.library.teacher_base_library.view.banner.holder.Holder;

public class NetworkImageHolderView implements Holder<String> {
    private  TeachrBannerLayoutView bannerView;

    @Override
    public View createView(Context context) {
        // The view is kept in a field, so createView must run before setImageRoundSize or
        // UpdateUI; each holder serves one page view.
        bannerView = new TeachrBannerLayoutView(context);
        return bannerView;
    }

    @Override
    public void setImageRoundSize(Context context,int size) {
        bannerView.setImageRoundSize(size);
    }

    @Override
    public void UpdateUI(Context context, final int position, String data) {
        // The position is not used; each page is identified only by its URL.
        bannerView.setBannerImage(data);

    }

}
