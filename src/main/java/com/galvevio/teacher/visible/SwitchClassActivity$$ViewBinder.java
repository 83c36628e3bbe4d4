/*
 * Binds the list and root views of a SwitchClassActivity layout and attaches debouncing click
 * listeners that call onBackClick and onAddClass on the target. Unbind clears only the two view
 * fields; the listeners stay on their views.
 */
package com.galvevio.teacher.visible;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galvevio.teacher.R;

public class SwitchClassActivity$$ViewBinder<T extends SwitchClassActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.root, "field 'mRoot'");
    target.mRoot = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap does not run the handler twice.
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onBackClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBackClick(
          );
        }
      });
    // The add-class view is wired the same way; its handler opens a child activity for a result.
    view = finder.findRequiredView(source, R.id.addClass, "method 'onAddClass'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAddClass(
          );
        }
      });
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mRoot = null;
  }
}
