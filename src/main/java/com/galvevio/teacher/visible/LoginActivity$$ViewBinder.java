/*
 * Connects a LoginActivity to its layout. bind finds each of the five required views by id and
 * casts it into the matching field, and unbind sets those same fields back to null. No click
 * listener is attached here; the activity sets the login button's listener itself.
 */
package com.galvevio.teacher.visible;

import android.view.View;

import butterknife.ButterKnife;

import com.galvevio.teacher.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with the quoted field name, so the layout must
    // contain all five views.
    view = finder.findRequiredView(source, R.id.loginForm, "field 'mLoginForm'");
    target.mLoginForm = finder.castView(view, R.id.loginForm, "field 'mLoginForm'");
    view = finder.findRequiredView(source, R.id.userEdit, "field 'mUserEdit'");
    target.mUserEdit = finder.castView(view, R.id.userEdit, "field 'mUserEdit'");
    view = finder.findRequiredView(source, R.id.pswdEdit, "field 'mPswdEdit'");
    target.mPswdEdit = finder.castView(view, R.id.pswdEdit, "field 'mPswdEdit'");
    view = finder.findRequiredView(source, R.id.loginButton, "field 'mLoginButton'");
    target.mLoginButton = finder.castView(view, R.id.loginButton, "field 'mLoginButton'");
    view = finder.findRequiredView(source, R.id.errorHint, "field 'mErrorHint'");
    target.mErrorHint = finder.castView(view, R.id.errorHint, "field 'mErrorHint'");
  }

  @Override public void unbind(T target) {
    target.mLoginForm = null;
    target.mUserEdit = null;
    target.mPswdEdit = null;
    target.mLoginButton = null;
    target.mErrorHint = null;
  }
}
