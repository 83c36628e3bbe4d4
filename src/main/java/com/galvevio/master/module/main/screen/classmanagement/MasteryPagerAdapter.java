/*
 * Backs the header's ViewPager with one overall page plus one page per class, building a fresh
 * MasteryPageView for each. Page 0 plots every class and routes radar taps to the header; page n
 * plots the children of class n-1. Changing the list rebuilds all pages and then reselects the
 * header's remembered page.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.galvevio.master.module.main.component.RadarItemClickListener;
import com.galvevio.master.service.net.analysis.RadarNode;

import java.util.List;

class MasteryPagerAdapter extends PagerAdapter {
    final ClassHeaderView header;
    private List<RadarNode> classes;

    MasteryPagerAdapter(ClassHeaderView header) {
        super();
        this.header = header;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int pos) {
        MasteryPageView view = new MasteryPageView(header, container.getContext());
        if (view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);
        container.addView(view);
        if (pos == 0) {
            // classes is non-null here, because getCount is 0 without a list, so no page is
            // requested.
            view.setMasteryItems(classes);
            view.setTitle("整体掌握情况");
            view.setRadarListener(header);
        } else {
            view.setRadarListener((RadarItemClickListener) null);
            RadarNode clz = classes.get(pos - 1);
            view.setMasteryItems(clz.getChildren());
            view.setTitle(clz.getTitle());
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return classes == null ? 0 : classes.size() + 1;
    }

    public List<RadarNode> getClasses() {
        return classes;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager discard and recreate every page on
        // notifyDataSetChanged, so the pages always reflect the current list.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setClasses(List<RadarNode> classes) {
        this.classes = classes;
        notifyDataSetChanged();
        // Posted so the reselect runs after the pager has handled the data change.
        header.pager.post(new PagerSelectRunnable(this));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        if (position == 0) {
            title = "整体掌握情况";
        } else {
            RadarNode clz = classes.get(position - 1);
            clz.getChildren();
            title = clz.getTitle();
        }
        return title;
    }
}
