/*
 * Pager adapter that serves the owning layout's page list and records which page each added view
 * belongs to, so repositioning and detaching can find that page.
 */
package com.galvevio.base.component.tabs2;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

class TabPagerAdapter extends PagerAdapter {

    final TabPagerLayout owner;

    /**
     * Keyed by the view returned from instantiateItem, which is also the pager's key object.
     */
    private final Map<View, TabPage> attached = new HashMap<>();

    TabPagerAdapter(TabPagerLayout tabPagerLayout) {
        this.owner = tabPagerLayout;
    }

    @Override
    public int getCount() {
        return owner.pages == null ? 0 : owner.pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        TabPage page = attached.get(object);
        // Example: when pages change from [A, B] to [B], B's view maps to 0 and A's view to
        // POSITION_NONE, so the pager destroys A's view.
        int index = (page == null || owner.pages == null) ? -1 : owner.pages.indexOf(page);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        TabPage page = attached.remove(object);
        // The view that was added for this position is removed, whatever the current list holds.
        container.removeView((View) object);
        if (page != null) {
            page.onViewDetached();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        // Pages must be non-null here; getCount returns 0 for a null list, which leaves the pager
        // no position to request.
        TabPage page = owner.pages.get(position);
        View ret = page.getView();
        view.addView(ret);
        attached.put(ret, page);
        page.onViewAttached();
        return ret;
    }
}
