/*
 * Finds the pager, the tip text and the error message text in a TempResultActivity layout, casts
 * each to its field type and assigns it; unbind clears all three. It attaches no listeners, since
 * the activity sets up the pager adapter and page listener itself.
 */
package com.galvevio.teacher.visible;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galvevio.teacher.R;

public class TempResultActivity$$ViewBinder<T extends TempResultActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.pagerTip, "field 'mTip'");
    target.mTip = finder.castView(view, R.id.pagerTip, "field 'mTip'");
    view = finder.findRequiredView(source, R.id.errorMsg, "field 'mErrorMsg'");
    target.mErrorMsg = finder.castView(view, R.id.errorMsg, "field 'mErrorMsg'");
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.mTip = null;
    target.mErrorMsg = null;
  }
}
