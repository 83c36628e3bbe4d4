/*
 * ButterKnife binder that sets CameraMaskView's mAnimView from the view with id animView and
 * clears it on unbind.
 */
package com.galvevio.teacher.visible.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.galvevio.teacher.R;

public class CameraMaskView$$ViewBinder<T extends CameraMaskView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing, naming the field in its message.
    view = finder.findRequiredView(source, R.id.animView, "field 'mAnimView'");
    target.mAnimView = finder.castView(view, R.id.animView, "field 'mAnimView'");
  }

  @Override public void unbind(T target) {
    target.mAnimView = null;
  }
}
