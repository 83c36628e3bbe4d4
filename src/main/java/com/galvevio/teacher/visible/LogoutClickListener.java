package com.galvevio.teacher.visible;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * PaperListActivity's logout button (its binder's @OnClick(R.id.logout)): calls onLogoutClick.
 */
class LogoutClickListener extends DebouncingOnClickListener {
    private final PaperListActivity target;

    LogoutClickListener(PaperListActivity$$ViewBinder<?> binder, PaperListActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onLogoutClick();
    }
}
