/*
 * Shows the page indicator on every guide page except the last, in response to ViewPager page
 * selection.
 */
package com.galvevio.master.module.main.screen.guide;

import android.support.v4.view.ViewPager;
import android.view.View;

class GuidePageListener extends ViewPager.SimpleOnPageChangeListener {

    final GuidePagerView owner;

    GuidePageListener(GuidePagerView owner) {
        super();
        this.owner = owner;
    }

    /**
     * With five pages the last index is 4; that page's button spans 46.5 to 90.5dp above the
     * bottom, across the indicator's band at 62.5 to 72.5dp.
     */
    @Override
    public void onPageSelected(int position) {
        // The indicator is hidden on the last page.
        if (position == owner.viewPager.getAdapter().getCount() - 1) {
            owner.indicator.setVisibility(View.GONE);
        } else {
            owner.indicator.setVisibility(View.VISIBLE);
        }
    }
}
