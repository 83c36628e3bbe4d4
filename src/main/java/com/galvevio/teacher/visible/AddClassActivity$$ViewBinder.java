/*
 * Wires an AddClassActivity to its layout. bind looks up each required view by id, casts it into
 * the matching field, and attaches click listeners to the back and save buttons. unbind sets the
 * three view fields back to null.
 */
package com.galvevio.teacher.visible;

import android.view.View;

import butterknife.ButterKnife;

import com.galvevio.teacher.R;

public class AddClassActivity$$ViewBinder<T extends AddClassActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is absent, so a layout
    // missing any of these views stops binding at that point.
    view = finder.findRequiredView(source, R.id.editText, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.editText, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.progressGroup, "field 'mProgressGroup'");
    target.mProgressGroup = finder.castView(view, R.id.progressGroup, "field 'mProgressGroup'");
    view = finder.findRequiredView(source, R.id.progressView, "field 'mProgressView'");
    target.mProgressView = finder.castView(view, R.id.progressView, "field 'mProgressView'");
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onBackClick'");
    view.setOnClickListener(
      new BackClickListener(this,target)
        );
    view = finder.findRequiredView(source, R.id.saveBtn, "method 'onSaveClick'");
    view.setOnClickListener(
      new SaveClickListener(this,target)
        );
  }

  /**
   * Only the fields are cleared here; the click listeners stay set on the two buttons.
   */
  @Override public void unbind(T target) {
    target.mEditText = null;
    target.mProgressGroup = null;
    target.mProgressView = null;
  }
}
