/*
 * Rebuilds a CirclePagerIndicator's children when the pager adapter's page count no longer matches
 * the child count. If the old selected index is below the new count, the selection follows the
 * pager's current item. Otherwise it is reset to -1 before createIndicators runs.
 */
package com.galvevio.master.module.main.component;

import android.database.DataSetObserver;

class PagerDataObserver extends DataSetObserver{
    final CirclePagerIndicator indicator;

    PagerDataObserver(CirclePagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        if (indicator.viewPager != null) {
            int count = indicator.viewPager.getAdapter().getCount();
            if (count != indicator.getChildCount()) {
                if (indicator.lastPosition < count) {
                    indicator.lastPosition = indicator.viewPager.getCurrentItem();
                } else {
                    indicator.lastPosition = -1;
                }
                indicator.createIndicators();
            }
        }
    }
}
