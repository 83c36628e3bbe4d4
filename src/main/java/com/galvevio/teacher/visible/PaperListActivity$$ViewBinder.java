/*
 * Binds the paper list screen's views. bind looks up each required view by id, casts it to the
 * field's type and stores it on the activity, then gives the logout button a click listener;
 * unbind clears the four stored view fields.
 */
package com.galvevio.teacher.visible;

import android.view.View;

import butterknife.ButterKnife;

import com.galvevio.teacher.R;

public class PaperListActivity$$ViewBinder<T extends com.galvevio.teacher.visible.PaperListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field when the layout lacks the id, so
    // binding stops at the first missing view and later fields stay unset.
    view = finder.findRequiredView(source, R.id.card_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.card_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.card_root, "field 'mCardRoot'");
    target.mCardRoot = finder.castView(view, R.id.card_root, "field 'mCardRoot'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'mPtrFrame'");
    target.mPtrFrame = finder.castView(view, R.id.ptr_frame, "field 'mPtrFrame'");
    view = finder.findRequiredView(source, R.id.emptyView, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.emptyView, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.logout, "method 'onLogoutClick'");
    view.setOnClickListener(new LogoutClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mCardRoot = null;
    target.mPtrFrame = null;
    target.mEmptyView = null;
  }
}
