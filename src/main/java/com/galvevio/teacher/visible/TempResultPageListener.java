package com.galvevio.teacher.visible;

import android.support.v4.view.ViewPager;

/**
 * TempResultActivity's pager listener: the tip above the pager tells which of the saved images is
 * shown ("2/6").
 */
class TempResultPageListener implements ViewPager.OnPageChangeListener {

    final TempResultActivity owner;

    TempResultPageListener(TempResultActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        owner.mTip.setText((position + 1) + "/" + owner.images.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
