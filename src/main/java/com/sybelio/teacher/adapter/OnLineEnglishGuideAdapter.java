/*
 * Pages through a fixed list of views built by the caller. instantiateItem attaches the view at a
 * position to the pager container and returns that same view as the page key. destroyItem detaches
 * it, and isViewFromObject matches pages to keys by identity.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class OnLineEnglishGuideAdapter extends PagerAdapter {

    private Context context;

    private ArrayList<View> views;

    public OnLineEnglishGuideAdapter(ArrayList<View> views, Context context) {
        this.views = views;
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

}
