/*
 * Binds MainActivity's two required views, the container frame and the progress spinner, by id
 * into its fields, and clears both fields on unbind. A missing id makes findRequiredView throw.
 */
package com.galvevio.teacher.visible;

import android.view.View;

import butterknife.ButterKnife;

import com.galvevio.teacher.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mainContainer, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.mainContainer, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.progressView, "field 'mProgressView'");
    target.mProgressView = finder.castView(view, R.id.progressView, "field 'mProgressView'");
  }

  @Override public void unbind(T target) {
    target.mContainer = null;
    target.mProgressView = null;
  }
}
