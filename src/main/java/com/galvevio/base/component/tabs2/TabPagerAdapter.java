package com.galvevio.base.component.tabs2;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Each page's own View is the object kept for a position.
 */
class TabPagerAdapter extends PagerAdapter {

    final TabPagerLayout owner;

    TabPagerAdapter(TabPagerLayout tabPagerLayout) {
        this.owner = tabPagerLayout;
    }

    @Override
    public int getCount() {
        // Reports zero pages until a list is set.
        return owner.pages == null ? 0 : owner.pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity check works because the object returned for a position is the page's View
        // itself.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        TabPage page = owner.pages.get(position);
        // getView must return the same instance it returned when added, or the wrong view is
        // removed.
        container.removeView(page.getView());
        page.onViewDetached();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        TabPage page = owner.pages.get(position);
        View ret = page.getView();
        view.addView(ret);
        // Notified only after its view has been added to the container.
        page.onViewAttached();
        return ret;
    }
}
