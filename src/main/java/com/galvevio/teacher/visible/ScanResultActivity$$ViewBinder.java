/*
 * Finds the list, title text, back icon and root container in a ScanResultActivity layout and
 * assigns each, cast to its field's type, to the target. Unbind sets all four fields back to null.
 * The back icon gets no listener here, because the activity attaches its own click handler.
 */
package com.galvevio.teacher.visible;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galvevio.teacher.R;

public class ScanResultActivity$$ViewBinder<T extends ScanResultActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.paper_title, "field 'mPaperTitle'");
    target.mPaperTitle = finder.castView(view, R.id.paper_title, "field 'mPaperTitle'");
    view = finder.findRequiredView(source, R.id.back_icon, "field 'mBackIcon'");
    target.mBackIcon = finder.castView(view, R.id.back_icon, "field 'mBackIcon'");
    view = finder.findRequiredView(source, R.id.the_root, "field 'mRoot'");
    // mRoot is cast to a ViewGroup, the type the activity needs in order to set its padding.
    target.mRoot = finder.castView(view, R.id.the_root, "field 'mRoot'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mPaperTitle = null;
    target.mBackIcon = null;
    target.mRoot = null;
  }
}
