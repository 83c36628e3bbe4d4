/*
 * Binds the list and root views of a ScanDetailActivity layout onto its fields and wires the back
 * button to the activity's back handler. Unbind clears the two view fields.
 */
package com.galvevio.teacher.visible;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galvevio.teacher.R;

public class ScanDetailActivity$$ViewBinder<T extends ScanDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.root, "field 'mRoot'");
    target.mRoot = view;
    // The back view is looked up only to attach the click listener, so unbind has no field to
    // clear for it.
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBackClick(
          );
        }
      });
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mRoot = null;
  }
}
